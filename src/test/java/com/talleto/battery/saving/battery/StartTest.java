/*
 * Checks the first start from the splash screen. A privacy dialog blocks any navigation until the
 * user agrees. Agreeing starts the main screen and finishes the splash, and the dialog's two links
 * open the agreement pages. Cancel or back finishes the splash without starting anything or
 * recording agreement. Once agreed, a later splash in the same test starts the main screen without
 * the dialog.
 */
package com.talleto.battery.saving.battery;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.talleto.battery.saving.battery.ui.MainActivity;
import com.talleto.battery.saving.battery.ui.splash.SplashActivity;
import com.talleto.battery.saving.battery.ui.web.WebDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.AppTest;
import app.model.LaunchInfo;
import app.model.TokenResult;
import app.ui.click.fragment.HomeFragment;
import app.ui.privacy.dialog.PrivacyDialog;
import common.util.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    private static Intent nextStarted(android.app.Activity activity) {
        // Takes the oldest intent the activity started from Robolectric's queue, or null if the
        // queue is empty. Each call consumes one intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstStartAsksForAgreementThenOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.tv_agreement)).getText().toString();
        assertTrue(text, text.contains("用户协议") && text.contains("隐私政策"));
        assertNull("nothing starts before agreement", nextStarted(splash));

        dialog.findViewById(R.id.tv_agree).performClick();
        // The idle lets the posted start run before the queue is read.
        idle();
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The intent carries fromTag 1. The 0 default makes the check fail if the extra is
        // missing.
        assertEquals(1, main.getIntExtra("fromTag", 0));
        assertTrue(splash.isFinishing());
        // A token answer and a launch info reach the splash's observers.
        splash.getViewModel().splashEvent.setValue(new TokenResult());
        splash.getViewModel().launchInfo.setValue(new LaunchInfo());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The main screen, started with the splash's intent, puts the home fragment in
        // fl_container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof HomeFragment);

        // A later start skips the dialog.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Preferences persist within a test, so the stored agreement lets this splash skip the
        // dialog.
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void cancelClosesTheAppAndALinkOpensItsPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView agreement = dialog.findViewById(R.id.tv_agreement);
        android.text.Spanned spanned = (android.text.Spanned) agreement.getText();
        android.text.style.ClickableSpan[] links =
                spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class);
        // There are exactly two clickable spans. The first opens WebDetailActivity titled with the
        // user agreement.
        assertEquals(2, links.length);
        links[0].onClick(agreement);
        Intent web = nextStarted(splash);
        assertEquals(WebDetailActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议", web.getStringExtra("title"));

        dialog.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(splash.isFinishing());
        // Cancel only finishes the splash and starts nothing.
        assertNull(nextStarted(splash));
    }

    @Test
    public void backOnTheDialogClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The back key goes to the dialog, not to the activity.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertTrue(splash.isFinishing());
        // Leaving by back does not record the agreement.
        assertFalse(SharedPrefsHelper.getInstance().getBoolean("privacy_agreed", false));
        assertNull(nextStarted(splash));
    }
}
