/*
 * Stateless singleton click handler that BaseDialog gives the submit image when the type is 1.
 */
package app.dialog;

import android.view.View;

public final class CleanClickListener implements View.OnClickListener {

    public static final CleanClickListener INSTANCE = new CleanClickListener();

    // The click has no effect.
    @Override
    public final void onClick(View view) {
    }

}
