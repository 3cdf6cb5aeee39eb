package app.immersion;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Pads the bottom of the content view by the soft keyboard's height while the keyboard is shown.
 * registered is true while it is added to the content view's ViewTreeObserver.
 */
public class NavBarLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public View contentView;
    public boolean registered;
    /**
     * This is the padding at construction time, restored whenever no keyboard is shown.
     */
    public final int paddingBottom;

    public NavBarLayoutListener(View contentView) {
        this.contentView = contentView;
        this.paddingBottom = contentView.getPaddingBottom();
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        // Root height 2400 with visible bottom 1600 gives 800 px of bottom padding. When the
        // keyboard closes, bottom is 2400 again, so the result is 0 and the original padding
        // returns.
        int keyboardHeight = contentView.getRootView().getHeight() - visible.bottom;
        contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                contentView.getPaddingRight(), keyboardHeight > 0 ? keyboardHeight : paddingBottom);
    }
}
