/*
 * Forwards a view click to the web activity's back handling, so it behaves like the back key.
 */
package app.web.ui;

import com.elrono.market_review.CommonWebsActivity;

public final class BackClickListener implements android.view.View.OnClickListener {

    public final CommonWebsActivity activity;

    public BackClickListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View it) {
        activity.onBackPressed();
    }
}
