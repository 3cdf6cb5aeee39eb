/*
 * Reads and writes a private SharedPreferences file opened through the utilcode application
 * context, with reads that take defaults and writes committed with apply().
 */
package common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * One SharedPreferences file per name (Android keeps one instance per file); getInstance() opens
 * the default file.
 */
public class SharedPrefsHelper {
    private static final String DEFAULT_NAME = "spUtils";

    public final SharedPreferences prefs;

    private SharedPrefsHelper(String name) {
        prefs = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Opens the default file once, for example at start-up, so that later calls find it already
     * opened.
     */
    public static void init() {
        getInstance();
    }

    public static SharedPrefsHelper getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    public static SharedPrefsHelper getInstance(String name) {
        // Each call builds a new helper, but the SharedPreferences behind it is shared, so two
        // helpers for one name see the same data.
        return new SharedPrefsHelper(name);
    }

    /**
     * A missing key reads as "".
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
