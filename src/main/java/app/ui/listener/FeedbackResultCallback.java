/*
 * Result callback that casts the delivered object to a String, shows it in a short toast, and then
 * finishes the feedback activity.
 */
package app.ui.listener;

import android.widget.Toast;

import com.talleto.battery.saving.battery.ui.mine.FeedbackActivity;

import core.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import common.util.ToastHelper;

/**
 * 意见反馈提交结果回调：提示返回的文字后结束页面。
 */
public final class FeedbackResultCallback implements ResultCallback {

    private final FeedbackActivity activity;

    public FeedbackResultCallback(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object t) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A result that is not a String throws ClassCastException before the toast and finish run;
        // a null result passes the cast.
        String message = (String) t;
        ToastHelper.show(message, Toast.LENGTH_SHORT);
        activity.finish();
    }
}
