/*
 * Watches the phone-speed animation. Once the animation reaches its end, it swaps the activity's
 * intent for one aimed at FinishActivity with from_statu set to 2. It then starts that activity,
 * finishes the speed screen and shows a long completion toast.
 */
package app.ui.click.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.widget.Toast;

import com.talleto.battery.saving.battery.ui.home.FinishActivity;
import com.talleto.battery.saving.battery.ui.home.PhoneSpeedActivity;

import kotlin.jvm.internal.Intrinsics;
import common.util.ToastHelper;

public final class SpeedAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PhoneSpeedActivity activity;

    public SpeedAnimationListener(PhoneSpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        PhoneSpeedActivity speedActivity = this.activity;
        Intrinsics.checkNotNullParameter(speedActivity, "this$0");
        // Update callbacks run every frame, so only the final one at fraction 1.0 proceeds; the
        // isFinishing check stops a repeated final callback after finish() from launching a second
        // FinishActivity.
        boolean asBoolean = it.getAnimatedFraction() == 1.0F && !speedActivity.isFinishing();
        if (asBoolean) {
            Boolean isGuide = speedActivity.isGuide;
            // Throws if isGuide is null, so it must be assigned before the animation ends.
            Intrinsics.checkNotNull(isGuide);
            if (!isGuide) {
                speedActivity.setIntent(new Intent(speedActivity, FinishActivity.class));

                speedActivity.getIntent().putExtra("from_statu", 2);

                speedActivity.startActivity(speedActivity.getIntent());
                // Finishing right after the launch removes the speed screen from the back stack,
                // and the isFinishing check above then blocks re-entry.
                speedActivity.finish();
                ToastHelper.show("手机加速已完成", Toast.LENGTH_LONG);

            } else {
                speedActivity.setIntent(new Intent(speedActivity, FinishActivity.class));

                speedActivity.getIntent().putExtra("from_statu", 2);

                speedActivity.startActivity(speedActivity.getIntent());
                speedActivity.finish();
                ToastHelper.show("手机加速已完成", Toast.LENGTH_LONG);
            }
        }

    }
}
