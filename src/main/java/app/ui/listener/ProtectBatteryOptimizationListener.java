/*
 * Opens the system prompt that asks to exempt this app from battery optimizations. The prompt is
 * addressed to the app's own package through a "package:" URI, and its result is awaited under the
 * activity's REQUEST_BATTERY code.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectBatteryOptimizationListener implements View.OnClickListener {
    public final ProtectActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An exception from building or starting the intent is caught and only printed. One
        // example is ActivityNotFoundException on a device without this screen. In that case the
        // click shows nothing.
        try {
            Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            // Builds, for example, "package:" followed by the app's package name.
            intent.setData(Uri.parse(Intrinsics.stringPlus("package:", activity.getPackageName())));
            activity.startActivityForResult(intent, activity.REQUEST_BATTERY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ProtectBatteryOptimizationListener(ProtectActivity activity) {
        this.activity = activity;
    }
}
