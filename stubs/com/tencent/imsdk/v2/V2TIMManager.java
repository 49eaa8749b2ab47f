// Stand-in for Tencent IM's V2TIMManager: SDK start, login and logout, in-process (no server); callbacks on the main thread.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    volatile String loginUser;
    private boolean started;

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return MESSAGES; }

    /**
     * The app id and config are ignored, and the connection always reports success without
     * reaching a server.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        started = true;
        post(() -> {
            if (listener == null) return;
            listener.onConnecting();
            listener.onConnectSuccess();
        });
        return true;
    }

    /**
     * userSig is never checked: any non-empty user id logs in once initSDK has run, whereas the
     * real SDK verifies the signature with its server.
     */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        post(() -> {
            if (!started || userID == null || userID.isEmpty()) {
                if (callback != null) callback.onError(6013, started ? "invalid user id" : "sdk not initialized");
                return;
            }
            loginUser = userID;
            if (callback != null) callback.onSuccess();
        });
    }

    public void logout(final V2TIMCallback callback) {
        post(() -> {
            loginUser = null;
            if (callback != null) callback.onSuccess();
        });
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
