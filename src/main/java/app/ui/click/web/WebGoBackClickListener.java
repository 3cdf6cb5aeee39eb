/*
 * Click listener that runs the page's own window.goBack script in the web view of
 * WebDetailActivity2 rather than using WebView history. The loaded page must define that function
 * for the click to have any effect.
 */
package app.ui.click.web;

import android.view.View;
import android.webkit.WebView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.web.WebDetailActivity2;

public final class WebGoBackClickListener implements View.OnClickListener {
    public final WebDetailActivity2 activity;

    @Override
    public final void onClick(View view) {
        ((WebView) activity._$_findCachedViewById(R.id.webView)).loadUrl("javascript:window.goBack()");
    }

    public WebGoBackClickListener(WebDetailActivity2 a) {
        activity = a;
    }
}
