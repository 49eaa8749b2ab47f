/*
 * Holds the configuration reply, with status fields outside and the price in DataBean, read
 * through plain accessors.
 */
package com.project.jxc.app.pay.bean;

/**
 * System configuration reply; data.primeService is the price of the prime service.
 */
public class PriceBean {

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
     * Static nested, so it can be built without an outer PriceBean.
     */
    public static class DataBean {
        /**
         * The price is text, so any arithmetic must first parse it, and parsing throws on a null
         * or non-numeric value, for example Double.parseDouble("abc").
         */
        private String primeService;

        public String getPrimeService() {
            return primeService;
        }

        public void setPrimeService(String primeService) {
            this.primeService = primeService;
        }
    }
}
