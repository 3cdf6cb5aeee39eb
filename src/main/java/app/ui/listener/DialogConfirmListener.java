package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 客服弹窗的确认按钮监听器：确认后关闭弹窗。
 */
public final class DialogConfirmListener implements View.OnClickListener {

    private final FeedbackActivity activity;

    public DialogConfirmListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set on btnConfirm inside the activity's dialog, so the dialog exists when this runs.
        Dialog dialog = activity.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }
}
