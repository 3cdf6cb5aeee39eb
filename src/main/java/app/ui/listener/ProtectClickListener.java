/*
 * On click, opens a manufacturer-specific battery whitelist page when the activity's manufacturer
 * string matches one of two values. It then schedules a usage dialog after a short delay.
 */
package app.ui.listener;

import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;

import app.device.util.permission.BatteryWhitelistHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectClickListener implements View.OnClickListener {

    public final ProtectActivity activity;

    public ProtectClickListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (Intrinsics.areEqual("Xiaomi", activity.manufacturer)) {
            BatteryWhitelistHelper.openXiaomiWhitelist(activity);
        }
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            BatteryWhitelistHelper.openVivoWhitelist(activity);
        }
        // This is posted on the activity's handler for every manufacturer and runs 500 ms later,
        // whether or not a whitelist page was opened.
        activity.handler.postDelayed(new ProtectUsageDialogOpener(activity), 500L);
    }
}
