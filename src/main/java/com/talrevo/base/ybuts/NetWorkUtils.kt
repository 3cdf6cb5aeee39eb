package com.talrevo.base.ybuts

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state checks.
 */
object NetWorkUtils {

    /** True when the active network is Wi-Fi; false with no context or no network. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isWifi(context: Context?): Boolean {
        // as? gives null for a missing or unexpected service, which also returns false.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        // With no active network, activeNetworkInfo is null and the comparison gives false.
        return manager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    }
}
