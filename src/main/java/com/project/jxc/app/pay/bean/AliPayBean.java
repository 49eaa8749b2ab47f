/*
 * Holds the Alipay order reply, with the status in the outer fields and the order string in
 * DataBean, reached through plain accessors.
 */
package com.project.jxc.app.pay.bean;

/**
 * Alipay reply of the unified order: data.body is the signed order string handed to PayTask.
 */
public class AliPayBean {

    private DataBean data;
    private String errorCode;
    private String errorMsg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Static nested, so it is created without an outer instance.
     */
    public static class DataBean {
        /**
         * Passed on unchanged. It is null until set, so a caller should check it before use.
         */
        private String body;

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
