package app.web.ui;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elrono.market_review.CommonWebsActivity;

/**
 * Toolbar touch listener: a touch on the toolbar closes the soft keyboard that a web form may have
 * opened. The touch is not consumed, so the toolbar's own buttons still work.
 */
public final class TouchListener implements View.OnTouchListener {

    public final CommonWebsActivity activity;

    public TouchListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Acting only on ACTION_DOWN hides the keyboard once per gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtils.hideSoftInput(activity);
        }
        // Returning false leaves the touch unconsumed, so the toolbar's buttons still get clicks.
        return false;
    }
}
