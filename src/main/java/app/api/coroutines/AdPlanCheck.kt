/*
 * Polls a stored flag about once a second until it is set or the counter reaches 180. It calls
 * finish on the callback only when the flag is set.
 */
package app.api.coroutines

import com.blankj.utilcode.util.LogUtils
import com.talrevo.base.yok.YOkCallBack
import com.talrevo.base.yuts.YMmkvUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AdPlanCheck {

    suspend fun check(planNumber: Ref.IntRef, call: YOkCallBack) {

        try {
            if (planNumber.element >= 180) {
                return
            }
            if (YMmkvUtils.getBoolean("key_is_gy")) {
                call.finish()
                return
            }
            LogUtils.e("没有拿到归因结果 ${planNumber.element}")
            delay(1000)
        } catch (e: Exception) {
            return
        }
        try {
            // 未拿到归因结果时，在主线程再启动一轮检查，计数加一
            // Each round gets its own counter, so the caller's ref is never changed.
            val next = Ref.IntRef()
            next.element = planNumber.element + 1
            // Each round runs in a fresh coroutine on the main dispatcher, so check returns to its
            // caller after one delay and later rounds run unattached. A start at 0 allows 180
            // waits, about three minutes.
            CoroutineScope(Dispatchers.Main).launch {
                check(next, call)
            }
        } catch (e: Exception) {
        }
    }
}
