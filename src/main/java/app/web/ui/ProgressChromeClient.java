/*
 * Turns WebView load progress into a loading flag on its host fragment and logs each progress
 * value.
 */
package app.web.ui;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressChromeClient extends WebChromeClient {
    public final BaseWebFragment host;

    public ProgressChromeClient(BaseWebFragment host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Log.d("onProgressChanged---> ", String.valueOf(newProgress));
        // Progress runs from 0 to 100 and only 100 clears the flag, so a value of 0 or 80 keeps it
        // set.
        if (newProgress == 100) {
            host.setLoading(false);
        } else {
            host.setLoading(true);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        TextUtils.isEmpty(title);
        super.onReceivedTitle(view, title);
    }
}
