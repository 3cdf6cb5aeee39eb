/*
 * Opens the maker's whitelist screen through BatteryWhitelistHelper, only when the manufacturer is
 * exactly "Xiaomi" or "vivo". Afterwards it posts ProtectUsageDialogLauncher on the activity's
 * handler with a 500 ms delay.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;

import app.device.util.permission.BatteryWhitelistHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectPermissionListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            BatteryWhitelistHelper.openXiaomiWhitelist(activity);
        }
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            BatteryWhitelistHelper.openVivoWhitelist(activity);
        }
        // Posted for every manufacturer. On other devices no whitelist screen opens, but the
        // launcher still runs 500 ms after the click.
        activity.handler.postDelayed(new ProtectUsageDialogLauncher(activity), 500L);
    }

    public ProtectPermissionListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
