/*
 * Receives the time chosen in the picker and formats it as hours and minutes. It writes that text
 * into the start or end row of the power-save screen. It also marks the reminder switch selected
 * and then calls updateRemindState, so the activity reads the new text and switch state together.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import core.picker.widget.listener.OnTimeSelectListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * 时间选择回调：pickerType 为 1 时设置开始时间，否则设置结束时间
 */
public final class ReminderTimeListener implements OnTimeSelectListener {
    public final PowerSaveActivity activity;
    public final int pickerType;

    public final void onTimeSelect(Date date, View it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The millisecond value is turned into a string and parsed back into the same long. A null
        // date throws here.
        String s = String.valueOf(date.getTime());
        Intrinsics.checkNotNullParameter(s, "time");
        long l = Long.parseLong(s);
        // "HH" is the 24-hour hour the picker offers, so 14:05 is shown as "14:05". The
        // device's default time zone is used.
        String time = new SimpleDateFormat("HH:mm").format(new Date(l));
        ((ImageView) activity._$_findCachedViewById(R.id.iv_setting_remind)).setSelected(true);
        // Only the value 1 targets tv_start. Any other value, such as 2, writes to tv_end.
        if (pickerType == 1) {
            ((TextView) activity._$_findCachedViewById(R.id.tv_start)).setText(time);
        } else {
            ((TextView) activity._$_findCachedViewById(R.id.tv_end)).setText(time);
        }
        // Runs after both the switch and the text are set, so the activity sees the whole update.
        activity.updateRemindState();
    }

    /**
     * pickerType is fixed here and chooses the target row for every time this listener receives.
     */
    public ReminderTimeListener(PowerSaveActivity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }
}
