/*
 * Fetches switch settings through host type 2, then decodes, parses and stores them and passes
 * them to the callback. Any other outcome falls back to DeviceRegistrar.loadLocalStrategy. A new
 * ApiClient per call means the token header uses the user id at call time.
 */
package app.api.coroutines

import android.util.Log
import app.api.client.ApiClient
import app.api.util.ApiDebugLog
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.talrevo.base.data.YRequest
import com.talrevo.base.ext.decode
import com.talrevo.base.mode.YLuckRelevantEntry
import com.talrevo.base.yok.YSwitchCallBack
import com.talrevo.base.yuts.YMmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SwitchRequest {

    suspend fun reqSwitch(callback: YSwitchCallBack?, map: Map<String, Any>) {

        try {
            LogUtils.e("启用本地策略=0")
            val response = withContext(Dispatchers.Default) {
                ApiClient(2).service.fetchSwitch(map)
            }
            LogUtils.e("启用本地策略=1")
            // Success needs both code 200 and non-null data; a 200 with null data goes to the
            // local fallback.
            if (response.code == 200 && response.data != null) {
                val switchJson = (response.data as String).decode()
                if (YMmkvUtils.getBoolean("app_is_log_debug", false)) {
                    ApiDebugLog.logJson(switchJson)
                }

                val gson = Gson()
                val switchEntry = gson.fromJson(switchJson, YLuckRelevantEntry::class.java)
                //本地存储数据
                YRequest.saveSwitchData(switchEntry)
                callback?.success(switchEntry)
                return
            }
            LogUtils.e("启用本地策略=2")
            DeviceRegistrar.loadLocalStrategy(callback)
        } catch (e: Exception) {
            LogUtils.e("启用本地策略=4")
            Log.e("switch", "e: $e")
            DeviceRegistrar.loadLocalStrategy(callback)
        }
    }
}
