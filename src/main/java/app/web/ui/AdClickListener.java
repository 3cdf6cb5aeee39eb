/*
 * Opens the web activity for an ad. On click it copies the ad view's URL, title, toolbar flag and
 * navigation-icon flag into a WebBean and starts the activity with it as the "webModel" extra.
 */
package app.web.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elrono.market_review.AdView;
import com.elrono.market_review.CommonWebsActivity;
import com.elrono.market_review.WebBean;

public final class AdClickListener implements View.OnClickListener {
    public final AdView adView;
    public final Context context;

    public AdClickListener(AdView adView, Context context) {
        this.adView = adView;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // Fields are read at click time, so later changes to the ad view are picked up.
        WebBean bean = new WebBean();
        bean.isShowNavIcon = adView.showNavIcon;
        bean.isToolBarEnable = adView.toolBarEnable;
        bean.url = adView.url;
        bean.title = adView.title;
        Intent intent = new Intent(context, CommonWebsActivity.class);
        intent.putExtra("webModel", bean);
        context.startActivity(intent);
    }
}
