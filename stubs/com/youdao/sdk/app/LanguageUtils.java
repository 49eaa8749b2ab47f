// Stand-in for the Youdao SDK's LanguageUtils: language look-up; offline machine translation (a native library) is not supported.
package com.youdao.sdk.app;

public class LanguageUtils {
    /** The language with this display name (e.g. "英文"), or null. */
    public static Language getLangByName(String name) {
        for (Language l : Language.values()) if (l.getName().equals(name)) return l;
        return null;
    }

    public static boolean isSupportSMT() { return false; }
}
