package com.talrevo.base.ybase

import android.app.Application

/**
 * Base Application of the SDK: keeps the running application in yApp for the SDK's own calls
 * (assets, network state).
 */
open class YBastApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set only after super.onCreate. Until then yApp is null, and SDK callers such as
        // firstInstallTime fall back to defaults.
        yApp = this
    }

    companion object {
        @JvmField
        var yApp: Application? = null
    }
}
