/*
 * Wraps one StatusBarHelper built from an activity, an AndroidX fragment or a platform fragment,
 * and forwards lifecycle events to it. onConfigurationChanged and onResume reapply or restore the
 * bars depending on whether the helper is initialized, hidden, and running on an EMUI 3.x device.
 * onDestroy unregisters the layout and navigation-bar listeners, lets a parent helper reapply its
 * bars, and clears the helper. After that every method does nothing, and run builds a BarConfig
 * for the helper's activity.
 */
package app.immersion;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.res.Configuration;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.OSUtils;

import java.util.ArrayList;
import java.util.Objects;

public class ImmersionDelegate implements Runnable {
    public StatusBarHelper helper;

    /**
     * DialogFragment is tested before its Fragment base so the dialog constructor is chosen; any
     * other host leaves helper null, making every method a no-op.
     */
    public ImmersionDelegate(Object host) {
        if (host instanceof Activity) {
            if (helper == null) {
                helper = new StatusBarHelper((Activity) host);
            }
        } else if (host instanceof Fragment) {
            if (helper == null) {
                if (host instanceof androidx.fragment.app.DialogFragment) {
                    helper = new StatusBarHelper((androidx.fragment.app.DialogFragment) host);
                } else {
                    helper = new StatusBarHelper((Fragment) host);
                }
            }
        } else if (host instanceof android.app.Fragment) {
            if (helper == null) {
                if (host instanceof DialogFragment) {
                    helper = new StatusBarHelper((DialogFragment) host);
                } else {
                    helper = new StatusBarHelper((android.app.Fragment) host);
                }
            }
        }
    }

    @Override
    public void run() {
        // Skips when the helper has been cleared or has no activity.
        if (helper != null && helper.getActivity() != null) {
            Activity activity = helper.getActivity();
            new BarConfig(activity);
        }
    }

    /**
     * 屏幕方向发生变化时，重新调整状态栏和导航栏
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (helper != null) {
            // On EMUI 3.x only an initialized, visible helper with transparent params gets a full
            // apply; every other case restores the bars.
            if (OSUtils.isEMUI3_x()) {
                if (helper.initialized && !helper.isHidden) {
                    if (helper.barParams.isTransparent) {
                        helper.applyBar();
                    } else {
                        helper.restoreBar();
                    }
                } else {
                    helper.restoreBar();
                }
            } else {
                helper.restoreBar();
            }
            if (helper != null && helper.initialized) {
                Objects.requireNonNull(helper.barParams);
            }
        }
    }

    /**
     * 页面恢复时按需重新设置状态栏和导航栏
     */
    public void onResume() {
        if (helper != null) {
            // Nothing is reapplied before initialization, while hidden, or without params.
            if (!helper.isHidden && helper.initialized && helper.barParams != null) {
                if (OSUtils.isEMUI3_x()) {
                    // On EMUI 3.x, keyboard-fitting params need the full apply; otherwise
                    // applyDefaultBar runs only when a bar is set to hide, so FLAG_SHOW_BAR skips
                    // it.
                    if (helper.barParams.fitsKeyboard) {
                        helper.applyBar();
                    } else {
                        if (helper.barParams.barHide != BarHide.FLAG_SHOW_BAR) {
                            helper.applyDefaultBar();
                        }
                    }
                } else {
                    if (helper.barParams.barHide != BarHide.FLAG_SHOW_BAR) {
                        helper.applyDefaultBar();
                    }
                }
            }
        }
    }

    /**
     * 移除相关监听并释放引用
     */
    public void onDestroy() {
        if (helper != null) {
            if (helper.window != null) {
                NavBarLayoutListener navBarLayoutListener = helper.navBarLayoutListener;
                if (navBarLayoutListener != null) {
                    // The registered flag keeps the layout listener from being removed twice and
                    // is reset so later checks see it gone.
                    if (navBarLayoutListener.registered) {
                        navBarLayoutListener.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(navBarLayoutListener);
                        navBarLayoutListener.registered = false;
                    }
                    helper.navBarLayoutListener = null;
                }
                NavBarObserver navBarObserver = NavBarObserver.ObserverHolder.INSTANCE;
                Objects.requireNonNull(navBarObserver);
                ArrayList<NavBarChangeListener> listeners = navBarObserver.listeners;
                if (listeners != null) {
                    // Removing the helper stops NavBarObserver from calling back into a destroyed
                    // page.
                    listeners.remove(helper);
                }
                BarParamsFactory barParamsFactory = BarParamsFactory.FactoryHolder.INSTANCE;
                Objects.requireNonNull(helper.barParams);
                Objects.requireNonNull(barParamsFactory);
            }
            // When a child helper is torn down, its parent reapplies its default bars if the
            // parent hides a bar.
            if (helper.hasParentHelper){
                StatusBarHelper parentHelper = helper.parentHelper;
                if (parentHelper != null){
                    final BarParams barParams = parentHelper.barParams;
                    Objects.requireNonNull(barParams);
                    if (barParams.barHide != BarHide.FLAG_SHOW_BAR) {
                        parentHelper.applyDefaultBar();
                    }
                }
            }
            // Clearing the field makes a repeated onDestroy or a later callback a no-op.
            helper.initialized = false;
            helper = null;
        }
    }

}
