package com.talleto.battery.saving.battery.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;

import app.web.ui.SimpleWebViewClient;

/**
 * In-app web page (user agreement, privacy policy): shows the "title" extra and loads the "url"
 * extra. The back arrow and Back go back in the page history, or close the screen on the first page.
 */
public final class WebDetailActivity extends BaseActivity {

    public WebView webView;

    /**
     * The only place that sets both extras: initView reads "title" and initData reads "url".
     * Started from a non-Activity context, the intent needs FLAG_ACTIVITY_NEW_TASK or
     * startActivity throws.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        webView = findViewById(R.id.webView);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this screen, not in an outside browser.
        webView.setWebViewClient(new SimpleWebViewClient());
    }

    @Override
    public void initData() {
        // Relies on initView having run first: webView is assigned there, and the client and
        // JavaScript are already set when the first page loads.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
