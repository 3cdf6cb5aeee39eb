/*
 * Click listener that inverts the selected state of the iv_setting_remind image in the power-save
 * activity and then asks the activity to update its remind state.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 省电页提醒开关切换监听器。
 * 切换 iv_setting_remind 的选中状态并调用 {@link PowerSaveActivity#updateRemindState()}。
 */
public final class PowerSaveRemindToggleListener implements View.OnClickListener {

    private final PowerSaveActivity activity;

    public PowerSaveRemindToggleListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind))
                .setSelected(!((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind))
                        .isSelected());
        // Runs after the flip, so updateRemindState sees the new state; a selected value of true
        // has already become false by the time it runs.
        activity.updateRemindState();
    }
}
