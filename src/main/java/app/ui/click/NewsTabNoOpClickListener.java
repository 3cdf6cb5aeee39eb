/*
 * Stateless click listener that ignores every click, so the one shared INSTANCE can serve any
 * number of views.
 */
package app.ui.click;

import android.view.View;

public final class NewsTabNoOpClickListener implements View.OnClickListener {
    public static final NewsTabNoOpClickListener INSTANCE = new NewsTabNoOpClickListener();

    // 点击时不做任何处理
    @Override
    public final void onClick(View view) {
    }
}
