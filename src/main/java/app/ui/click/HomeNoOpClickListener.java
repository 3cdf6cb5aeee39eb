package app.ui.click;

import android.view.View;

/**
 * Shared stateless listener that ignores clicks.
 */
public final class HomeNoOpClickListener implements View.OnClickListener {
    public static final HomeNoOpClickListener INSTANCE = new HomeNoOpClickListener();

    // 点击时不做任何处理
    @Override
    public final void onClick(View view) {
    }
}
