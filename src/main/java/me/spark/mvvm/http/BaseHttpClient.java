package me.spark.mvvm.http;

import com.zhouyou.http.exception.ApiException;

import me.spark.mvvm.base.BaseApplication;
import me.spark.mvvm.utils.EventBusUtils;

/**
 * Base of the *HttpClient singletons: turns a failed request into an error event under its key.
 */
public class BaseHttpClient {

    protected void postError(String key, ApiException e) {
        // Type 0 stands for no request code.
        postError(key, e, 0);
    }

    protected void postError(String key, ApiException e, int type) {
        // The message may be null here, unlike in postException.
        EventBusUtils.postErrorEvent(key, e.getMessage(), type);
    }

    protected void postException(String key, Exception e) {
        postException(key, e, 0);
    }

    /**
     * An answer that could not be parsed.
     */
    protected void postException(String key, Exception e, int type) {
        // String.valueOf turns a null message into the text "null".
        EventBusUtils.postErrorEvent(key, String.valueOf(e.getMessage()), type);
    }

    /**
     * The server said the token expired (errorCode "1007"): the user is logged out and has to log
     * in again.
     */
    protected void updateLogin(String errorMsg) {
        BaseApplication.getInstance().onLoginExpired(errorMsg);
    }
}
