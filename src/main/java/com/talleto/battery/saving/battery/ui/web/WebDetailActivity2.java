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

import app.ui.click.web.AlipayPageTask;
import app.ui.click.web.WebGoBackClickListener;
import app.web.ui.SimpleWebViewClient;

/**
 * The pay page. The back arrow asks the page itself to go back (window.goBack()).
 */
public final class WebDetailActivity2 extends BaseActivity {

    /**
     * Main-looper handler, so the posted page task runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_web_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // No null check: activity_web_detail must contain a WebView with id webView.
        WebView webView = (WebView) _$_findCachedViewById(R.id.webView);
        // The page's own script handles the back arrow, so JavaScript must be on.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new SimpleWebViewClient());
        _$_findCachedViewById(R.id.iv_back).setOnClickListener(new WebGoBackClickListener(this));
    }

    @Override
    public void initData() {
        // Posted rather than run here, so AlipayPageTask runs on a later main-loop turn, after the
        // WebView has been set up.
        handler.post(new AlipayPageTask(this));
    }

    /**
     * Caches findViewById results by id; misses are not cached and return null.
     */
    public View _$_findCachedViewById(int id) {
        // viewCache never holds null, so null means the id was never found.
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
