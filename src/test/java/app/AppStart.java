/*
 * Drives a first start of the app in Robolectric. It resolves and starts the launcher activity,
 * then taps agree in the latest dialog. It follows into the activity that tap starts and sends a
 * charging battery broadcast. After each step it prints the visible texts. At the end it waits for
 * the registration fid to appear in MMKV and prints it with the stored ip region.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talrevo.base.yuts.YMmkvUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's start command. Starts the app as Android would (the Application,
 * then the launcher activity from the manifest) against the backend replacement, agrees to
 * the privacy terms and prints what each screen shows. Surefire runs it only when asked
 * (-Dtest=AppStart).
 */
public class AppStart extends AppTest {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Takes the first activity that this package lists for MAIN with LAUNCHER. Its component
        // is then set so that start() can load its class by name.
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        launch.setComponent(new ComponentName(app, info.activityInfo.name));
        System.out.println("== Application " + app.getClass().getName() + ", launcher " + info.activityInfo.name);
        Activity splash = start(launch);
        // The privacy dialog is taken to be the dialog most recently shown while the splash
        // started.
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("privacy dialog", dialog.getWindow().getDecorView());
        System.out.println("-> tap 同意");
        dialog.findViewById(R.id.tv_agree).performClick();
        idle();
        // The agree tap makes the splash start another activity. Robolectric only records that
        // intent, so it is started for real here.
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());

        // A sticky broadcast stays available to receivers that register later. The screen reads a
        // level of 15 out of 100, charging on AC.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 15).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC);
        System.out.println("-> battery broadcast: 15 %, charging");
        app.sendStickyBroadcast(battery);
        idle();
        print(main.getClass().getSimpleName(), main.getWindow().getDecorView());

        // Polls up to 100 times, 50 ms apart, which is about five seconds, until registration
        // stores a non-empty fid. It stops early once the fid appears.
        for (int i = 0; i < 100 && YMmkvUtils.getString("fid", "").isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        System.out.println("== stored fid: " + YMmkvUtils.getString("fid", "") + ", ip region: "
                + YMmkvUtils.getString("base_ip_region", ""));
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, as a real launch
        // would.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void print(String screen, View root) {
        // A LinkedHashSet keeps the order texts are first seen and drops repeats, so a text shown
        // twice prints once.
        Set<String> texts = new LinkedHashSet<>();
        collect(root, texts);
        System.out.println("== " + screen + " shows: " + String.join(" | ", texts));
    }

    private static void collect(View view, Set<String> texts) {
        // A hidden or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Line breaks become spaces so that each screen prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
