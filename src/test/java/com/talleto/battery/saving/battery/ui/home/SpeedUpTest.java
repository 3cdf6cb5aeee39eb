/*
 * Covers the speed-up screen and the result screen. PhoneSpeedActivity swallows back, stores
 * "net_speed" and "speed_time", skips straight to the result when the last speed-up was recent,
 * and otherwise waits for its animation. It ends by starting FinishActivity with from_statu 2 and
 * finishing. FinishActivity shows texts chosen by from_statu and result cards read from the
 * "finishitemIds" preference, and the test writes that preference to seed each case.
 */
package com.talleto.battery.saving.battery.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talleto.battery.saving.battery.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTest;
import app.settings.Settings;
import common.util.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SpeedUpTest extends AppTest {

    /**
     * The same preference store the activities read and write, so values put here before an
     * activity is built are seen by it.
     */
    private static SharedPreferences prefs() {
        return SharedPrefsHelper.getInstance().prefs;
    }

    /**
     * from_statu picks the source screen; the expected texts below show 1 as clean-up, 2 as
     * speed-up and 3 as power saving.
     */
    private static FinishActivity result(int from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class).putExtra("from_statu", from);
        return Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
    }

    private static void assertOpensResult(Activity speed) {
        Intent next = shadowOf(speed).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("from_statu", 0));
        assertEquals("手机加速已完成", ShadowToast.getTextOfLatestToast());
        assertTrue(speed.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void speedUpSwallowsBackAndEndsOnTheResultScreen() {
        PhoneSpeedActivity speed = Robolectric.buildActivity(PhoneSpeedActivity.class).setup().get();
        // Both halves of the back key are consumed (true is returned) and the activity stays open.
        assertTrue(speed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(speed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertFalse(speed.isFinishing());
        int netSpeed = prefs().getInt("net_speed", 0);
        // The stored speed must fall in 15 to 24 inclusive; the message shows the value if the
        // check fails.
        assertTrue(netSpeed + "", netSpeed >= 15 && netSpeed <= 24);
        // speed_time is stamped when the screen starts, so it falls within the last minute.
        assertTrue(System.currentTimeMillis() - prefs().getLong("speed_time", 0) < 60000);
        assertNull("the animation still runs", shadowOf(speed).getNextStartedActivity());

        // Robolectric leaves app windows hidden; the window manager shows them, and the Lottie
        // animation starts once its view is shown.
        speed.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Idling lets the now-running animation reach its end, which opens the result.
        idle();
        assertOpensResult(speed);
    }

    @Test
    public void aSpeedUpInTheLastFiveMinutesSkipsToTheResult() {
        // Six minutes ago lies outside the five-minute window, so the animation runs and nothing
        // starts; four minutes ago lies inside it, so the result opens straight away.
        prefs().edit().putLong("speed_time", System.currentTimeMillis() - 6 * 60000).commit();
        Activity speed = Robolectric.buildActivity(PhoneSpeedActivity.class).setup().get();
        assertFalse(speed.isFinishing());
        assertNull(shadowOf(speed).getNextStartedActivity());

        prefs().edit().putLong("speed_time", System.currentTimeMillis() - 4 * 60000).commit();
        speed = Robolectric.buildActivity(PhoneSpeedActivity.class).setup().get();
        assertOpensResult(speed);
    }

    @Test
    public void resultShowsTheTextsOfEachSource() {
        // The clean-up figure is Settings' ratio followed by "GB".
        String cleaned = Settings.getInstance().ratio + "GB";
        String[][] expected = {{"系统清理", "清理完成", "已为您清理" + cleaned + "垃圾", cleaned},
                {"手机加速", "加速完成", "优化后速度+20%", "+20%"}, {"一键省电", "优化完成", "续航时间已延长30分钟", "30"}};
        for (int from = 1; from <= 3; from++) {
            String[] want = expected[from - 1];
            FinishActivity activity = result(from);
            assertEquals(want[0], text(activity, R.id.tv_common_title));
            assertEquals(want[1], text(activity, R.id.tv_finish_context));
            Spanned figure = (Spanned) ((TextView) activity.findViewById(R.id.tv_style_ok)).getText();
            assertEquals(want[2], figure.toString());
            // The first ForegroundColorSpan must cover exactly the figure, for example "+20%"
            // inside "优化后速度+20%", in 0xFFFFDD56.
            ForegroundColorSpan colour = figure.getSpans(0, figure.length(), ForegroundColorSpan.class)[0];
            assertEquals(0xFFFFDD56, colour.getForegroundColor());
            assertEquals(want[3], figure.subSequence(figure.getSpanStart(colour), figure.getSpanEnd(colour)).toString());
        }
    }

    @Test
    public void resultCardsOpenTheSpeedUpAndBackCloses() {
        // With source 2 the stored "2,3" is rewritten to "1,3", so the first card is clean-up;
        // tapping the second card starts PhoneSpeedActivity and closes this screen.
        prefs().edit().putString("finishitemIds", "2,3").commit();
        FinishActivity activity = result(2);
        RecyclerView cards = activity.findViewById(R.id.recycle_view);
        assertEquals(2, cards.getChildCount());
        assertEquals("系统清理", text(activity, R.id.titleField));
        assertEquals("1,3", prefs().getString("finishitemIds", null));
        cards.getChildAt(1).performClick();
        assertEquals(PhoneSpeedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Four stored ids are kept as they are, in their order.
        prefs().edit().putString("finishitemIds", "3,3,1,2").commit();
        activity = result(1);
        cards = activity.findViewById(R.id.recycle_view);
        // The adapter count is checked because the duplicate ids stay as separate cards.
        assertEquals(4, cards.getAdapter().getItemCount());
        assertEquals("一键省电", ((TextView) cards.getChildAt(0).findViewById(R.id.titleField)).getText().toString());
        assertEquals("3,3,1,2", prefs().getString("finishitemIds", null));
        activity.findViewById(R.id.iv_com_back).performClick();
        assertTrue(activity.isFinishing());

        activity = result(3);
        // The back key is consumed and closes the result screen.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(activity.isFinishing());
    }
}
