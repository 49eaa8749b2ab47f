// Stand-in for RxEasyHttp's ApiException: a failed request; the cause is a retrofit2.HttpException (non-2xx) or the I/O error.
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    public ApiException(Throwable cause) { super(cause.getMessage(), cause); }
}
