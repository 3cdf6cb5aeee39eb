/*
 * Turns a view's clicks into a stream. throttleFirst passes the first click and drops any others
 * within the next two seconds.
 */
package app.activity

import android.view.View
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

object ViewClickThrottle {
    interface ClickListener {
        fun onEvent()
    }

    fun throttleClicks(view: View, onEvent: ClickListener) {
        RxView.clicks(view)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(CallbackAdapter { _: Any? -> onEvent.onEvent() })
    }
}
