package com.talrevo.base.yok

/**
 * Called once a waited-for condition holds.
 */
fun interface YOkCallBack {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun finish()
}
