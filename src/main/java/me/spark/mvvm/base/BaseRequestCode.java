/*
 * Integer codes for judging a request's reply; ExceptionOfJson is negative, so it cannot equal any
 * of these HTTP-style values.
 */
package me.spark.mvvm.base;

/**
 * description ：请求成功后返回的code
 */
public class BaseRequestCode {
    /**
     * 请求成功
     */
    public static final int OK = 200;
    public static final int ERROR_401 = 401;
    public static final int ERROR_411 = 411;
    public static final int ERROR_412 = 412;
    /**
     * 请求错误
     */
    public static final int ERROR_500 = 500;
    /**
     * 解析错误
     */
    public static final int ExceptionOfJson = -9999;
}
