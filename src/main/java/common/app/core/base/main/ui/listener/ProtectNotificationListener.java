package common.app.core.base.main.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;

import app.ui.listener.ProtectNotificationUsageDialogStarter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens this app's notification settings for a result under REQUEST_NOTIFICATION, then shows the
 * usage dialog 500 ms later.
 */
public final class ProtectNotificationListener implements View.OnClickListener {
    /**
     * The screen whose handler and REQUEST_NOTIFICATION this click uses.
     */
    public final ProtectActivity activity;

    public ProtectNotificationListener(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Throws if activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent;
        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // Before API 26 there is no notification settings action; the app details page holds
            // the switch.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
        }
        // The row is refreshed in onActivityResult under REQUEST_NOTIFICATION.
        activity.startActivityForResult(intent, activity.REQUEST_NOTIFICATION);
        // The 500 ms delay lets the settings page open first, so the dialog shows on top of it.
        activity.handler.postDelayed(new ProtectNotificationUsageDialogStarter(activity), 500L);
    }
}
