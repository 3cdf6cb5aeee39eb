/*
 * Holds one process-wide cookie jar that keeps cookies in memory through SetCookieCache and stores
 * them in shared preferences through SharedPrefsCookiePersistor.
 */
package app.ui.click2;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.talleto.battery.saving.battery.app.MyApplication;

public final class CookieConfig {

    public static final CookieConfig INSTANCE = new CookieConfig();
    public static final SharedPrefsCookiePersistor cookiePersistor;
    public static final PersistentCookieJar cookieJar;
    static {
        // Runs when this class is first used, so MyApplication.instance must already be set, or
        // class initialisation fails.
        cookiePersistor = new SharedPrefsCookiePersistor(MyApplication.instance.getContext());
        cookieJar = new PersistentCookieJar(new SetCookieCache(), cookiePersistor);
    }
}
