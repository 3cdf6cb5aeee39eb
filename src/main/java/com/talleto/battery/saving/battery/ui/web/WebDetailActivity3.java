package com.talleto.battery.saving.battery.ui.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.base.BaseActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.click.web.AlipayPageRunnable;
import app.web.ui.SimpleWebViewClient;

/**
 * The pay page opened from the home screen. The back arrow and Back go back in the page history,
 * or close the screen on the first page.
 */
public final class WebDetailActivity3 extends BaseActivity {

    /**
     * Main-looper handler, so AlipayPageRunnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // activity_web_detail must contain a WebView with id webView; there is no null check.
        WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SimpleWebViewClient());
        // The arrow and system Back both go through onBackPressed, so they share the history
        // check.
        _$_findCachedViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {
        // Posted so the page starts loading on a later main-loop turn, after initView has
        // configured the WebView.
        handler.post(new AlipayPageRunnable(this));
    }

    @Override
    public void onBackPressed() {
        // Same cached view as in initView; after the first lookup this is a map read.
        WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Caches findViewById results by id; misses are not cached and return null.
     */
    public View _$_findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
