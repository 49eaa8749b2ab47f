package me.spark.mvvm.base;

/**
 * Desc:线上环境
 */
public class BaseHost {
    /**
     * System property that points HOST and HOST_IMAGE at another server, e.g. the backend
     * stand-in on this machine ("http://127.0.0.1:8080"). Unset, the defaults stay.
     */
    public static final String HOST_PROPERTY = "jxc.host";

    /**
     * Stays empty until switchNetwork() runs, so read it only after that call.
     */
    public static String HOST = "";

    /**
     * 切换网络环境
     *
     */
    public static String switchNetwork() {
        HOST = System.getProperty(HOST_PROPERTY, "https://api.course-app.example");
        HOST_IMAGE = System.getProperty(HOST_PROPERTY, HOST_IMAGE);

        return HOST;//项目请求地址
    }

    public static String HOST_IMAGE = "https://oss.course-app.example";//项目图片地址
}
