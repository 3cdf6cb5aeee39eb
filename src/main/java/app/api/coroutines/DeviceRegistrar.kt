/*
 * Registers the device with the backend, decides and caches whether the device's IP region is
 * allowed, sends an hourly heartbeat event, and loads a bundled default strategy. Settings are
 * shared through YMmkvUtils keys such as fid, reg_info, base_ip_region and position_detail_list,
 * which later calls and other code read. Network calls run on Dispatchers.IO, and results are
 * handled on Main inside a new CoroutineScope for each call. No call order is enforced, but
 * fetchIpRegion sends YSky.getRegisterId(), which is only filled in after registration.
 */
package app.api.coroutines

import app.api.client.ApiClient
import app.api.util.ApiDebugLog
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.talrevo.base.YSky
import com.talrevo.base.data.YConfig
import com.talrevo.base.data.YRequest
import com.talrevo.base.ext.XCallback
import com.talrevo.base.ext.XResult
import com.talrevo.base.ext.decode
import com.talrevo.base.ext.initDeviceId
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.ybase.JuliangAnalytics
import com.talrevo.base.ybase.YBastApp
import com.talrevo.base.ybuts.NetWorkUtils
import com.talrevo.base.yok.YSwitchCallBack
import com.talrevo.base.yuts.XDeviceUtil
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * 设备注册初始化各种信息流初始化
 */
object DeviceRegistrar {

    /**
     * Gets an id through initDeviceId and then posts it with the device parameters. It retries
     * every 5 seconds with no limit until a 200 response with non-null data arrives, and only then
     * calls callback.successful.
     */
    fun initDevice(callback: XCallback) {
        initDeviceId(object : XResult {
            override fun result(oaid: String) {
                // 直接收集原有全部参数
                val baseParams = XDeviceUtil.deviceTrackRegiste.apply {
                    put("fingerprint", oaid)
                    put("install_ts", YConfig.getInstance().firstInstallTime)
                }
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val result = withContext(Dispatchers.IO) {
                            ApiClient(7).service.registerDevice(baseParams)
                        }
                        if (result.code == 200) {
                            val gson = Gson()
                            if (result.data != null) {
                                // The data is turned back into JSON text and read with JSONObject.
                                // A missing fid throws JSONException and a non-string fid throws
                                // ClassCastException, and both lead to the catch and a retry.
                                val str = gson.toJson(result.data)
                                val jsonObject = JSONObject(str)
                                val fid = jsonObject.get("fid")
                                YMmkvUtils.set("fid", fid as String)
                                YMmkvUtils.set("reg_info", str)
                                JuliangAnalytics.setFid()
                                callback.successful(jsonObject);
                                YConfig.getInstance().initAdPlay()
                                LogUtils.d("设备注册初始化成功 " + result.data)
                            } else {
                                // When the response is 200 but has no data, the call is retried
                                // without calling callback.error.
                                delay(5000);
                                initDevice(callback)
                                LogUtils.d("设备注册初始化失败1，正在重试")
                            }
                        } else {
                            // The retry is started before the error is reported, so callback.error
                            // can fire once for each failed attempt.
                            delay(5000);
                            initDevice(callback)
                            LogUtils.d("设备注册初始化失败,正在重试")
                            callback.error("设备注册初始化失败2,正在重试")
                        }
                    } catch (e: Exception) {
                        // Any exception from the request or from parsing the response also
                        // schedules a retry.
                        delay(5000);
                        initDevice(callback)
                        LogUtils.d("设备注册初始化失败,正在重试")
                        callback.error("设备注册初始化失败3,正在重试$e")
                    }

                }

            }

        }) {
            it
        }
    }

    /**
     * Answers from the cached base_ip_region value when there is one: "1" gives true and any other
     * non-empty value gives false. When the value is empty, it asks the server.
     */
    fun checkIpRegion(checkListener: IpRegionListener?) {
        if (StringUtils.isEmpty(YMmkvUtils.getString("base_ip_region", ""))) {
            LogUtils.e("wey= KEY_IP_REGION1" + YMmkvUtils.getString("base_ip_region", ""))
            fetchIpRegion(checkListener)
        } else {
            if ("1" == YMmkvUtils.getString("base_ip_region", "1")) {
                LogUtils.e("wey= KEY_IP_REGION" + YMmkvUtils.getString("base_ip_region", ""))
                checkListener?.onResult(true)
            } else {
                checkListener?.onResult(false)
            }
        }
    }

    /**
     * 启动每小时定时打点
     */
    fun startKeepHeart() {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                LogUtils.e("startTrackKeepHeart")
                // 60 × 60 × 1000 = 3,600,000 ms, which is one hour.
                delay(60 * 60 * 1000L);
                JuliangAnalytics.trackKeepHeart()
                // Each call starts its own chain of hourly coroutines, so calling startKeepHeart
                // twice sends two heartbeats an hour.
                startKeepHeart()
            } catch (e: JSONException) {

            }
        }
    }

    /**
     * Sends the app and device identifiers to the server and caches its flag as "1" or "0" under
     * base_ip_region.
     */
    private fun fetchIpRegion(checkListener: IpRegionListener?) {
        val hash = HashMap<String, Any>()
        hash["appSource"] = YSky.getAppSource()
        hash["fid"] = YSky.getRegisterId()
        hash["channel"] = YSky.getCnl()
        // Dots are removed from the version, so "1.2.3" is sent as "123".
        hash["appVersion"] = YSky.getVersion().replace(".", "")
        hash["wifi"] = NetWorkUtils.isWifi(YBastApp.yApp)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val ipRegionYBean = withContext(Dispatchers.IO) {
                    ApiClient(2).service.getIpRegion(hash)
                }
                if (ipRegionYBean.code == 200) {
                    if (ipRegionYBean.data.flag) {
                        YMmkvUtils.set("base_ip_region", "1")
                        checkListener?.onResult(true)
                    } else {
                        YMmkvUtils.set("base_ip_region", "0")
                        checkListener?.onResult(false)
                    }
                    // The server timestamp is stored only on a 200 response.
                    YMmkvUtils.set("register_fid_time", ipRegionYBean.data.ts)
                } else {
                    // On a non-200 response or an exception, the result is true and nothing is
                    // cached, so the next checkIpRegion asks the server again.
                    checkListener?.onResult(true)
                }
            } catch (e: Exception) {
                checkListener?.onResult(true)
            }
        }
    }

    /**
     * Loads default_config.json from the assets only when no position_detail_list is stored. The
     * file is decoded, parsed into a YLuckRelevantEntry, saved and passed to callback.success, and
     * any other outcome calls callback.error.
     */
    fun loadLocalStrategy(callback: YSwitchCallBack?) {
        if (StringUtils.isEmpty(YMmkvUtils.getString("position_detail_list", ""))) {
            LogUtils.e("启用本地策略")
            var configYBean: YLuckRelevantEntry? = null
            try {
                val builder = StringBuilder()
                try {
                    val inputStream = YBastApp.yApp!!.assets.open("default_config.json")
                    // At the end of the file readLine() returns null, which fails the non-null
                    // assignment and leaves the loop through the catch below
                    var line: String
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    // use closes the reader and the asset stream, also when the loop throws.
                    reader.use {
                        while ((reader.readLine().also { line = it }) != null) {
                            builder.append(line)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Decoding and parsing happen here, once reading ends by throwing. An
                    // exception thrown here is caught by the outer catch.
                    configYBean = Gson().fromJson(
                        decode(builder.toString()),
                        YLuckRelevantEntry::class.java
                    )
                    // The decoded config is written to ApiDebugLog only when the app_is_log_debug
                    // flag is set.
                    if (YMmkvUtils.getBoolean(
                            "app_is_log_debug",
                            false
                        )
                    ) {
                        ApiDebugLog.log(
                            "saveDefaultConfigYBean" + decode(
                                builder.toString()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A decode or parse failure leaves configYBean null, which leads to callback.error
                // below.
                configYBean = null
            }
            if (configYBean != null) {
                // The entry is saved before the callback, so the switch data is already stored
                // when success runs.
                YRequest.saveSwitchData(configYBean)
                LogUtils.e("本地策略加载成功")
                callback?.success(configYBean)
            } else {
                LogUtils.e("本地策略加载失败")
                callback?.error()
            }
        } else {
            // When a position_detail_list is already stored, the local config is not loaded, and
            // the callback gets error.
            LogUtils.e("启用本地策略=3")
            callback?.error()
        }
    }


}
