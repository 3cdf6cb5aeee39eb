/*
 * Robolectric tests of ProtectActivity, built through setup() and driven by clicking its rows.
 * Each test checks what a click leads to: the Intent it starts, a value stored through
 * SharedPrefsHelper, a toast after a server call, or a row's text once the system reports back.
 * tapRow covers the timing that most permission rows share: the row's own page starts at once, and
 * UsageDialogActivity starts only after the main looper has moved on by 500 ms. ShadowBuild picks
 * the phone maker, which decides whether a row opens a vendor page. Shadow AppOps and PowerManager
 * states that are set before receiveResult decide what the screen shows on return.
 */
package com.talleto.battery.saving.battery.ui.mine;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.web.WebDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.AppTest;
import app.ui.click2.AppUrls;
import common.util.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProtectActivityTest extends AppTest {

    /**
     * setup() runs create, start, resume and makes the activity visible, so click listeners and
     * state set on resume are in place before a test clicks.
     */
    private static ProtectActivity open() {
        return Robolectric.buildActivity(ProtectActivity.class).setup().get();
    }

    /**
     * Each call takes the next intent off the shadow's queue of started activities and gives null
     * once the queue is empty; tapRow relies on this to tell the page from the dialog.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a row: its page opens at once, the usage dialog only 500 ms later. */
    private static Intent tapRow(Activity a, int row) {
        a.findViewById(row).performClick();
        // Run the work posted by the click before reading the queue, so the page intent is first
        // in it.
        idle();
        Intent page = next(a);
        // Proves the usage dialog is not started together with the page.
        assertNull(next(a));
        // The dialog start is delayed; moving the paused main looper's clock forward 500 ms lets
        // it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // If no dialog was started, next(a) is null and this throws a NullPointerException instead
        // of failing the assertion.
        assertEquals(UsageDialogActivity.class.getName(), next(a).getComponent().getClassName());
        // Null when the row started no page of its own, as for pro_sp on makers without a
        // whitelist page.
        return page;
    }

    @Test
    public void showsVersionKeepsPushChecksUpdateAndOpensItsPages() throws Exception {
        ProtectActivity a = open();
        // A version label with a space, unlike the "V1.0.0" shown by AboutUsActivity.
        assertEquals("V 1.0.0", text(a, R.id.tv_version));
        assertTrue(a.findViewById(R.id.iv_check).isSelected());
        a.findViewById(R.id.iv_check).performClick();
        // The default of true makes this fail if the click stored nothing under "push".
        assertFalse(SharedPrefsHelper.getInstance().getBoolean("push", true));
        // A fresh screen reads the stored false, so the switch state survives a reopen.
        assertFalse(open().findViewById(R.id.iv_check).isSelected());

        a.findViewById(R.id.rl_update1).performClick();
        // The update check answers off the main thread. This polls up to 100 times, 50 ms apart
        // (about 5 s), idling each time so the main-thread toast can be posted.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        // The first request logged by the test server is the config list POST that the update row
        // sends.
        assertTrue(server.log().get(0).startsWith("POST /gj_app/v1/configInfo/list.json"));
        assertEquals("您已是最新版本", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.rl_invite1).performClick();
        Intent web = next(a);
        assertEquals(WebDetailActivity.class.getName(), web.getComponent().getClassName());
        // The agreement row passes its URL and title as the "url" and "title" extras.
        assertEquals(AppUrls.USER_AGREEMENT_URL, web.getStringExtra("url"));
        assertEquals("用户协议", web.getStringExtra("title"));
        a.findViewById(R.id.rl_ys).performClick();
        web = next(a);
        assertEquals(AppUrls.PRIVACY_POLICY_URL, web.getStringExtra("url"));
        assertEquals("隐私政策", web.getStringExtra("title"));
        a.findViewById(R.id.rl_gywm).performClick();
        assertEquals(AboutUsActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.rl_yjfk).performClick();
        assertEquals(FeedbackActivity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.iv_pro_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void permissionRowsOpenTheirPagesThenTheUsageDialog() {
        ProtectActivity a = open();
        // Each tapRow also checks that the usage dialog follows the page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, tapRow(a, R.id.pro_safe_notifa).getAction());
        Intent channel = tapRow(a, R.id.pro_nitifa);
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
        // The channel page is opened for the channel id "Notifa".
        assertEquals("Notifa", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
        Intent overlay = tapRow(a, R.id.pro_xfc);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // The overlay page is scoped to this app through a package: URI.
        assertEquals("package:" + a.getPackageName(), overlay.getDataString());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, tapRow(a, R.id.pro_usage).getAction());
        // Other makers have no whitelist page: only the dialog follows.
        assertNull(tapRow(a, R.id.pro_sp));
        // Checked without tapRow, so no usage dialog is waited for here.
        a.findViewById(R.id.pro_battery).performClick();
        Intent battery = next(a);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + a.getPackageName(), battery.getDataString());

        // The dialog is built on its own; its OK button only has to close it.
        UsageDialogActivity dialog = Robolectric.buildActivity(UsageDialogActivity.class).setup().get();
        dialog.findViewById(R.id.tv_usage_ok).performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void xiaomiAndVivoGetTheirWhitelistPages() {
        // The maker set here applies until Robolectric resets ShadowBuild after the test.
        ShadowBuild.setManufacturer("Xiaomi");
        ProtectActivity a = open();
        // On Xiaomi the whitelist row opens a component in com.miui.powerkeeper, while the overlay
        // row still uses the system action.
        assertEquals("com.miui.powerkeeper", tapRow(a, R.id.pro_sp).getComponent().getPackageName());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, tapRow(a, R.id.pro_xfc).getAction());

        ShadowBuild.setManufacturer("vivo");
        a = open();
        assertEquals("com.iqoo.secure", tapRow(a, R.id.pro_sp).getComponent().getPackageName());
        // On vivo both the whitelist row and the overlay row open com.iqoo.secure.
        assertEquals("com.iqoo.secure", tapRow(a, R.id.pro_xfc).getComponent().getPackageName());
    }

    /**
     * Sets the usage-stats app-op for this uid and package in the shadow AppOpsManager, which the
     * screen reads to decide whether usage access is on.
     */
    private static void usageMode(Context app, int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void rowsShowWhatTheSystemSaysOnReturn() {
        Context app = RuntimeEnvironment.getApplication();
        // Makes the usage-access settings intent resolve to an activity under Robolectric.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS),
                ShadowResolveInfo.newResolveInfo("Usage access", "com.android.settings"));
        // MODE_DEFAULT counts as not granted, so the row offers "去开启".
        usageMode(app, AppOpsManager.MODE_DEFAULT);
        ProtectActivity a = open();
        assertEquals("去开启", text(a, R.id.tv_bat_usage));

        a.findViewById(R.id.pro_usage).performClick();
        // The grant changes only after the click; receiveResult then delivers the result for the
        // intent that was started, and the screen re-reads the mode.
        usageMode(app, AppOpsManager.MODE_ALLOWED);
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, null);
        assertEquals("已开启", text(a, R.id.tv_bat_usage));
        // Once granted, the row is disabled as well as relabelled.
        assertFalse(a.findViewById(R.id.pro_usage).isEnabled());

        a.findViewById(R.id.pro_battery).performClick();
        // Set after the click and before the result, as the usage row was.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(a.getPackageName(), true);
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, null);
        assertEquals("已开启", text(a, R.id.tv_bat_whit));
        assertFalse(a.findViewById(R.id.pro_battery).isEnabled());
        // A new screen reads the battery whitelist state when it is created, not only on a result.
        assertEquals("shown when the screen opens", "已开启", text(open(), R.id.tv_bat_whit));

        // Refreshed on return; nothing in the tree creates the "Notifa" channel it asks for.
        a.findViewById(R.id.pro_safe_notifa).performClick();
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, null);
        // The notification row still shows "去修复" and stays enabled after returning.
        assertEquals("去修复", text(a, R.id.tv_safe_nit));
        assertTrue(a.findViewById(R.id.pro_safe_notifa).isEnabled());
    }
}
