/*
 * Static helper with no state. Each call reads the clock, signs with the class's key and returns a
 * fresh string, so calls made in different seconds give different results.
 */
package com.project.jxc.app.signature;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 测试用 UserSig：在客户端用密钥对用户 id 做 HMAC-SHA256 签名，仅供调试。
 * 正式环境的 UserSig 应由业务服务器签发，密钥不能放在客户端。
 */
public class GenerateTestUserSig {

    /**
     * 与 VoiceFereActivity 中使用的 SDK_APP_ID 一致
     */
    public static final int SDKAPPID = 0;

    /**
     * 签名有效期（秒）
     */
    public static final int EXPIRETIME = 604800;

    /**
     * 计算签名用的密钥（调试用占位值）
     */
    public static final String SECRETKEY = "jxc-test-user-sig-key";

    /**
     * 签名内容为 “用户 id:SDKAPPID:签发时间:有效期”，结果为 “签发时间.有效期.签名” 。
     */
    public static String genTestUserSig(String userId) {
        // Whole seconds, for example 1000500 ms gives 1000, so calls for one user within the same
        // second produce the same string.
        long time = System.currentTimeMillis() / 1000;
        String content = userId + ":" + SDKAPPID + ":" + time + ":" + EXPIRETIME;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // NO_WRAP keeps the signature on one line, and URL_SAFE uses - and _ instead of + and
            // /.
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)),
                    Base64.NO_WRAP | Base64.URL_SAFE);
            return time + "." + EXPIRETIME + "." + sig;
        } catch (Exception e) {
            return "";
        }
    }
}
