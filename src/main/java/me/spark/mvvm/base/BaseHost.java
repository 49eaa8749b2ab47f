package me.spark.mvvm.base;

/**
 * Desc:线上环境
 */
public class BaseHost {
    /**
     * Stays empty until switchNetwork() runs, so read it only after that call.
     */
    public static String HOST = "";

    /**
     * 切换网络环境
     *
     */
    public static String switchNetwork() {
        HOST = "https://api.course-app.example";

        return HOST;//项目请求地址
    }

    public static String HOST_IMAGE = "https://oss.course-app.example";//项目图片地址
}
