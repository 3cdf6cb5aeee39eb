/*
 * Lazily creates one shared tracker holding an activity stack, with a lookup by exact runtime
 * class.
 */
package app.activity;

import android.app.Activity;

import java.util.Stack;

public class ActivityTracker {
    public static ActivityTracker instance;
    public Stack<Activity> activities = new Stack<>();
    public static ActivityTracker getInstance() {
        if (instance==null){
            synchronized (ActivityTracker.class){
                if (instance==null){
                    instance=new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Iterates from the bottom of the stack upward and returns the first exact class match, so
     * subclasses are skipped; returns null when none matches.
     */
    public Activity getActivity(Class<?> cls) {
        if (activities!=null){
            for (Activity activity: activities){
                if (activity.getClass().equals(cls)){
                    return activity;
                }
            }
        }
        return null;
    }
}
