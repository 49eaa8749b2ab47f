// Stand-in for the Youdao SDK's Auth: the offline-dictionary licence check; there is no licence here, so it never passes.
package com.youdao.sdk.app;

public class Auth {
    public static boolean isOfflineAuth() { return false; }
}
