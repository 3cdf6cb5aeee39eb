/*
 * Runnable that loads a fixed payment page address into the web view of WebDetailActivity2. Since
 * this is a WebView call, it must run on the main thread.
 */
package app.ui.click.web;

import android.webkit.WebView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.web.WebDetailActivity2;

public final class AlipayPageTask implements Runnable {
    public final WebDetailActivity2 activity;

    @Override
    public final void run() {
        ((WebView) activity._$_findCachedViewById(R.id.webView))
                .loadUrl("https://service.example/pay/alipay");
    }

    public AlipayPageTask(WebDetailActivity2 a) {
        activity = a;
    }
}
