package me.spark.mvvm.http;

/**
 * The common answer of the server: result is "success" on success; errorCode and errorMsg say why
 * not; data is whatever the request returns.
 */
public class CommonResult<T> {
    /**
     * Gson fills these by field name, so renaming a field stops that key from being read. A
     * missing key leaves the field null.
     */
    private String result;
    private String errorCode;
    private String errorMsg;
    private T data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
