/*
 * Lazily creates one shared instance with double-checked locking; the volatile field lets other
 * threads see it only once fully constructed.
 */
package app.activity;

/**
 * 单例
 */
public class SharedInstance {
    public volatile static SharedInstance instance;
    public static SharedInstance getInstance() {
        if (instance==null){
            synchronized (SharedInstance.class){
                if (instance==null){
                    instance=new SharedInstance();
                }
            }
        }
        return instance;
    }
}
