/*
 * Agree-button handler for the privacy dialog. It reports the agreement to the dialog's listener
 * and then dismisses the dialog.
 */
package app.ui.privacy.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogAgreeListener implements View.OnClickListener {

    public final PrivacyDialog dialog;

    public DialogAgreeListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        PrivacyDialog.PrivacyDialogListener privacyDialogListener = dialog.listener;
        // A listener that is still null throws here, so the dialog is not dismissed.
        Intrinsics.checkNotNull(privacyDialogListener);
        privacyDialogListener.onAgree();
        dialog.dismiss();
    }
}
