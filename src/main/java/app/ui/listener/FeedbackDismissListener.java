/*
 * Click listener that dismisses whatever dialog the feedback activity holds in its dialog field,
 * read when the click happens rather than at construction.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关闭意见反馈页弹窗的监听器。
 */
public final class FeedbackDismissListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public FeedbackDismissListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog alertDialog = activity.dialog;
        // Throws if the activity's dialog field is still null at click time, for example before
        // the dialog was ever created.
        Intrinsics.checkNotNull(alertDialog);
        alertDialog.dismiss();
    }
}
