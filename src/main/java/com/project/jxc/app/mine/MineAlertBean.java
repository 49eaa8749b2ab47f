/*
 * Data holder for the prompt reply: the outer object carries the status fields and a nested
 * DataBean carries the payload, all set and read through plain accessors with no checks.
 */
package com.project.jxc.app.mine;

/**
 * Reply of the personal-centre prompt request: data.flag tells whether a prompt applies and
 * data.courseDesc is the text shown under the user name.
 */
public class MineAlertBean {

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
     * Static nested so it can be built on its own. courseDesc stays null until set, so a caller
     * that shows it must allow for null.
     */
    public static class DataBean {
        /**
         * A primitive, so it reads false until something sets it and is never null.
         */
        private boolean flag;
        private String courseDesc;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }
    }
}
