/*
 * Handles toolbar menu clicks by treating the home item as a back press.
 */
package app.web.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.elrono.market_review.CommonWebsActivity;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {

    public final CommonWebsActivity activity;

    public ToolbarMenuListener(CommonWebsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null item gives a null id and falls through to false. Returning false for any other
        // item leaves it to other handlers.
        Integer id = item == null ? null : item.getItemId();
        if (id != null && id == android.R.id.home) {
            activity.onBackPressed();
            return true;
        }
        return false;
    }
}
