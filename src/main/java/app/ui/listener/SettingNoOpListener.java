/*
 * Click listener that does nothing; INSTANCE keeps no state, so one shared object can serve any
 * number of views.
 */
package app.ui.listener;

import android.view.View;

/**
 * 设置页占位点击监听器：不执行任何操作。
 */
public final class SettingNoOpListener implements View.OnClickListener {

    public static final SettingNoOpListener INSTANCE = new SettingNoOpListener();

    @Override
    public void onClick(View v) {
        // 空操作
    }
}
