/*
 * Robolectric tests of the three in-app web screens. The screens are reached through
 * WebDetailActivity.start, a MainActivity entry, or built directly, and each test checks through
 * ShadowWebView which URL the WebView loaded last. assertBackWalksHistoryThenCloses gives a page
 * two history entries and checks that the back arrow goes back once without closing, and that the
 * system back key then finishes the activity. WebDetailActivity2 instead answers its arrow by
 * loading a javascript: URL and stays open.
 */
package com.talleto.battery.saving.battery.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import app.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebDetailTest extends AppTest {

    private static ShadowWebView web(Activity activity) {
        // The shadow records the loaded URLs, the history and the number of goBack calls.
        return shadowOf((WebView) activity.findViewById(R.id.webView));
    }

    /** Back (the arrow, then the system key) goes back while the page has history, then closes. */
    private static void assertBackWalksHistoryThenCloses(Activity activity) {
        ShadowWebView web = web(activity);
        // With two entries the shadow reports that it can go back. After the one goBack from the
        // arrow a single entry is left, so the later system back finds no history and closes.
        web.pushEntryToHistory("https://a.example/1");
        web.pushEntryToHistory("https://a.example/2");
        activity.findViewById(R.id.iv_back).performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreementPageShowsItsTitleLoadsItsUrlAndGoesBack() {
        // A bare activity only serves to capture the intent that start builds.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebDetailActivity.start(caller, "https://app.example/a.html", "用户协议");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // Built with the captured intent, so the title and URL extras reach the screen.
        WebDetailActivity activity = Robolectric.buildActivity(WebDetailActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://app.example/a.html", web(activity).getLastLoadedUrl());
        assertBackWalksHistoryThenCloses(activity);
    }

    @Test
    public void homeWebEntryOpensThePayPageWhichGoesBackThenCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idle so that the entries MainActivity sets up after setup() are ready before the click.
        idle();
        main.findViewById(R.id.ll_main21).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebDetailActivity3.class.getName(), intent.getComponent().getClassName());

        WebDetailActivity3 activity = Robolectric.buildActivity(WebDetailActivity3.class, intent).setup().get();
        // The page is loaded after setup, so the test idles before reading the last URL.
        idle();
        assertEquals("https://service.example/pay/alipay", web(activity).getLastLoadedUrl());
        assertBackWalksHistoryThenCloses(activity);
    }

    @Test
    public void payPage2LoadsItsPageAndItsBackArrowAsksThePageToGoBack() {
        // Built without an intent; it still loads the same pay URL as WebDetailActivity3.
        WebDetailActivity2 activity = Robolectric.buildActivity(WebDetailActivity2.class).setup().get();
        idle();
        assertEquals("https://service.example/pay/alipay", web(activity).getLastLoadedUrl());
        activity.findViewById(R.id.iv_back).performClick();
        // The arrow leaves back navigation to the page script by loading a javascript: URL, not by
        // calling goBack.
        assertEquals("javascript:window.goBack()", web(activity).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }
}
