/*
 * Checks the home dashboard of the main screen. Sticky battery broadcasts set the level text,
 * progress bar, charging label, low-battery colours and the estimated time left. Power connect and
 * disconnect broadcasts switch the charging label, each entry button starts its screen, and the
 * view model's two live-data fields have observers. Each test builds a fresh MainActivity and
 * idles the main looper so the home fragment's view exists. It then sends broadcasts or clicks and
 * idles again before reading views.
 */
package app.ui.click.fragment;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.R$mipmap;
import com.talleto.battery.saving.battery.ui.MainActivity;
import com.talleto.battery.saving.battery.ui.mine.BatteryTipsActivity;
import com.talleto.battery.saving.battery.ui.mine.PowerSaveActivity;
import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;
import com.talleto.battery.saving.battery.ui.mine.SJWFZSPhoneCoolingActivity;
import com.talleto.battery.saving.battery.ui.web.WebDetailActivity3;
import com.talleto.battery.saving.battery.vm.MainViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import app.AppTest;
import app.model.EmptyMarkerB;
import app.model.EmptyMarkerE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeFragmentTest extends AppTest {

    private MainActivity main;

    private View home() {
        // The activity is kept in main so tests can reach its fragment and read the activities it
        // starts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main.homeFragment.requireView();
    }

    /** A battery broadcast as the system sends it, level out of 100. */
    private static void battery(int level, int status) {
        // The broadcast is sticky, so a receiver registered later still gets the last one. The
        // scale is fixed at 100, so the level reads as a percent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
        // Receivers run on the main looper, so the views only change after idling.
        idle();
    }

    private static String text(View home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static boolean lowLook(View home) {
        // Reads the ll background and the level text colour together. The assertion below fails if
        // only one of them shows the warning colour, so callers get one answer for both.
        int bg = ((ColorDrawable) home.findViewById(R.id.ll).getBackground()).getColor();
        int text = ((TextView) home.findViewById(R.id.tv_battery_size)).getCurrentTextColor();
        int warnBg = home.getContext().getColor(R.color.c_warn_bg);
        int warnText = home.getContext().getColor(R.color.c_warn_text);
        assertEquals("background and text agree", bg == warnBg, text == warnText);
        return bg == warnBg;
    }

    @Test
    public void batteryBroadcastsDriveTheDashboard() {
        View home = home();
        battery(15, BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals("15", text(home, R.id.tv_battery_size));
        assertEquals(15, ((ProgressBar) home.findViewById(R.id.pb_power)).getProgress());
        assertEquals("充电中", text(home, R.id.tv_14));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_gjwal_battery_sd).getVisibility());
        assertEquals(true, lowLook(home));
        assertEquals(R$mipmap.gjwal_batt_iv_top_bgnew_red,
                shadowOf(((ImageView) home.findViewById(R.id.iv_top_bg)).getDrawable()).getCreatedFromResId());
        // Robolectric's PowerProfile gives 1000 mAh: 1000 * 15 / 100 / 120 = 1.25 h -> 1 h 18 min.
        assertEquals(1000.0, main.homeFragment.batteryCapacity, 0);
        // tv_100 holds the hours and tv_102 the minutes. The estimate is rounded to a tenth before
        // it is split: 1.25 becomes 1.3, and 0.3 × 60 = 18.
        assertEquals("1", text(home, R.id.tv_100));
        assertEquals("18", text(home, R.id.tv_102));

        battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals("80", text(home, R.id.tv_battery_size));
        assertEquals("未充电", text(home, R.id.tv_14));
        assertEquals(View.GONE, home.findViewById(R.id.iv_gjwal_battery_sd).getVisibility());
        assertEquals(false, lowLook(home));
        assertEquals("6", text(home, R.id.tv_100));  // 6.67 h, shown to a tenth: 6 h 42 min
        assertEquals("42", text(home, R.id.tv_102));
    }

    @Test
    public void lowLookOnlyFromOneToTwentyAndLevelAndTimeAsSent() {
        View home = home();
        // These are boundary levels. 0 and 21 lie just outside the low range, 1 and 20 are its
        // ends, and the rest lie above it.
        int[] levels = {0, 1, 20, 21, 53, 59, 100};
        boolean[] low = {false, true, true, false, false, false, false};
        for (int i = 0; i < levels.length; i++) {
            // FULL is sent every round, so only the level changes between rounds.
            battery(levels[i], BatteryManager.BATTERY_STATUS_FULL);
            assertEquals(String.valueOf(levels[i]), text(home, R.id.tv_battery_size));
            assertEquals("level " + levels[i], low[i], lowLook(home));
        }
        assertEquals("full is not charging", "未充电", text(home, R.id.tv_14));
        battery(28, BatteryManager.BATTERY_STATUS_FULL);  // 2.33 h of 1000 mAh, to a tenth: 2 h 18 min
        assertEquals("2", text(home, R.id.tv_100));
        assertEquals("18", text(home, R.id.tv_102));

        Application app = RuntimeEnvironment.getApplication();
        // The connect broadcast alone, with no new battery level, switches the label. 2 is
        // BatteryManager's USB plug value.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED).putExtra(BatteryManager.EXTRA_PLUGGED, 2));
        idle();
        assertEquals("充电中", text(home, R.id.tv_14));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle();
        assertEquals("未充电", text(home, R.id.tv_14));
    }

    @Test
    public void eachEntryPointStartsItsScreen() throws Exception {
        View home = home();
        // Without a battery-usage page its button starts nothing.
        home.findViewById(R.id.ll_main4).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // The system's battery-usage page, as a device has it.
        ComponentName usage = new ComponentName("com.android.settings", "com.android.settings.fuelgauge.PowerUsageSummary");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The page resolves only once an activity declares a POWER_USAGE_SUMMARY filter in the
        // default category, which implicit starts require.
        pm.addActivityIfNotPresent(usage);
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_USAGE_SUMMARY);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(usage, filter);

        // The ids and screens are paired by index. Each click is checked right after it, so the
        // queue never holds more than one started intent.
        int[] ids = {R.id.ll_main2, R.id.ll_main6, R.id.ll_main21, R.id.ll_main5, R.id.icon_seting};
        Class<?>[] screens = {SJWFZSPhoneCoolingActivity.class, BatteryTipsActivity.class,
                WebDetailActivity3.class, PowerSaveActivity.class, ProtectActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.ll_main4).performClick();
        // The usage button now starts an implicit intent by action, and nothing else was left in
        // the queue.
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeRequestResultsReachTheirObservers() {
        home();
        MainViewModel vm = (MainViewModel) main.homeFragment.getViewModel();
        assertTrue(vm.mainStatus.hasActiveObservers() && vm.mainInfo.hasActiveObservers());
        // Setting values while observers are attached runs the fragment's observers with empty
        // models. The test passes if they do not throw.
        vm.mainStatus.setValue(new EmptyMarkerB());
        vm.mainInfo.setValue(new EmptyMarkerE());
    }
}
