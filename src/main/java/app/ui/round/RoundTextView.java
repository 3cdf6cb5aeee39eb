/*
 * Text view whose constructors only pass their arguments to BaseRoundTextView, covering the
 * code-only, XML-inflation and default-style-attribute construction paths.
 */
package app.ui.round;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.BaseRoundTextView;

public final class RoundTextView extends BaseRoundTextView {
    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
