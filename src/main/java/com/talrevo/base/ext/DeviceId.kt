package com.talrevo.base.ext

import android.provider.Settings
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.yuts.YMmkvUtils
import java.util.UUID

/**
 * Finds this device's identifier (kept under "device_id" once found: the ANDROID_ID, or a random
 * id where there is none), passes it through transform and hands the result to callback.
 */
fun initDeviceId(callback: XResult, transform: (String) -> String) {
    // A stored id takes precedence, so the same id is used on every launch.
    var id = YMmkvUtils.getString("device_id", "")
    if (id.isEmpty()) {
        val app = YBastApp.yApp
        val androidId = if (app != null) {
            Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            null
        }
        // A random UUID is used when ANDROID_ID is null or empty, or when yApp is not set yet. It
        // is stored, so it is not regenerated.
        id = if (androidId.isNullOrEmpty()) UUID.randomUUID().toString() else androidId
        YMmkvUtils.set("device_id", id)
    }
    // transform runs on every call; the stored value stays untransformed.
    callback.result(transform(id))
}
