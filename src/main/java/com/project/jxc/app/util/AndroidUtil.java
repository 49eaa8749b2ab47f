/*
 * Static helpers over PackageManager and MessageDigest; none of them keep state.
 */
package com.project.jxc.app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 应用信息与常用工具
 */
public class AndroidUtil {

    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /**
     * 当前应用的版本名，取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            // PackageInfo.versionName can be null; both that and a lookup failure give an empty
            // string.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 手机上是否安装了微信
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // Presence is judged only by whether getPackageInfo finds the package, since it throws
            // NameNotFoundException when the package is absent.
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 密码的 MD5（32 位小写十六进制）
     */
    public static String md5Password(String password) {
        if (password == null) {
            password = "";
        }
        try {
            // A null password is hashed as the empty string, and text is encoded as UTF-8, so the
            // same input hashes the same on any device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes each byte 0..255 and %02x pads to two digits, so 10 becomes 0a
                // and the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
