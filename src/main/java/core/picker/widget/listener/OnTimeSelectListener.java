package core.picker.widget.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the time picked in a {@link core.picker.widget.view.TimePicker} when it is submitted.
 */
public interface OnTimeSelectListener {
    /**
     * v is the pressed dialog button; date has its seconds and milliseconds set to zero.
     */
    void onTimeSelect(Date date, View v);
}
