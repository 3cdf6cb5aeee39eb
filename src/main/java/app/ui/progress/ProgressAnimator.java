package app.ui.progress;

import android.animation.ValueAnimator;

/**
 * Runs a progress fraction from 0 to 1 over the given duration and tells the listener on every
 * frame.
 */
public class ProgressAnimator {

    public interface UpdateListener {
        void onProgressComplete();
    }

    /**
     * Nothing here starts the animator, so the owner must call animator.start().
     */
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public ProgressAnimator(long durationMs, UpdateListener listener) {
        animator.setDuration(durationMs);
        // This fires on every frame, not only at the end; the listener checks getFraction to see
        // whether 1 is reached.
        animator.addUpdateListener(animation -> listener.onProgressComplete());
    }

    public float getFraction() {
        return animator.getAnimatedFraction();
    }
}
