/*
 * A Runnable that starts UsageDialogActivity from the protect screen, using an explicit intent
 * with no extras. Because it is a Runnable, it can be posted to a handler to open that screen
 * later.
 */
package app.ui.listener;

import android.content.Intent;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;
import com.talleto.battery.saving.battery.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUsageDialogRunnable implements Runnable {
    public final ProtectActivity activity;

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, UsageDialogActivity.class));
    }

    public OpenUsageDialogRunnable(ProtectActivity activity) {
        this.activity = activity;
    }
}
