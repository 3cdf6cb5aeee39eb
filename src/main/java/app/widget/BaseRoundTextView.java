/*
 * The two shorter constructors chain to the three-argument one, so every creation path builds the
 * helper and applies the background once.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.ui.round.RoundViewHelper;

/**
 * A TextView whose background is built by RoundViewHelper from its RoundTextView attributes.
 */
public class BaseRoundTextView extends TextView {
    public final RoundViewHelper helper;

    public BaseRoundTextView(Context context) {
        this(context, null);
    }

    public BaseRoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // From code attrs is null, so the helper gets no XML attributes; helper is still null
        // while super runs.
        helper = new RoundViewHelper(this, context, attrs);
        helper.applyBackground();
    }
}
