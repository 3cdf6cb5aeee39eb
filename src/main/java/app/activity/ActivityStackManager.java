/*
 * Lazily creates one shared holder for an activity stack and finds an activity in it by exact
 * class.
 */
package app.activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityStackManager {
    public static ActivityStackManager instance;
    public Stack<Activity> activities = new Stack<>();
    public static ActivityStackManager getInstance() {
        if (instance==null){
            synchronized (ActivityStackManager.class){
                if (instance==null){
                    instance=new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Walks the stack from bottom, the first pushed, to top and returns the first activity whose
     * class equals clx exactly; a subclass does not match, and no match gives null.
     */
    public Activity getActivity(Class<?> clx) {
        if (activities!=null){
            for (Activity activity:activities){
               if (activity.getClass().equals(clx)){
                   return activity;
               }
            }
        }
        return null;
    }
}
