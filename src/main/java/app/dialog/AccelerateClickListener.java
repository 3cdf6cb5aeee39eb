/*
 * Stateless singleton click handler that BaseDialog gives the submit image when the type is 2.
 */
package app.dialog;

import android.view.View;

public final class AccelerateClickListener implements View.OnClickListener {

    public static final AccelerateClickListener INSTANCE = new AccelerateClickListener();

    // The click has no effect.
    @Override
    public final void onClick(View view) {
    }

}
