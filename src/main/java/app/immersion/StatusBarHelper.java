/*
 * Each constructor fixes the host activity, the window whose bars change and an ImmersionBar bound
 * to the host; fragment and dialog-fragment hosts also build a fresh helper for their activity.
 * Callers set barParams before applyBar, which reads it at call time, and restoreBar replays only
 * the hide flag.
 */
package app.immersion;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Applies barParams to one host's bars through ImmersionBar. A fragment's helper keeps its
 * activity's helper as parentHelper.
 */
public class StatusBarHelper {
    public final Activity activity;
    public final ImmersionBar immersionBar;
    public Window window;
    public BarParams barParams = new BarParams();
    public boolean initialized;
    /**
     * True while the host is hidden; nothing is re-applied then.
     */
    public boolean isHidden;
    public NavBarLayoutListener navBarLayoutListener;
    public boolean hasParentHelper;
    public StatusBarHelper parentHelper;

    public StatusBarHelper(Activity activity) {
        this.activity = activity;
        this.window = activity.getWindow();
        this.immersionBar = ImmersionBar.with(activity);
    }

    public StatusBarHelper(DialogFragment dialogFragment) {
        this.activity = dialogFragment.requireActivity();
        // The dialog's window exists only once the dialog is created; before that, window stays
        // null and applyBar adds no keyboard listener.
        this.window = dialogFragment.getDialog() != null ? dialogFragment.getDialog().getWindow() : null;
        this.immersionBar = ImmersionBar.with(dialogFragment);
        this.hasParentHelper = true;
        // The parent is newly built with its own default BarParams, so it shares no settings with
        // other helpers.
        this.parentHelper = new StatusBarHelper(activity);
    }

    public StatusBarHelper(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.window = activity.getWindow();
        this.immersionBar = ImmersionBar.with(fragment);
        this.hasParentHelper = true;
        this.parentHelper = new StatusBarHelper(activity);
    }

    public StatusBarHelper(android.app.DialogFragment dialogFragment) {
        // The framework fragment classes have no requireActivity, so getActivity is used.
        this.activity = dialogFragment.getActivity();
        this.window = dialogFragment.getDialog() != null ? dialogFragment.getDialog().getWindow() : null;
        this.immersionBar = ImmersionBar.with(dialogFragment);
        this.hasParentHelper = true;
        this.parentHelper = new StatusBarHelper(activity);
    }

    public StatusBarHelper(android.app.Fragment fragment) {
        this.activity = fragment.getActivity();
        this.window = activity.getWindow();
        this.immersionBar = ImmersionBar.with(fragment);
        this.hasParentHelper = true;
        this.parentHelper = new StatusBarHelper(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Applies the bars and, when barParams.fitsKeyboard is set, starts padding the content above
     * the soft keyboard.
     */
    public void applyBar() {
        applyDefaultBar();
        // Checking navBarLayoutListener keeps repeated calls from adding a second listener.
        if (barParams.fitsKeyboard && window != null && navBarLayoutListener == null) {
            // android.R.id.content holds the activity's layout, so padding it lifts the whole
            // layout above the keyboard.
            View contentView = window.getDecorView().findViewById(android.R.id.content);
            navBarLayoutListener = new NavBarLayoutListener(contentView);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(navBarLayoutListener);
            navBarLayoutListener.registered = true;
        }
    }

    /**
     * Applies transparency and the hide flag of barParams.
     */
    public void applyDefaultBar() {
        // A false flag makes no colour call, so ImmersionBar keeps whatever colours it already
        // holds.
        if (barParams.isTransparent) {
            immersionBar.transparentBar();
        }
        // init applies what is queued on the builder; with the default FLAG_SHOW_BAR both bars
        // stay shown.
        immersionBar.hideBar(barParams.barHide).init();
        initialized = true;
    }

    /**
     * Applies the hide flag of barParams again, e.g. after a configuration change.
     */
    public void restoreBar() {
        // Unlike applyDefaultBar, it leaves transparency and initialized as they are and adds no
        // keyboard listener.
        immersionBar.hideBar(barParams.barHide).init();
    }
}
