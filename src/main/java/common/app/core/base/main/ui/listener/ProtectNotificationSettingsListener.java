package common.app.core.base.main.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;

import app.ui.listener.OpenUsageDialogRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the settings of the "Notifa" notification channel for a result under
 * REQUEST_NOTIFICATION, then shows the usage dialog 500 ms later.
 */
public final class ProtectNotificationSettingsListener implements View.OnClickListener {
    public final ProtectActivity activity;

    public ProtectNotificationSettingsListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws if activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same channel id that refreshNotificationStatus checks.
            intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, "Notifa");
        } else {
            // Channels exist from API 26 only; older systems get the app details page.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        // Same request code as ProtectNotificationListener, so both results reach the same
        // onActivityResult branch.
        activity.startActivityForResult(intent, activity.REQUEST_NOTIFICATION);
        // The 500 ms delay lets the settings page open first, so the dialog shows on top of it.
        activity.handler.postDelayed(new OpenUsageDialogRunnable(activity), 500L);
    }
}
