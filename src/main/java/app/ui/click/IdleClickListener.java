package app.ui.click;

import android.view.View;

/**
 * Shared stateless listener that ignores clicks.
 */
public final class IdleClickListener implements View.OnClickListener {
    public static final IdleClickListener INSTANCE = new IdleClickListener();

    // 点击时不做任何处理
    @Override
    public final void onClick(View view) {
    }
}
