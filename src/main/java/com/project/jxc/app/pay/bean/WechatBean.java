/*
 * Carries the WeChat prepay reply: outer status fields, then DataBean with the seven prepay values
 * as text, each with a plain getter and setter. Only packageX is mapped by annotation; the others
 * rely on their field names matching the JSON keys.
 */
package com.project.jxc.app.pay.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay reply of the unified order: the prepay parameters copied into a PayReq.
 */
public class WechatBean {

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
     * Static nested, so it is built without an outer WechatBean.
     */
    public static class DataBean {
        /**
         * Field names must match the reply's keys exactly, including case such as nonceStr and
         * timeStamp, or the fields stay null.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * JSON key "package" is a Java keyword, hence the renamed field.
         */
        @SerializedName("package")
        private String packageX;
        private String nonceStr;
        /**
         * Kept as a String rather than a number, so it is passed on exactly as the server sent it.
         */
        private String timeStamp;
        /**
         * The server's signature over the other prepay values. They are passed on as received,
         * because a changed value no longer matches it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
