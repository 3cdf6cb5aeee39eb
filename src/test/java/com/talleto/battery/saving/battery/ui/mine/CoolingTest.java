/*
 * Checks that SJWFZSPhoneCoolingActivity counts the temperature in ntv_tem down over a few
 * seconds, then shows a toast and finishes. The back arrow closes the screen early with no toast.
 * Time is advanced by hand in 50 ms steps with animation frames paused, so each value can be read
 * partway through.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.os.Looper;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.AppTest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CoolingTest extends AppTest {

    @Before
    public void framesFollowTheClock() {
        // Animation frames come only as the clock is advanced, so the count can be seen midway.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Advancing in 50 ms steps runs every delayed message and frame that falls in between, instead
     * of one jump; ms is rounded up to a multiple of 50.
     */
    private static void wait(int ms) {
        for (int t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The text must look like "31.5℃"; dropping the last character and parsing gives 31.5.
     */
    private static double degrees(SJWFZSPhoneCoolingActivity activity) {
        String text = ((TextView) activity.findViewById(R.id.ntv_tem)).getText().toString();
        assertTrue(text, text.matches("\\d\\d\\.\\d℃"));
        return Double.parseDouble(text.substring(0, text.length() - 1));
    }

    @Test
    public void temperatureCountsDownThenTheScreenCloses() {
        SJWFZSPhoneCoolingActivity activity = Robolectric.buildActivity(SJWFZSPhoneCoolingActivity.class).setup().get();
        wait(2500);
        double midway = degrees(activity);
        assertFalse(activity.isFinishing());
        wait(3000);
        double end = degrees(activity);
        // At 5.5 s the end value lies between 21.8 and 26.8, while the value at 2.5 s is under 34
        // and more than one degree higher.
        assertTrue(end + " " + midway, end >= 21.8 && end <= 26.8 && midway > end + 1 && midway < 34);
        assertEquals("已成功为您的手机降温！", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backArrowClosesTheScreenBeforeTheEnd() {
        SJWFZSPhoneCoolingActivity activity = Robolectric.buildActivity(SJWFZSPhoneCoolingActivity.class).setup().get();
        wait(1000);
        activity.findViewById(R.id.iv_cooling_back).performClick();
        assertTrue(activity.isFinishing());
        // Waiting past the time the countdown would end brings no toast, so closing stops the
        // countdown.
        wait(6000);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
