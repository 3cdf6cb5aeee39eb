/*
 * Reloads the activity's current web fragment on click.
 */
package app.web.ui;

import com.elrono.market_review.CommonWebsActivity;

public final class ReloadClickListener implements android.view.View.OnClickListener {
    public final CommonWebsActivity activity;

    public ReloadClickListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        BaseWebFragment webFragment = activity.webFragment;
        // The click is ignored while the activity has no web fragment yet.
        if (webFragment != null) {
            webFragment.reload();
        }
    }
}
