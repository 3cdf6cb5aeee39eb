package app.dialog;

import android.view.View;

/**
 * Stateless shared instance. BaseDialog attaches it to the action image when type is 1.
 */
public final class CleanClickListener implements View.OnClickListener {

    public static final CleanClickListener INSTANCE = new CleanClickListener();

    // Only reads the default type; the click has no further effect.
    @Override
    public final void onClick(View view) {
        int defaultType = TypeDialog.DEFAULT_TYPE;
    }

}
