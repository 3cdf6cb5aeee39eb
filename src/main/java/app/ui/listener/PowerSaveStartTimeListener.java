package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;
import core.picker.widget.view.TimePicker;

/**
 * 开始时间一栏的点击监听器。
 * 每次点击都为开始时间创建 {@link TimePicker} 并显示。
 */
public final class PowerSaveStartTimeListener implements View.OnClickListener {

    /**
     * The activity is held strongly for as long as the listener is set.
     */
    private final PowerSaveActivity activity;

    public PowerSaveStartTimeListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // this$0 is the name the check reports, and it fails only if the constructor got null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // showPicker(1) is expected to assign timePicker; if it does not, the null check below
        // throws. It runs on every click: a picker kept from the end row would write to tv_end.
        activity.showPicker(1);
        TimePicker powerSaveController = activity.timePicker;
        Intrinsics.checkNotNull(powerSaveController);
        // The start row calls show where the end row calls toggle.
        powerSaveController.show();
    }
}
