/*
 * Lazily creates one shared settings object, with double-checked locking, holding a public mutable
 * ratio that starts at 1.2.
 */
package app.settings;

public class Settings {
    public volatile static  Settings instance;
    public static Settings getInstance() {
        if (instance==null){
            synchronized (Settings.class){
                if (instance==null){
                    instance=new Settings();
                }
            }
        }
        return instance;
    }

    public double ratio=1.2;
}
