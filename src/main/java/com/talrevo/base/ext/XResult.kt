package com.talrevo.base.ext

/**
 * Receives the device identifier once it is known.
 */
interface XResult {
    /**
     * initDeviceId passes the transformed identifier here, not the stored one.
     */
    fun result(oaid: String)
}
