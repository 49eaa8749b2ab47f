/*
 * Keeps every activity passed to addActivity in one static stack that all callers share through
 * the single instance; removeActivity drops it again, and lookups walk the stack in insertion
 * order.
 */
package me.spark.mvvm.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open activities.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy so that a removeActivity call reached while looping cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Matches the exact class only; instances of subclasses of cls are left open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    /**
     * The open activity of the class, or null.
     */
    public Activity getActivity(Class<?> cls) {
        // Returns the first match in insertion order, so with several open activities of one class
        // the earliest added one wins.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }
}
