/*
 * Immutable holder of a token, day count, pay model and user id.
 */
package com.talrevo.base.data

data class TokenBean(
        val token: String,
        val useDays: Int,
        val payModel: Int,
        val userId:String
)
