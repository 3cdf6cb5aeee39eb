/*
 * Stateless singleton click handler that BaseDialog gives the submit image when the type is 3.
 */
package app.dialog;

import android.view.View;

public final class PowerSaveClickListener implements View.OnClickListener {

    public static final PowerSaveClickListener INSTANCE = new PowerSaveClickListener();

    // The click has no effect.
    @Override
    public final void onClick(View view) {
    }

}
