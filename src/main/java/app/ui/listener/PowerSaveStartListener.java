package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import kotlin.jvm.internal.Intrinsics;
import core.picker.widget.view.TimePicker;

/**
 * 开始省电按钮的点击监听器。
 * 未创建 {@link TimePicker} 时先创建再显示，否则直接显示。
 */
public final class PowerSaveStartListener implements View.OnClickListener {

    private final PowerSaveActivity activity;

    public PowerSaveStartListener(PowerSaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // showPicker(1) is expected to assign timePicker; if it does not, the null check below
        // throws.
        if (activity.timePicker == null) {
            activity.showPicker(1);
            TimePicker powerSaveController = activity.timePicker;
            Intrinsics.checkNotNull(powerSaveController);
            powerSaveController.show();
            return;
        }
        // Later clicks reuse the same controller, so its state persists between shows.
        TimePicker powerSaveController2 = activity.timePicker;
        Intrinsics.checkNotNull(powerSaveController2);
        powerSaveController2.show();
    }
}
