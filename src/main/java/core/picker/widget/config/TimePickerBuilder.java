package core.picker.widget.config;

import android.content.Context;

import java.util.Calendar;

import core.picker.widget.listener.OnTimeSelectListener;

/**
 * Settings for a {@link core.picker.widget.view.TimePicker}, filled in field by field by the caller.
 * checkedFields marks the shown columns: year, month, day, hour, minute, second.
 */
public class TimePickerBuilder {
    public final int type;
    public Context context;
    public OnTimeSelectListener listener;
    /**
     * Defaults to the three date columns shown and the three time columns hidden.
     */
    public boolean[] checkedFields = new boolean[]{true, true, true, false, false, false};
    public String submitText;
    public String cancelText;
    public boolean isCyclic;
    public float lineSpacing;
    public int submitColor;
    public int cancelColor;
    public int titleColor;
    /**
     * Must be set before a TimePicker is built: a null date fails in its constructor, and submit
     * keeps this date's day, month and year.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String yearLabel;
    public String monthLabel;
    public String dayLabel;
    public String hourLabel;
    public String minuteLabel;
    public String secondLabel;
    public boolean isDialog;
    public boolean isCenterLabel;

    /**
     * @param type the picker kind; 2 is the time picker
     */
    public TimePickerBuilder(int type) {
        this.type = type;
    }
}
