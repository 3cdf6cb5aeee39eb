/*
 * Builds the whole dialog once, in the constructor, and afterwards only shows it, toggles it or
 * submits it. The builder is kept and read again on submit and on show. Its context and date must
 * therefore be set before construction. Its listener and colours must still be set when the user
 * submits or the dialog opens.
 */
package core.picker.widget.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import core.picker.widget.config.TimePickerBuilder;

/**
 * An hour:minute picker dialog built from a {@link TimePickerBuilder}: one wheel per column with
 * its label, the builder's submit and cancel texts and colours. Submit hands the picked time, on
 * the builder's date, to the builder's listener.
 */
public class TimePicker {
    private final TimePickerBuilder builder;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final AlertDialog dialog;

    public TimePicker(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        columns.setGravity(Gravity.CENTER);
        // The wheels start at the builder date's time, so a date at 14:05 opens at 14 and 05.
        // Hours run from 0 to 23 and minutes from 0 to 59.
        hourPicker = addColumn(columns, 23, builder.date.get(Calendar.HOUR_OF_DAY), builder.hourLabel);
        minutePicker = addColumn(columns, 59, builder.date.get(Calendar.MINUTE), builder.minuteLabel);
        dialog = new AlertDialog.Builder(context)
                .setView(columns)
                .setPositiveButton(builder.submitText, this::submit)
                .setNegativeButton(builder.cancelText, null)
                .create();
    }

    /**
     * Puts a wheel and then its label side by side. Wrap-around follows isCyclic, and each value
     * shows as two digits, so 5 reads "05".
     */
    private NumberPicker addColumn(LinearLayout columns, int max, int value, String label) {
        NumberPicker picker = new NumberPicker(columns.getContext());
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(builder.isCyclic);
        picker.setFormatter(v -> String.format(Locale.US, "%02d", v));
        columns.addView(picker);
        TextView labelView = new TextView(columns.getContext());
        labelView.setText(label);
        labelView.setTextColor(builder.titleColor);
        columns.addView(labelView);
        return picker;
    }

    private void submit(DialogInterface d, int which) {
        // Cloning leaves the builder's date untouched, so each submit starts from the same day.
        // Seconds and milliseconds are zeroed, so picking 7:30 gives exactly 07:30:00.000 on that
        // date.
        Calendar picked = (Calendar) builder.date.clone();
        picked.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
        picked.set(Calendar.MINUTE, minutePicker.getValue());
        picked.set(Calendar.SECOND, 0);
        picked.set(Calendar.MILLISECOND, 0);
        // The view handed to the listener is the button that was pressed.
        builder.listener.onTimeSelect(picked.getTime(), dialog.getButton(which));
    }

    public void show() {
        dialog.show();
        // An AlertDialog creates its buttons only when it is shown, so their colours are set here
        // rather than in the constructor.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
    }

    /**
     * Shows the picker, or closes it when it is showing.
     */
    public void toggle() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            show();
        }
    }
}
