/*
 * Click listener that inverts the selected state of the iv_setting_remind image in the settings
 * activity.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 设置页提醒开关切换监听器。
 * <p>
 * 切换 iv_setting_remind 的选中状态。
 * </p>
 */
public final class SettingRemindToggleListener implements View.OnClickListener {

    private final SettingActivity activity;

    public SettingRemindToggleListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity settingActivity = activity;
        // Only the view's selected state changes here; no preference is written and no activity
        // method is called, unlike the power-save remind toggle.
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        ((ImageView) settingActivity._$_findCachedViewById(R.id.iv_setting_remind))
                .setSelected(!((ImageView) settingActivity._$_findCachedViewById(R.id.iv_setting_remind))
                        .isSelected());
    }
}
