/*
 * Keeps one shared set of per-FragmentManager helper maps and drops a manager's entry when a
 * removal message reaches the main-thread handler. The message's obj carries the manager, and its
 * what code picks the map, so removals run on the main thread in the order they were posted.
 */
package app.immersion;

import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;

public class FragmentRemovalHandler implements Handler.Callback {
    /**
     * The what code for messages whose obj is a platform FragmentManager; the support code pairs
     * with an AndroidX manager.
     */
    static final int FRAGMENT_REMOVE = 1;
    static final int SUPPORT_FRAGMENT_REMOVE = 2;
    public String tag = StatusBarHelper.class.getName();

    public static class HandlerHolder {
        public static final FragmentRemovalHandler INSTANCE = new FragmentRemovalHandler();
    }

    /**
     * An entry stays until a matching removal message for its manager is handled.
     */
    public final Map<FragmentManager, SupportBarHelper> fragmentHelpers = new HashMap<>();
    public final Map<androidx.fragment.app.FragmentManager, FragmentHelper> supportFragmentHelpers = new HashMap<>();
    public Handler handler = new Handler(Looper.getMainLooper(), this);


    private FragmentRemovalHandler() {

    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean ret = false;
        switch (msg.what) {
            case FRAGMENT_REMOVE:
                FragmentManager fm = (FragmentManager) msg.obj;
                fragmentHelpers.remove(fm);
                ret = true;
                break;
            case SUPPORT_FRAGMENT_REMOVE:
                androidx.fragment.app.FragmentManager supportFm = (androidx.fragment.app.FragmentManager) msg.obj;
                supportFragmentHelpers.remove(supportFm);
                ret = true;
                break;
        }
        // Any other what code returns false, so the message is not treated as handled.
        return ret;
    }
}
