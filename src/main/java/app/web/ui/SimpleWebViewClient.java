/*
 * WebViewClient whose overrides only defer to the superclass, so page loads and link navigation
 * keep the default handling.
 */
package app.web.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class SimpleWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
