/*
 * Robolectric tests of several small screens: about, battery tips, manage space, the transparent
 * TransActivity, settings and the permissions screen. Each test opens a screen with setup(),
 * clicks by view id, and checks the texts shown, the window insets padding, the switch states and
 * what they store, notifications that are cancelled or kept, and the intents started. The settings
 * test posts real notifications through NotificationManager and counts them with its shadow. The
 * permissions test reopens the screen after changing the maker with ShadowBuild, so that the rows
 * point at vendor pages.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.ManageSpaceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import app.AppTest;
import app.activity.StatusBarUtils;
import common.util.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SmallScreensTest extends AppTest {

    /**
     * Any activity class, run through create, start, resume and visible.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then takes the next started intent off the shadow's queue, or null if the click
     * started nothing.
     */
    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void aboutTipsManageSpaceAndTransShowTheirPages() {
        AboutUsActivity about = open(AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("V1.0.0", text(about, R.id.tv_version));
        // The top bar is padded by at least the status bar height, so its content sits below the
        // status bar.
        assertTrue(about.findViewById(R.id.rl_top).getPaddingTop() >= StatusBarUtils.INSTANCE.getStatusBarHeight(about));
        about.findViewById(R.id.iv_back).performClick();
        assertTrue(about.isFinishing());

        BatteryTipsActivity tips = open(BatteryTipsActivity.class);
        assertEquals("省电小贴士", text(tips, R.id.tv_title));
        assertTrue(tips.findViewById(R.id.tv_title).getPaddingTop() >= StatusBarUtils.INSTANCE.getStatusBarHeight(tips));

        ManageSpaceActivity space = open(ManageSpaceActivity.class);
        ViewGroup content = space.findViewById(android.R.id.content);
        // ManageSpaceActivity's message has no id, so it is reached as the first child of the
        // first child of the content view.
        assertEquals("本应用没有可清理的数据",
                ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());

        TransActivity trans = open(TransActivity.class);
        // Tapping the full-screen root view closes TransActivity.
        trans.findViewById(R.id.rl_trans).performClick();
        assertTrue(trans.isFinishing());
    }

    @Test
    public void settingsKeepTheNoticeSwitchAndClearNoticesWhenOff() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        SettingActivity a = open(SettingActivity.class);
        assertTrue(a.findViewById(R.id.iv_setting_notice).isSelected());
        // A notification is posted first, so that switching off can be seen to cancel it.
        manager.notify(1, new Notification.Builder(a, "c").build());
        a.findViewById(R.id.iv_setting_notice).performClick();
        // Stored under "notice_show" in the "app_config" prefs; the default of true makes a
        // missing key fail.
        assertFalse(SharedPrefsHelper.getInstance("app_config").getBoolean("notice_show", true));
        // Switching off leaves no notification posted.
        assertEquals(0, shadowOf(manager).size());

        manager.notify(1, new Notification.Builder(a, "c").build());
        a.findViewById(R.id.iv_setting_notice).performClick();
        // Switching back on stores true, and the default of false catches a missing write.
        assertTrue(SharedPrefsHelper.getInstance("app_config").getBoolean("notice_show", false));
        // Switching on cancels nothing, so the new notification stays.
        assertEquals(1, shadowOf(manager).size());

        a.findViewById(R.id.iv_setting_remind).performClick();
        // The remind switch only toggles its selected state; what it stores is not checked here.
        assertTrue(a.findViewById(R.id.iv_setting_remind).isSelected());
        a.findViewById(R.id.iv_setting_remind).performClick();
        assertFalse(a.findViewById(R.id.iv_setting_remind).isSelected());
        a.findViewById(R.id.tv_setting_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void permissionsScreenOpensTheSystemAndVendorPages() {
        PremissActivity a = open(PremissActivity.class);
        Intent battery = tap(a, R.id.tv_premiss_battery);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + a.getPackageName(), battery.getDataString());
        // The battery page is started for a result with request code 1.
        assertEquals(1, shadowOf(a).getNextStartedActivityForResult().requestCode);
        Intent overlay = tap(a, R.id.tv_premiss_overlay);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + a.getPackageName(), overlay.getDataString());
        // On the default maker the autostart row starts nothing.
        assertNull(tap(a, R.id.tv_premiss_autostart));
        a.findViewById(R.id.tv_premiss_close).performClick();
        assertTrue(a.isFinishing());

        ShadowBuild.setManufacturer("Xiaomi");
        a = open(PremissActivity.class);
        // On Xiaomi both the autostart and background rows open com.miui.powerkeeper; on vivo the
        // overlay and background rows open com.iqoo.secure.
        assertEquals("com.miui.powerkeeper", tap(a, R.id.tv_premiss_autostart).getComponent().getPackageName());
        assertEquals("com.miui.powerkeeper", tap(a, R.id.tv_premiss_background).getComponent().getPackageName());
        ShadowBuild.setManufacturer("vivo");
        a = open(PremissActivity.class);
        assertEquals("com.iqoo.secure", tap(a, R.id.tv_premiss_overlay).getComponent().getPackageName());
        assertEquals("com.iqoo.secure", tap(a, R.id.tv_premiss_background).getComponent().getPackageName());
    }
}
