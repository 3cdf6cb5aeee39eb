package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import core.picker.widget.view.TimePicker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the power-save time picker for the end row, built anew on each click.
 */
public final class PowerSaveEndTimeListener implements View.OnClickListener {
    /**
     * The activity is held strongly for as long as the listener is set.
     */
    public final PowerSaveActivity activity;

    @Override
    public final void onClick(View view) {
        // this$0 is the name the check reports, and it fails only if the constructor got null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // showPicker(2) is expected to set timePicker. checkNotNull throws if it is still null.
        // It runs on every click: a picker kept from the start row would write to tv_start.
        activity.showPicker(2);
        TimePicker powerSaveController2 = activity.timePicker;
        Intrinsics.checkNotNull(powerSaveController2);
        // The end row calls toggle where the start row calls show.
        powerSaveController2.toggle();
    }

    public PowerSaveEndTimeListener(PowerSaveActivity activity) {
        this.activity = activity;
    }
}
