/*
 * Finishes a number count animation by writing the view's prefix, final number and suffix. If the
 * view has an end listener, that listener's activity shows a success toast and is closed, unless
 * it is already finishing.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.widget.Toast;

import com.talleto.battery.saving.battery.view.NumberAnimTextView;

import app.ui.listener.PhoneCoolingNumberAnimListener;

public class AnimEndListener extends AnimatorListenerAdapter {
    public final NumberAnimTextView mNumberAnimTextView;

    public AnimEndListener(NumberAnimTextView v) {
        super();
        this.mNumberAnimTextView = v;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The end value is written directly, so the last text is the exact target rather than the
        // last interpolated frame.
        this.mNumberAnimTextView.setText(mNumberAnimTextView.prefix+this.mNumberAnimTextView.endNumber+mNumberAnimTextView.suffix);
        NumberAnimTextView.OnAnimEndListener l = this.mNumberAnimTextView.animEndListener;

        if(l != null) {
            // Close the cooling screen once the count-down has finished
            Activity activity = ((PhoneCoolingNumberAnimListener) l).activity;
            // The finishing check stops a second end event from showing another toast or finishing
            // again.
            if(!activity.isFinishing()) {
                Toast.makeText(activity, "已成功为您的手机降温！", Toast.LENGTH_SHORT).show();
                activity.finish();
            }
        }
    }
}
