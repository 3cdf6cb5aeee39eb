package com.talrevo.base.ybase

import app.api.client.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.talrevo.base.YSky
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Analytics events sent to the backend's log host for the registered device.
 */
object JuliangAnalytics {

    private var fid: String = ""

    /**
     * Binds analytics to the fid just stored by registration. Attribution hangs on the fid, so
     * binding it sets the attribution flag ("key_is_gy") that AdPlanCheck waits for.
     */
    fun setFid() {
        fid = YMmkvUtils.getString("fid", "")
        YMmkvUtils.set("key_is_gy", fid.isNotEmpty())
    }

    /**
     * The hourly keep-alive event. Building the event can throw JSONException; a failed send is
     * only logged, so the hourly chain goes on.
     */
    suspend fun trackKeepHeart() {
        val event = JSONObject()
            .put("event", "keep_heart")
            .put("fid", fid.ifEmpty { YSky.getRegisterId() })
            .put("channel", YSky.getCnl())
            .put("appVersion", YSky.getVersion())
            .put("ts", System.currentTimeMillis())
        val body = HashMap<String, Any>()
        for (key in event.keys()) {
            body[key] = event.get(key)
        }
        try {
            val result = withContext(Dispatchers.IO) {
                ApiClient(7).service.heartbeat(body)
            }
            LogUtils.d("keep_heart ${result.code}")
        } catch (e: Exception) {
            LogUtils.e("keep_heart failed $e")
        }
    }
}
