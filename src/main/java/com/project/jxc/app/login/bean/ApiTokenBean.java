/*
 * Plain holder filled from the token reply. errorCode, errorMsg and result carry the status of the
 * call and data carries the payload, each read and written only through its getter and setter.
 */
package com.project.jxc.app.login.bean;

/**
 * Server reply for the API token request; data holds the token and the api id that are stored in
 * SPUtils.
 */
public class ApiTokenBean {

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
     * Static nested, so it can be created without an outer ApiTokenBean. Both values stay null
     * until set, and nothing here checks them.
     */
    public static class DataBean {
        private String apiToken;
        private String apiId;

        public String getApiToken() {
            return apiToken;
        }

        public void setApiToken(String apiToken) {
            this.apiToken = apiToken;
        }

        public String getApiId() {
            return apiId;
        }

        public void setApiId(String apiId) {
            this.apiId = apiId;
        }
    }
}
