/*
 * Holds one build-wide flag, a constant that callers inline.
 */
package me.spark.mvvm.base;

public class Constant {
    public final static boolean isDebug = false;//是否是测试环境
}
