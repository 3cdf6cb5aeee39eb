/*
 * Click listener that finishes the settings activity given to its constructor.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.SettingActivity;

/**
 * 设置页的关闭监听器，点击后结束页面。
 */
public final class SettingCloseListener implements View.OnClickListener {

    private final SettingActivity activity;

    public SettingCloseListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
