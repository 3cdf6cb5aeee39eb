/*
 * Checks PowerSaveActivity's settings. rl1 toggles the reminder and switches the submit button's
 * background between its enabled and disabled drawables. Typing a percentage updates the notice
 * and selects the fourth option, and submit refuses an empty plan or a missing percentage. Rows
 * rl2 and rl3 open an hour-and-minute picker whose result fills the start and end times.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PowerSaveTest extends AppTest {

    private static PowerSaveActivity open() {
        return Robolectric.buildActivity(PowerSaveActivity.class).setup().get();
    }

    /**
     * Idling after the click lets the UI updates that the click posted take effect before any
     * assertion.
     */
    private static void tap(PowerSaveActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(PowerSaveActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getCreatedFromResId gives the drawable resource the background was loaded from, which tells
     * enabled from disabled.
     */
    private static int returnBackground(PowerSaveActivity activity) {
        return shadowOf(activity.findViewById(R.id.tv_return).getBackground()).getCreatedFromResId();
    }

    @Test
    public void remindersThresholdAndSubmit() {
        PowerSaveActivity activity = open();
        tap(activity, R.id.rl1);
        assertTrue(activity.findViewById(R.id.iv_setting_remind).isSelected());
        assertEquals(R.drawable.return_btn_bg_enabled, returnBackground(activity));
        tap(activity, R.id.rl1);
        assertFalse(activity.findViewById(R.id.iv_setting_remind).isSelected());
        assertEquals(R.drawable.return_btn_bg_disabled, returnBackground(activity));

        ((EditText) activity.findViewById(R.id.et_price)).setText("15");
        idle();
        assertEquals("当电量低于15%开启省电模式", text(activity, R.id.p_notice));
        assertTrue(activity.findViewById(R.id.iv_setting_remind4).isSelected());
        assertEquals(R.drawable.return_btn_bg_enabled, returnBackground(activity));
        tap(activity, R.id.tv_return);
        assertEquals("开启成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void submitAsksForAPlanAndForThePercentage() {
        PowerSaveActivity activity = open();
        // With nothing chosen, the plan message comes first; with rl1 and rl4 chosen but no
        // percentage, the percentage message comes instead.
        tap(activity, R.id.tv_return);
        assertEquals("请设置省电方案！", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.rl1);
        tap(activity, R.id.rl4);
        tap(activity, R.id.tv_return);
        assertEquals("请设置电量百分比！", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /**
     * Opens a time dialog from the given row, sets the hour wheel and then the minute wheel, and
     * confirms with the positive button.
     */
    private static void pick(PowerSaveActivity activity, int row, int hour, int minute) {
        tap(activity, row);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<NumberPicker> wheels = wheels(dialog.getWindow().getDecorView(), new ArrayList<>());
        assertEquals("时", label(wheels.get(0)));
        assertEquals("分", label(wheels.get(1)));
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        TextView submit = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("确定", submit.getText().toString());
        assertEquals(activity.getColor(R.color.picker_submit), submit.getCurrentTextColor());
        submit.performClick();
        idle();
    }

    /**
     * Walks the views depth-first in child order, so wheels come back in layout order: hour first,
     * then minute.
     */
    private static List<NumberPicker> wheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The text beside a wheel. */
    private static String label(NumberPicker wheel) {
        // The label is the sibling right after the wheel in the same parent.
        ViewGroup columns = (ViewGroup) wheel.getParent();
        return ((TextView) columns.getChildAt(columns.indexOfChild(wheel) + 1)).getText().toString();
    }

    @Test
    public void pickedTimesLandInTheirOwnRows() {
        PowerSaveActivity activity = open();
        // Picking an end time also turns the reminder on; 14 and 5 are shown zero-padded as
        // "14:05".
        pick(activity, R.id.rl3, 14, 5);
        assertEquals("14:05", text(activity, R.id.tv_end));
        assertTrue(activity.findViewById(R.id.iv_setting_remind).isSelected());
        // Setting the start time leaves the end time unchanged.
        pick(activity, R.id.rl2, 8, 30);
        assertEquals("08:30", text(activity, R.id.tv_start));
        assertEquals("14:05", text(activity, R.id.tv_end));
    }
}
