package app.immersion;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The bar sizes of an activity's window, read when it is built.
 */
public class BarConfig {
    public final int statusBarHeight;
    public final int navigationBarHeight;
    public final boolean hasNavigationBar;

    /**
     * The fields are final and read once here. They do not follow later bar or rotation changes,
     * so build a new instance instead.
     */
    public BarConfig(Activity activity) {
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(activity);
        hasNavigationBar = ImmersionBar.hasNavigationBar(activity);
    }
}
