/*
 * Cancel-button handler for the privacy dialog. It forwards the click to the dialog's listener as
 * onCancel.
 */
package app.ui.privacy.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements View.OnClickListener {

    public final PrivacyDialog dialog;

    public DialogCancelListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        PrivacyDialog.PrivacyDialogListener privacyDialogListener = dialog.listener;
        Intrinsics.checkNotNull(privacyDialogListener);
        // Unlike the agree path, nothing here dismisses the dialog. A null listener throws at the
        // check above.
        privacyDialogListener.onCancel();
    }
}
