/*
 * Drives MainActivity under Robolectric and covers four areas: the first screen with its home
 * fragment and the two web tabs of MarketReviewView, back presses routed to the selected tab's
 * WebView, push payloads in "JMessageExtra" or the data URI, and the "intent" and "index" extras
 * that start activities or show a TypeDialog. start runs the full setup and then idles so that
 * posted work finishes before any assertion. Tests share app-wide state such as the activity stack
 * and the latest dialog, which is why launchIntentRules clears the stack before it runs.
 */
package com.talleto.battery.saving.battery.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elrono.market_review.CommonWebsFragment;
import com.elrono.market_review.MarketReviewView;
import com.elrono.market_review.R$mipmap;
import com.talleto.battery.saving.battery.R;
import com.talleto.battery.saving.battery.ui.home.PhoneSpeedActivity;
import com.talleto.battery.saving.battery.ui.mine.ProtectActivity;
import com.talleto.battery.saving.battery.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.AppTest;
import app.activity.ActivityStackManager;
import app.dialog.TypeDialog;
import app.ui.click.fragment.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private static MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    private static Intent launch() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /**
     * Asserts that only the selected tab has the select text colour and the select icon while the
     * other tab stays normal; hidden may be null while the second tab's fragment has not been
     * created yet.
     */
    private static void assertTab(MarketReviewView mrv, int selected, CommonWebsFragment shown, Fragment hidden) {
        assertEquals(selected, mrv.currentSelectPosition);
        assertTrue(shown.isVisible());
        assertTrue(hidden == null || hidden.isHidden());
        int select = mrv.getContext().getColor(R.color.tab_text_select);
        assertEquals(selected == 0, mrv.tv_tab1.getCurrentTextColor() == select);
        assertEquals(selected == 1, mrv.tv_tab2.getCurrentTextColor() == select);
        // getCreatedFromResId returns the mipmap the drawable was loaded from, so the icon state
        // can be compared as a resource id.
        assertEquals(selected == 0 ? R$mipmap.ic_tab1_select : R$mipmap.ic_tab1_normal,
                shadowOf(mrv.iv_tab1.getDrawable()).getCreatedFromResId());
        assertEquals(selected == 1 ? R$mipmap.ic_tab2_select : R$mipmap.ic_tab2_normal,
                shadowOf(mrv.iv_tab2.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void mainScreenShowsHomeAndSwitchesWebTabs() {
        MainActivity main = start(launch());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment);
        MarketReviewView mrv = main.findViewById(R.id.mrv);
        CommonWebsFragment first = mrv.fragmentTab1;
        assertTab(mrv, 0, first, null);
        // The second tab's fragment is created only when its tab is first tapped.
        assertNull(mrv.fragmentTab2);

        // The home tab is selected; tapping it again keeps the one home fragment.
        main.findViewById(R.id.ll_two).performClick();
        idle();
        assertTrue(main.findViewById(R.id.ll_two).isSelected());
        // Counting the HomeFragment instances catches a second copy being added when the selected
        // item is tapped again.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).count());
        assertTrue(main.homeFragment.isVisible());

        mrv.csl_tab2.performClick();
        idle();
        assertTab(mrv, 1, mrv.fragmentTab2, first);
        mrv.csl_tab1.performClick();
        idle();
        // assertSame shows that returning to tab 1 reuses its fragment instead of building a new
        // one.
        assertSame(first, mrv.fragmentTab1);
        assertTab(mrv, 0, first, mrv.fragmentTab2);

        mrv.settingTextView.performClick();
        // getNextStartedActivity takes the next queued start, here the one made by the settings
        // text.
        assertEquals(ProtectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The history a page keeps when the user follows a link from the tab's first page. */
    private static void followLink(WebView web) {
        // Two history entries, the current page and then a detail page, leave the WebView able to
        // go back once.
        shadowOf(web).pushEntryToHistory(web.getUrl());
        shadowOf(web).pushEntryToHistory("https://other.example/detail");
    }

    @Test
    public void backGoesToTheSelectedWebTab() {
        MainActivity main = start(launch());
        MarketReviewView mrv = main.findViewById(R.id.mrv);
        mrv.csl_tab2.performClick();
        idle();
        // Both tabs get history so the check below shows that back reaches only the selected tab:
        // tab 2 gets one goBack, tab 1 gets none, and tab 2 returns to tab2H5Url.
        followLink(mrv.fragmentTab1.getWebView());
        followLink(mrv.fragmentTab2.getWebView());

        main.onBackPressed();
        assertEquals(0, shadowOf(mrv.fragmentTab1.getWebView()).getGoBackInvocations());
        assertEquals(1, shadowOf(mrv.fragmentTab2.getWebView()).getGoBackInvocations());
        assertEquals(mrv.tab2H5Url, mrv.fragmentTab2.getWebView().getUrl());
        assertFalse(main.isFinishing());
        // Back on the tab's first page closes the app.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void speedPushOpensSpeedUpAndIndexShowsTheTypeDialog() {
        // The payload's n_extras.url is "speed", which starts PhoneSpeedActivity, and index 2
        // shows the speed-up dialog.
        Intent push = launch().putExtra("index", 2)
                .putExtra("JMessageExtra", "{\"msg_id\":\"7\",\"n_title\":\"省电\",\"n_extras\":{\"url\":\"speed\"}}");
        MainActivity main = start(push);
        assertEquals(PhoneSpeedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The "intent" extra is gone afterwards, so the action is not repeated from the same
        // intent.
        assertFalse("acted on once", main.getIntent().hasExtra("intent"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TypeDialog && dialog.isShowing());
        assertEquals("一键加速", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("手机卡顿", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // A back press leaves the dialog showing; only iv_push_cancle dismisses it.
        dialog.onBackPressed();
        assertTrue("only the close image closes it", dialog.isShowing());
        dialog.findViewById(R.id.iv_push_cancle).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void launchIntentRules() {
        // Activities of earlier tests are never destroyed here, so they stay on the app's stack.
        ActivityStackManager.getInstance().activities.clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's privacy dialog is kept so the test can later prove that no newer dialog
        // appeared.
        Dialog privacy = ShadowDialog.getLatestDialog();

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                launch().putExtra("JMessageExtra", "{\"n_extras\":\"{\\\"url\\\":\"}"));
        MainActivity main = controller.setup().get();
        idle();
        // Creating MainActivity finishes the SplashActivity left on the stack.
        assertTrue("the leftover splash is finished", splash.isFinishing());
        assertNull("malformed payload starts nothing", shadowOf(main).getNextStartedActivity());
        assertNull(main.intentAction);
        assertSame("and shows no dialog", privacy, ShadowDialog.getLatestDialog());

        // haotudata wins over url: it is copied onto the intent and nothing starts.
        Intent data = launch().setData(Uri.parse("{\"n_extras\":{\"haotudata\":\"h1\",\"url\":\"speed\"}}"));
        // The data URI's text is a JSON payload; when it holds both haotudata and url, only
        // haotudata is acted on.
        controller.newIntent(data);
        assertEquals("h1", data.getStringExtra("haotudata"));
        assertEquals("h1", main.haotuData);
        assertNull(shadowOf(main).getNextStartedActivity());

        // A later action starts nothing left from an earlier "speed".
        controller.newIntent(launch().putExtra("intent", "speed"));
        // "speed" starts PhoneSpeedActivity; the following "charge" starts nothing, which shows
        // the earlier action is not replayed.
        assertEquals(PhoneSpeedActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        controller.newIntent(launch().putExtra("intent", "charge"));
        assertNull(shadowOf(main).getNextStartedActivity());

        String[][] texts = {{"一键清理", "内存空间严重不足"}, {"一键省电", "手机耗电应用过多"}};
        for (int i = 0; i < 2; i++) {
            // 1 + 2 * i gives index 1 for the clean dialog and index 3 for the power-save dialog;
            // index 2 is covered in the push test.
            controller.newIntent(launch().putExtra("index", 1 + 2 * i));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof TypeDialog && dialog.isShowing());
            assertEquals(texts[i][0], ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(texts[i][1], ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        }
    }
}
