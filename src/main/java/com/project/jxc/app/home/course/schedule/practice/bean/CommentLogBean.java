/*
 * Holds the reply to an invite-comment request: data says whether inviting is allowed and, if not,
 * the message to show.
 */
package com.project.jxc.app.home.course.schedule.practice.bean;

/**
 * 添加邀请评论记录的结果
 */
public class CommentLogBean {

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

    public static class DataBean {

        /**
         * Defaults to false when unset, which reads as not allowed.
         */
        private boolean flag; // true：可以发起邀请评论
        /**
         * Read this when flag is false to tell the user why inviting is refused.
         */
        private String msg; // 不能邀请时的提示

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
