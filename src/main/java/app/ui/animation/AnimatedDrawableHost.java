package app.ui.animation;

import android.graphics.drawable.Drawable;

import app.ui.progress.ProgressAnimator;

/**
 * A drawable with a progress animation; complete turns true when the progress reaches 1, and the
 * drawable is redrawn whenever complete changes.
 */
public class AnimatedDrawableHost {
    public final Drawable drawable;
    public final ProgressAnimator progress;
    public boolean complete;

    public AnimatedDrawableHost(Drawable drawable, long durationMs) {
        this.drawable = drawable;
        // The host passes itself to the updater before the constructor finishes, and progress is
        // assigned only after the updater is built.
        this.progress = new ProgressAnimator(durationMs, new ProgressVisibilityUpdater(this));
    }
}
