package com.talleto.battery.saving.battery.app

import android.content.Context
import app.api.coroutines.DeviceRegistrar
import app.api.coroutines.SwitchRequest
import app.di.PushRegisterCallback
import com.blankj.utilcode.util.Utils
import com.talrevo.base.YSky
import com.talrevo.base.ybase.YBastApp
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import app.di.modules as appModules

/**
 * The application: sets up what the code reads from the first screen on (the utilcode context,
 * MMKV, Koin with the app's modules; YBastApp keeps yApp for the SDK). The network parts wait for
 * the privacy agreement: SplashActivity calls startServices.
 */
class MyApplication : YBastApp() {

    companion object {
        lateinit var instance: MyApplication
    }

    /** Set by the first startServices call, so a second splash in the same process starts nothing twice. */
    private var servicesStarted = false

    override fun onCreate() {
        super.onCreate()
        // The instance is set first, since reading a lateinit before onCreate throws.
        instance = this
        Utils.init(this)
        MMKV.initialize(this)
        // startKoin throws if Koin was already started, and onCreate runs once per process.
        startKoin {
            androidContext(this@MyApplication)
            modules(appModules)
        }
    }

    fun getContext(): Context = applicationContext

    /**
     * Starts the parts nothing else starts: device registration, the IP-region check, the switch
     * config and the hourly heartbeat. They send device data, so they run only once the privacy
     * terms are agreed. Each runs on its own; nothing waits for them.
     */
    fun startServices() {
        if (servicesStarted) {
            return
        }
        // The flag is set before any service starts, so a failure below still blocks a second
        // attempt.
        servicesStarted = true
        DeviceRegistrar.initDevice(PushRegisterCallback())
        // A null listener means the result of the region check is not observed here.
        DeviceRegistrar.checkIpRegion(null)
        val params = hashMapOf<String, Any>(
            "appSource" to YSky.getAppSource(),
            "fid" to YSky.getRegisterId(),
            "channel" to YSky.getCnl(),
            "appVersion" to YSky.getVersion().replace(".", "")
        )
        // This scope is tied to no lifecycle and is never cancelled.
        CoroutineScope(Dispatchers.Main).launch {
            SwitchRequest.reqSwitch(null, params)
        }
        DeviceRegistrar.startKeepHeart()
    }
}
