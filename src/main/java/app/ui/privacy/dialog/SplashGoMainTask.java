package app.ui.privacy.dialog;

import android.content.Intent;

import com.talleto.battery.saving.battery.ui.MainActivity;
import com.talleto.battery.saving.battery.ui.splash.SplashActivity;

import common.util.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SplashGoMainTask implements Runnable {

    public final com.talleto.battery.saving.battery.ui.splash.SplashActivity activity;

    public SplashGoMainTask(com.talleto.battery.saving.battery.ui.splash.SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        com.talleto.battery.saving.battery.ui.splash.SplashActivity activity = this.activity;
        int i = com.talleto.battery.saving.battery.ui.splash.SplashActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Logger.log(6, "splash", "goMain");
        // The pending flag makes MainActivity launch only once, even if this task runs more than
        // once.
        if (!activity.pending) {
            activity.pending = true;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("tag", "splash");
            intent.putExtra("index", activity.index);
            // MainActivity reads the tag, index and fromTag extras to learn that it was opened
            // from the splash screen.
            intent.putExtra("fromTag", 1);
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, which reuses an existing MainActivity and
            // clears the activities above it.
            intent.addFlags(67108864);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
