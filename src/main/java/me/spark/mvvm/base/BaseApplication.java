/*
 * Application base that publishes itself as a static instance in onCreate and keeps AppManager's
 * activity stack in step with the platform: each activity is pushed when created and removed when
 * destroyed. getInstance returns null until onCreate has run. The shared Gson is a public static
 * field created once with the class.
 */
package me.spark.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.gson.Gson;

/**
 * Application base: the shared Gson, the app instance, and the activity stack kept in AppManager.
 */
public class BaseApplication extends Application {
    public static Gson gson = new Gson();

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so code run from any activity can already reach
        // the instance.
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Without this removal the stack would keep destroyed activities, and getActivity
                // could return one of them.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * Called when the server answers that the login token expired; the app logs the user out.
     */
    public void onLoginExpired(String errorMsg) {
    }
}
