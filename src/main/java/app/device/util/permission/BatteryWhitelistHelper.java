/*
 * Each public method builds an explicit Intent naming one fixed activity of a vendor security app
 * and passes it to open. open starts that Intent from the given Activity, so no new-task flag is
 * needed.
 */
package app.device.util.permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the vendor page where the user lets this app run in the background. Where the vendor page
 * is missing, the app's system details page opens instead.
 */
public class BatteryWhitelistHelper {

    public static void openXiaomiWhitelist(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.powerkeeper",
                "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        intent.putExtra("package_name", activity.getPackageName());
        // The Xiaomi page gets this package's name and its label, as the package manager resolves
        // it, as extras.
        intent.putExtra("package_label", activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
        open(activity, intent);
    }

    public static void openVivoWhitelist(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.iqoo.secure",
                "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
        open(activity, intent);
    }

    private static void open(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
    }
}
