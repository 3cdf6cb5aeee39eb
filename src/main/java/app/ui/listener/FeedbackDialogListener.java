/*
 * Shows a dialog on the feedback screen when clicked. The Dialog is created once and kept in the
 * activity's dialog field, so later clicks reuse that same instance. Each click sets its content
 * view again, attaches fresh FeedbackDismissListener instances to the close image and the confirm
 * button, and then shows it.
 */
package app.ui.listener;

import android.app.Dialog;
import android.view.View;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    @Override
    public final void onClick(View view) {
        // Throws at once if the activity field is null, before the dialog is touched.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // setContentView below replaces the dialog's views on every click, so the close and
        // confirm listeners have to be attached again each time.
        if (activity.dialog == null) {
            activity.dialog = new Dialog(activity, R.style.tanchuang);
        }
        Dialog dialog = activity.dialog;
        Intrinsics.checkNotNull(dialog);
        dialog.setContentView(R.layout.layout_dialog_rw);
        Intrinsics.checkNotNull(dialog);
        dialog.findViewById(R.id.imgClose).setOnClickListener(new FeedbackDismissListener(activity));
        Intrinsics.checkNotNull(dialog);
        dialog.findViewById(R.id.btnConfirm).setOnClickListener(new FeedbackDismissListener(activity));
        Intrinsics.checkNotNull(dialog);
        // Tapping outside the dialog cancels it as well.
        dialog.setCanceledOnTouchOutside(true);
        Intrinsics.checkNotNull(dialog);
        dialog.show();
    }

    public FeedbackDialogListener(FeedbackActivity activity) {
        this.activity = activity;
    }
}
