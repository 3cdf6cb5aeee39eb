package com.talrevo.base.yuts

import android.os.Build
import com.talrevo.base.YSky

/**
 * Device facts sent with device registration.
 */
object XDeviceUtil {

    /** A new map on every read, so a caller may add its own entries. */
    val deviceTrackRegiste: MutableMap<String, Any>
        get() = hashMapOf(
            "brand" to (Build.BRAND ?: ""),
            "model" to (Build.MODEL ?: ""),
            "os_version" to (Build.VERSION.RELEASE ?: ""),
            "sdk_int" to Build.VERSION.SDK_INT,
            "appSource" to YSky.getAppSource(),
            "channel" to YSky.getCnl(),
            "appVersion" to YSky.getVersion()
        )
}
