/*
 * Holds a course evaluation reply whose data, when present, carries the star score as text and the
 * written feedback.
 */
package com.project.jxc.app.home.course.schedule.evaluation.bean;

/**
 * 课程评价（已评价时返回分数和评价内容）
 */
public class EvalutaionResultBean {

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

        private String feedbackInfo; // 评价内容
        /**
         * Stored as text, not an int. Integer.parseInt throws NumberFormatException for null or
         * non-numeric values, so check the value first; "4" gives 4 stars.
         */
        private String score; // 星级，整数字符串

        public String getFeedbackInfo() {
            return feedbackInfo;
        }

        public void setFeedbackInfo(String feedbackInfo) {
            this.feedbackInfo = feedbackInfo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
