// Stand-in for the Youdao SDK's YouDaoLog: error logging.
package com.youdao.sdk.common;

import android.util.Log;

public class YouDaoLog {
    public static void e(String message) { Log.e("YouDaoSDK", message); }
}
