// Stand-in for the Youdao SDK's YouDaoApplication: remembers the application context the SDK works with.
package com.youdao.sdk.app;

import android.content.Context;

public class YouDaoApplication {
    private static Context context;

    public static void init(Context c) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }

    public static Context getApplicationContext() { return context; }
}
