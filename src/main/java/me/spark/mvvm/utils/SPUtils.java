/*
 * Keeps the login flag and session strings (user id, login answer, token, api id, device token) in
 * one private preferences file, reached through an eagerly built singleton. Every read and write
 * asks the application for the preferences again, so BaseApplication must already exist. Strings
 * that were never saved read back as "", never null.
 */
package me.spark.mvvm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import me.spark.mvvm.base.BaseApplication;

/**
 * The app's saved settings: the login user and the api token the server handed out.
 */
public class SPUtils {
    public static final String SP_NAME = "jxc_sp";
    public static final String KEY_TOKEN = "token";

    private static final SPUtils instance = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return instance;
    }

    public SharedPreferences getSharedPreferences() {
        // Fetched on each call, not cached: a new application instance, as under a test runner, is
        // picked up without resetting the singleton.
        return BaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A missing key gives "" rather than null, so an empty string can mean either "never set"
        // or "set to empty".
        return getSharedPreferences().getString(key, "");
    }

    private void put(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put sees the new value.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public String getUserId() {
        return get("userId");
    }

    public void setUserId(String userId) {
        put("userId", userId);
    }

    /**
     * The login answer (VerificationRegisterBean) as JSON.
     */
    public String getAppInfo() {
        return get("appInfo");
    }

    public void setAppInfo(String appInfo) {
        put("appInfo", appInfo);
    }

    public String getToken() {
        return get(KEY_TOKEN);
    }

    public void setToken(String token) {
        put(KEY_TOKEN, token);
    }

    public String getApiId() {
        return get("apiId");
    }

    public void setApiId(String apiId) {
        put("apiId", apiId);
    }

    public String getDeviceToken() {
        return get("deviceToken");
    }

    public boolean isLogin() {
        // Defaults to false, so a fresh install counts as logged out.
        return getSharedPreferences().getBoolean("isLogin", false);
    }

    public void setIsLogin(boolean isLogin) {
        getSharedPreferences().edit().putBoolean("isLogin", isLogin).apply();
    }
}
