/*
 * Writes error-level log lines under one fixed tag; a null message is logged as "null".
 */
package me.spark.mvvm.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "mvvm";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
