/*
 * Click listener for the notification switch. It flips the selected state of the iv_setting_notice
 * image, saves the new state under notice_show in the app_config preferences, and cancels the
 * app's notifications when that saved value is false. Every view access goes through the
 * activity's cached finder, so the same ImageView is looked up several times.
 */
package app.ui.listener;

import android.app.NotificationManager;
import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.SettingActivity;

import kotlin.jvm.internal.Intrinsics;
import common.util.SharedPrefsHelper;

/**
 * 设置页通知开关切换监听器。
 * <p>
 * 切换 iv_setting_notice 的选中状态并保存到配置中；若通知被关闭，则取消所有通知。
 * </p>
 */
public final class NoticeToggleListener implements View.OnClickListener {

    private final SettingActivity activity;
    private final NotificationManager manger;

    public NoticeToggleListener(SettingActivity activity, NotificationManager manger) {
        this.activity = activity;
        this.manger = manger;
    }

    @Override
    public void onClick(View v) {
        SettingActivity settingActivity = activity;
        NotificationManager manger = this.manger;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        Intrinsics.checkNotNullParameter(manger, "$manger");
        ((ImageView) settingActivity._$_findCachedViewById(R.id.iv_setting_notice))
                .isSelected();
        ((ImageView) settingActivity._$_findCachedViewById(R.id.iv_setting_notice)).setSelected(
                !((ImageView) settingActivity._$_findCachedViewById(R.id.iv_setting_notice)).isSelected());
        // Read again after setSelected, so isSelect holds the new state: a switch that was
        // selected becomes unselected, and false is stored.
        boolean isSelect = ((ImageView) settingActivity._$_findCachedViewById(R.id.iv_setting_notice))
                .isSelected();
        SharedPrefsHelper.getInstance("app_config").put("notice_show", isSelect);
        // The value just stored is read back instead of isSelect; false, meaning the switch was
        // turned off, calls cancelAll, which removes every notification this app has posted.
        if (!SharedPrefsHelper.getInstance("app_config").
                getBoolean("notice_show", false)) {
            manger.cancelAll();
        }
    }
}
