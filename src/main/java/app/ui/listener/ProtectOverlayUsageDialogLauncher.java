/*
 * Runnable that starts UsageDialogActivity on top of the protect activity whenever it runs; the
 * activity passed at construction is the launch context.
 */
package app.ui.listener;

import android.content.Intent;

import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;
import com.talleto.battery.saving.battery.ui.mine.UsageDialogActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 从保护页跳转到 {@link UsageDialogActivity} 的任务。
 */
public final class ProtectOverlayUsageDialogLauncher implements Runnable {

    private final ProtectActivity activity;

    public ProtectOverlayUsageDialogLauncher(ProtectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Each run builds a new explicit Intent, so running it twice opens the dialog activity
        // twice.
        activity.startActivity(new Intent(activity,
                UsageDialogActivity.class));
    }
}
