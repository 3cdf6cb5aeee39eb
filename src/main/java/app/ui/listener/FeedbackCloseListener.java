/*
 * Click listener that finishes the feedback activity it was built with.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关闭意见反馈页面的点击监听器，调用 activity.finish()。
 */
public final class FeedbackCloseListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public FeedbackCloseListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws before finish is reached if the listener was built with a null activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
