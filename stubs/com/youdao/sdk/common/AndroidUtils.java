// Stand-in for the Youdao SDK's AndroidUtils: permission check.
package com.youdao.sdk.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class AndroidUtils {
    public static boolean isPermissionGranted(Context context, String permission) {
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
