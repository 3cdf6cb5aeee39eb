/*
 * Sends the user to a permission screen. On vivo this is the maker's whitelist, opened through
 * BatteryWhitelistHelper. Elsewhere it is the standard draw-over-other-apps settings page for this
 * package. In both cases, ProtectOverlayUsageDialogLauncher is posted to the activity's handler
 * with a 500 ms delay.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;

import app.device.util.permission.BatteryWhitelistHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectOverlayPermissionListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Exact, case-sensitive match. Any other manufacturer, including null, takes the standard
        // settings path.
        if (Intrinsics.areEqual("vivo", activity.manufacturer)) {
            BatteryWhitelistHelper.openVivoWhitelist(activity);
        } else {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse(Intrinsics.stringPlus("package:", activity.getPackageName())));
            activity.startActivity(intent);
        }
        // Posted after either branch. The launcher gets the activity and runs on the handler's
        // thread half a second after the click.
        activity.handler.postDelayed(new ProtectOverlayUsageDialogLauncher(activity), 500L);
    }

    public ProtectOverlayPermissionListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
