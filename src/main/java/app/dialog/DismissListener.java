/*
 * Click handler bound to one TypeDialog that dismisses it; BaseDialog.onCreate attaches it to the
 * cancel image.
 */
package app.dialog;

import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final TypeDialog dialog;


    public DismissListener(TypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
