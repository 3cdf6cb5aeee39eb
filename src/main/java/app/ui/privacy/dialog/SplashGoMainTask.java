package app.ui.privacy.dialog;

import android.content.Intent;
import android.util.Log;

import com.talleto.battery.saving.battery.ui.MainActivity;
import com.talleto.battery.saving.battery.ui.splash.SplashActivity;

import common.util.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class SplashGoMainTask implements Runnable {

    public final SplashActivity activity;

    public SplashGoMainTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Logger.log(Log.ERROR, "splash", "goMain");
        // The mainStarted flag makes MainActivity launch only once, even if this task runs more than
        // once.
        if (!activity.mainStarted) {
            activity.mainStarted = true;
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("tag", "splash");
            intent.putExtra("index", activity.index);
            // MainActivity reads the tag, index and fromTag extras to learn that it was opened
            // from the splash screen.
            intent.putExtra("fromTag", 1);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity and
            // clears the activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
