package me.spark.mvvm.utils;

public class StringUtils {

    /**
     * True for a string that is neither null nor "".
     */
    public static boolean isNotEmpty(String str) {
        // A string of only spaces counts as not empty.
        return str != null && str.length() > 0;
    }
}
