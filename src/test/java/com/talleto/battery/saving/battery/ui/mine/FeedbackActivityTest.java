/*
 * Checks FeedbackActivity's form. The chosen type button alone turns the accent colour, a toast
 * appears at the input limit, the customer-service dialog closes by either button, and submit
 * checks the phone number and the content. A value posted to the view model's feedbackResult is
 * toasted and closes the screen.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.vm.FeedbackViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FeedbackActivityTest extends AppTest {

    /** The latest toast's text; utilcode's ToastUtils puts it in a view of its own. */
    static String toast() {
        // Idling first lets any toast posted to the main looper be shown.
        idle();
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        // A toast without a custom view falls back to its plain text.
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private static FeedbackActivity open() {
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    private static void type(FeedbackActivity a, String idea, String phone) {
        ((EditText) a.findViewById(R.id.et_idea)).setText(idea);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
    }

    @Test
    public void typeColoursLimitServiceDialogAndSubmit() {
        FeedbackActivity a = open();
        int accent = a.getColor(R.color.colorAccent);
        // Each click must leave exactly the chosen type in the accent colour, which covers the
        // switch between any two of them.
        int[] types = {R.id.rb_gz, R.id.rb_jy, R.id.rb_qt, R.id.rb_ts};
        for (int chosen : types) {
            a.findViewById(chosen).performClick();
            for (int type : types) {
                assertEquals(type == chosen, ((TextView) a.findViewById(type)).getCurrentTextColor() == accent);
            }
        }

        EditText idea = a.findViewById(R.id.et_idea);
        // 199 copies of '电' stay under the limit and show no toast; appending one more character
        // reaches it.
        idea.setText(new String(new char[199]).replace('\0', '电'));
        assertNull(toast());
        idea.append("池");
        assertEquals("已达到最大输入限制", toast());

        a.findViewById(R.id.tv_lxkf).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.imgClose).performClick();
        assertFalse(dialog.isShowing());
        // Tapping again shows the same dialog instance.
        a.findViewById(R.id.tv_lxkf).performClick();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnConfirm).performClick();
        assertFalse(dialog.isShowing());

        type(a, "耗电太快", "13812345678");
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("反馈成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void submitRefusesABadPhoneOrNoContentAndTheResultCloses() {
        FeedbackActivity a = open();
        // This number differs from the accepted one only in its second digit, and submitting it is
        // refused.
        type(a, "耗电太快", "12812345678");
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入正确的手机号码", toast());
        // Content of spaces only counts as empty.
        type(a, "  ", "13812345678");
        a.findViewById(R.id.tv_commit).performClick();
        assertEquals("反馈内容或者联系人不能为空", toast());
        assertFalse(a.isFinishing());

        ((FeedbackViewModel) a.getViewModel()).feedbackResult.setValue("已收到");
        assertEquals("已收到", toast());
        assertTrue(a.isFinishing());
    }
}
