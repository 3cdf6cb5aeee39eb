/*
 * Sends messages to the Android log at a priority the caller picks, and keeps one static Config
 * whose tag starts as "BatterySaver".
 */
package common.util;

import android.util.Log;

public class Logger {
    public static final Config config = new Config();

    /**
     * priority is an android.util.Log level, e.g. Log.ERROR (6).
     */
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }

    public static class Config {
        public String tag = "BatterySaver";

        public String getTag() {
            return tag;
        }
    }
}
