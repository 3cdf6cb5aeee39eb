/*
 * Flips the selected state of the image view iv_setting_remind4 on every click. It then asks the
 * activity to recompute its reminder state from the views.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PowerSaveThresholdToggleListener implements View.OnClickListener {
    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The new state is simply the opposite of the view's current state.
        ImageView thresholdSwitch = (ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind4);
        thresholdSwitch.setSelected(!thresholdSwitch.isSelected());
        // Called only after the flip, so that updateRemindState reads the new selected state
        // rather than the old one.
        activity.updateRemindState();
    }

    public PowerSaveThresholdToggleListener(PowerSaveActivity activity) {
        this.activity = activity;
    }
}
