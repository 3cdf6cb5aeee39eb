package com.talrevo.base.data

import app.api.coroutines.AdPlanCheck
import com.blankj.utilcode.util.LogUtils
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.yok.YOkCallBack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * SDK settings. env picks the backend environment (1 = production, 2 = dev, 3/4 = the other
 * hosts); any other value sends every request to host. Both start from the JVM system properties
 * "yconfig.env" (default 1) and "yconfig.host" (default ""), so a run or a test can point the
 * client at a local backend with env 0 and host "http://127.0.0.1:PORT/".
 */
class YConfig private constructor() {

    /**
     * Read once, when the single instance is built. A non-numeric "yconfig.env" makes toInt()
     * throw NumberFormatException.
     */
    var env: Int = System.getProperty("yconfig.env", "1").toInt()

    var host: String = System.getProperty("yconfig.host", "")

    /** When the app was first installed on this device, in ms (0 when unknown). */
    val firstInstallTime: Long
        get() {
            // 0 before YBastApp.onCreate has set yApp.
            val app = YBastApp.yApp ?: return 0L
            return try {
                app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime
            } catch (e: Exception) {
                0L
            }
        }

    /**
     * Starts the ad-attribution poll once the device is registered: AdPlanCheck checks every
     * second until the attribution flag is set.
     */
    fun initAdPlay() {
        // A new scope not tied to any screen, so leaving a screen does not stop the poll.
        CoroutineScope(Dispatchers.Main).launch {
            // A fresh IntRef on each call, so separate calls share no state through it.
            AdPlanCheck.check(Ref.IntRef(), object : YOkCallBack {
                override fun finish() {
                    LogUtils.d("拿到归因结果")
                }
            })
        }
    }

    companion object {
        /**
         * Created when the companion is first used, so the system properties are read just once.
         */
        private val instance = YConfig()

        @JvmStatic
        fun getInstance(): YConfig = instance
    }
}
