/*
 * Records on the host whether its progress fraction is exactly 1.0, and redraws the host's
 * drawable when that flag changes.
 */
package app.ui.animation;

import app.ui.progress.ProgressAnimator;

public class ProgressVisibilityUpdater implements ProgressAnimator.UpdateListener {

	public final AnimatedDrawableHost host;

	public ProgressVisibilityUpdater(AnimatedDrawableHost host) {
		this.host = host;
	}

	@Override
	public void onProgressComplete() {
		final boolean complete = host.progress.getFraction() == 1.0F;
		// Redraws only on a change: fractions 0.5 then 1.0 invalidate once, and a repeated 1.0
		// does nothing.
		if (complete != host.complete) {
			host.complete = complete;
			host.drawable.invalidateSelf();
		}
	}
}
