/*
 * Holds a response with result, error code and message strings, plus a data part with the user's
 * nickname, job, study target text and study target id. Values pass from setters to getters
 * unchanged and read as null until they are set. Job is kept as a plain string and is never parsed
 * here, so any conversion is left to the caller.
 */
package com.project.jxc.app.vip.custominfo;

/**
 * The user's custom study plan: name, job (1-based index into the job list) and study target.
 */
public class CustomInfoBean {

    /**
     * The status strings and data are independent fields, and no combination of them is enforced.
     */
    private String result;
    private String errorCode;
    private String errorMsg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field is set on its own, so studytarget can be present while studytargetid is null, or
     * the other way round.
     */
    public static class DataBean {
        private String nickname;
        private String job;
        private String studytarget;
        /**
         * Paired with studytarget by convention only, since nothing here links the two.
         */
        private String studytargetid;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getStudytarget() {
            return studytarget;
        }

        public void setStudytarget(String studytarget) {
            this.studytarget = studytarget;
        }

        public String getStudytargetid() {
            return studytargetid;
        }

        public void setStudytargetid(String studytargetid) {
            this.studytargetid = studytargetid;
        }
    }
}
