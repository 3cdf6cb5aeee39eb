package app.ui.click;

import android.view.View;

/**
 * Stateless click listener that ignores every click, so the one shared INSTANCE can serve any
 * number of views.
 */
public final class VideoTabNoOpClickListener implements View.OnClickListener {
    public static final VideoTabNoOpClickListener INSTANCE = new VideoTabNoOpClickListener();

    // 点击时不做任何处理
    @Override
    public final void onClick(View view) {
    }
}
