// Stand-in for the Youdao SDK's Stats: usage statistics reporting (not sent anywhere; only logged).
package com.youdao.sdk.app;

import android.util.Log;

public class Stats {
    public static void doOtherStatistics(String action, String query, String status, Language from, Language to) {
        Log.d("YouDaoStats", action + " " + status + " " + query);
    }
}
