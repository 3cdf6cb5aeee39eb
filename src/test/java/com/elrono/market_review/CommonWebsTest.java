/*
 * Checks the web page screen and what opens it. An ad view packs its attributes into a serialised
 * bean and starts the page with it. The page shows or drops its toolbar according to that bean,
 * loads the URL, reloads and closes. A web fragment whose host is destroyed right after creation
 * still lets the host finish destroying. The main screen's web tab hides its content behind a
 * loading overlay until progress reaches 100. Loaded URLs and reload counts are read from
 * Robolectric's WebView shadow.
 */
package com.elrono.market_review;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import app.AppTest;
import app.web.ui.BaseWebFragment;
import app.web.ui.ReloadClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommonWebsTest extends AppTest {

    private static CommonWebsActivity open(Intent intent) {
        // setup runs create, start and resume, so by the time it returns the page has attached its
        // fragment and loaded its URL.
        return Robolectric.buildActivity(CommonWebsActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(BaseWebFragment fragment) {
        return shadowOf(fragment.getWebView());
    }

    private static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void adTapOpensItsPageWithTheAdsToolbarChoice() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdView ad = new AdView(host, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srcIcon, "@mipmap/ic_tab1_normal")
                .addAttribute(R.attr.webAtvH5Url, "https://ad.example/page")
                .addAttribute(R.attr.webAtvTitle, "活动")
                .addAttribute(R.attr.webAtvIsToolBarEnable, "false")
                .build());
        assertEquals(0x7f0c0133, shadowOf(ad.ivAd.getDrawable()).getCreatedFromResId());
        ad.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CommonWebsActivity.class.getName(), intent.getComponent().getClassName());
        // The bean travels as a Serializable extra under webModel. isShowNavIcon is true even
        // though no attribute set it.
        WebBean bean = (WebBean) intent.getSerializableExtra("webModel");
        assertEquals("https://ad.example/page", bean.url);
        assertEquals("活动", bean.title);
        assertFalse(bean.isToolBarEnable);
        assertTrue(bean.isShowNavIcon);

        // The toolbar is off: no toolbar, the declared fragment still loads the page.
        CommonWebsActivity page = open(intent);
        assertNull(page.findViewById(R.id.frame_base_toolbar));
        assertNull(page.getSupportActionBar());
        assertEquals("https://ad.example/page", web(page.webFragment).getLastLoadedUrl());
    }

    @Test
    public void toolbarShowsTheTitleReloadsAndItsBackCloses() {
        WebBean bean = new WebBean();
        bean.url = "https://app.example/h5";
        bean.title = "标题";
        CommonWebsActivity page = open(new Intent().putExtra("webModel", bean));
        assertEquals("标题", ((TextView) page.findViewById(R.id.toolbar_title_tv)).getText().toString());
        assertEquals("https://app.example/h5", web(page.webFragment).getLastLoadedUrl());

        // The listener works from the page alone: it is given a null view, and the fragment's
        // WebView records one reload.
        new ReloadClickListener(page).onClick(null);
        assertEquals(1, web(page.webFragment).getReloadInvocations());

        Toolbar toolbar = page.findViewById(R.id.frame_base_toolbar);
        View navigation = null;
        // The navigation button is the toolbar's ImageButton child. The loop keeps the last one it
        // finds.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) navigation = toolbar.getChildAt(i);
        }
        navigation.performClick();
        assertTrue(page.isFinishing());

        // Without a WebBean the default one is shown.
        page = open(new Intent());
        // An empty intent falls back to a default bean, which keeps the toolbar.
        assertTrue(page.getSupportActionBar() != null);
        assertEquals("www.baidu.com", web(page.webFragment).getLastLoadedUrl());
    }

    @Test
    public void webFragmentDestroyedBeforeItsViewStillFinishesItsDestroy() {
        // The host is only created and then destroyed, so the fragment's teardown starts from an
        // early state. Reaching isDestroyed shows the teardown did not throw.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).create();
        host.get().getSupportFragmentManager().beginTransaction().add(new CommonWebsFragment(), "web").commitNow();
        host.destroy();
        assertTrue(host.get().isDestroyed());
    }

    @Test
    public void webTabShowsLoadingUntilDone() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        MarketReviewView mrv = main.findViewById(R.id.mrv);
        BaseWebFragment tab = mrv.fragmentTab1;
        View root = tab.requireView();
        // The tab loads the URL held in the view's tab1H5Url.
        assertEquals(mrv.tab1H5Url, web(tab).getLastLoadedUrl());

        // The loading overlay with its animation covers the page until progress reaches 100.
        assertTrue(shown(root, R.id.llLoadingContainer) && shown(root, R.id.lavLoading));
        assertFalse(shown(root, R.id.flContainer));
        // Progress is pushed straight into the WebView's chrome client, as the WebView itself
        // would report it.
        web(tab).getWebChromeClient().onProgressChanged(tab.getWebView(), 80);
        assertTrue(shown(root, R.id.llLoadingContainer));
        web(tab).getWebChromeClient().onProgressChanged(tab.getWebView(), 100);
        assertFalse(shown(root, R.id.llLoadingContainer) || shown(root, R.id.lavLoading));
        assertTrue(shown(root, R.id.flContainer));
    }
}
