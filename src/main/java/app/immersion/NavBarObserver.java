/*
 * Watches a system setting and tells each registered listener whether the navigation bar is shown.
 * The single instance posts to the main looper, and onChange does nothing until application and a
 * non-empty listener list are set.
 */
package app.immersion;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * 监听虚拟导航栏隐藏选项的变化
 */
public final class NavBarObserver extends ContentObserver {
    public Boolean isNavBarMin = false;
    public Application application;
    public ArrayList<NavBarChangeListener> listeners;
    public static final int NONE = 0;

    public static class ObserverHolder {
        public static final NavBarObserver INSTANCE = new NavBarObserver();
    }

    private NavBarObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (application != null && application.getContentResolver() != null
                && listeners != null && !listeners.isEmpty()){
            // A missing setting reads as 0, and only a value of 1 reports the bar as hidden, so 0
            // or 2 both pass show = true.
            int value = Settings.System.getInt(application.getContentResolver(), "navigationbar_is_min", 0);
            for (NavBarChangeListener listener : listeners) {
                listener.onNavBarChanged(value != 1);
            }
        }
    }
}
