/*
 * Checks three small helpers on their own. The click throttle drops repeat taps within a window.
 * The handler cancels notifications by message code. The colour helper scales a colour's alpha
 * channel. Each test builds its own objects and reads the result through Robolectric shadows or
 * plain return values.
 */
package app.activity;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ActivityHelpersTest extends AppTest {

    @Test
    public void aSecondTapWithinTwoSecondsIsDropped() throws InterruptedException {
        View button = new View(Robolectric.buildActivity(Activity.class).setup().get());
        int[] events = {0};
        ViewClickThrottle.INSTANCE.throttleClicks(button, () -> events[0]++);
        button.performClick();
        button.performClick();
        assertEquals(1, events[0]);
        // The wait is real time, not looper time. 2050 ms clears the two-second window with a 50
        // ms margin, so the third tap counts.
        Thread.sleep(2050);
        button.performClick();
        assertEquals(2, events[0]);
    }

    @Test
    public void message1010CancelsOnlyTheTaggedNotification() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = new Notification.Builder(app, "alarm").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // The three notifications differ by tag or id. Only this one has both the tag and id
        // 101100, so cancelling it alone leaves two.
        manager.notify("AA_TAG1_XY_SUPER_YUN", 101100, n);
        manager.notify(101100, n);
        manager.notify("AA_TAG1_XY_SUPER_YUN", 7, n);
        ShadowNotificationManager shadow = shadowOf(manager);
        AlarmNotifier.NotificationCancelHandler handler = new AlarmNotifier.NotificationCancelHandler();
        // Code 1011 leaves all three in place, which shows that the cancel comes from 1010 alone.
        handler.sendEmptyMessage(1011);
        idle();
        assertEquals(3, shadow.size());
        handler.sendEmptyMessage(1010);
        idle();
        assertEquals(2, shadow.size());
        assertNull(shadow.getNotification("AA_TAG1_XY_SUPER_YUN", 101100));
    }

    @Test
    public void applyAlphaScalesTheAlphaAndTakesAColourWithoutAlphaAsOpaque() {
        // An alpha of 0x80 times 0.5 gives 0x40. A zero alpha is read as 0xFF, so 0.5 gives 0x7F
        // (127.5 truncated). A factor of 0 clears the alpha but keeps the RGB bits.
        assertEquals(0x40FF0000, StatusBarUtils.INSTANCE.applyAlpha(0x80FF0000, 0.5f));
        assertEquals(0x7FFF0000, StatusBarUtils.INSTANCE.applyAlpha(0x00FF0000, 0.5f));
        assertEquals(0x00123456, StatusBarUtils.INSTANCE.applyAlpha(0xFF123456, 0f));
    }
}
