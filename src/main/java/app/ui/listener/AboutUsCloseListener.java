/*
 * Click listener that finishes the about-us activity passed to its constructor; it keeps a
 * reference to that activity for as long as the listener lives.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.AboutUsActivity;

/**
 * 关于我们页的关闭监听器，点击后结束页面。
 */
public final class AboutUsCloseListener implements View.OnClickListener {

    private final AboutUsActivity activity;

    public AboutUsCloseListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
