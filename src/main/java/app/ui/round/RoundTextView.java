package app.ui.round;

import app.widget.BaseRoundTextView;

/**
 * All behaviour comes from BaseRoundTextView; this subclass adds nothing.
 */
public final class RoundTextView extends BaseRoundTextView {
}
