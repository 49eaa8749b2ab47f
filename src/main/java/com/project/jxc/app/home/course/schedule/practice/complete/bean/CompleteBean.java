/*
 * Holds a chapter completion summary with two counters: total study time and clock-in days.
 */
package com.project.jxc.app.home.course.schedule.practice.complete.bean;

/**
 * 本章学习信息：学习时长（秒）和打卡天数
 */
public class CompleteBean {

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
         * Defaults to 0 when unset.
         */
        private int signinDay; // 打卡天数
        /**
         * Seconds, so format before display; for example, 3725 gives 62 min 5 s, or 1 h 2 min 5 s.
         */
        private int studyTime; // 学习时长（秒）

        public int getSigninDay() {
            return signinDay;
        }

        public void setSigninDay(int signinDay) {
            this.signinDay = signinDay;
        }

        public int getStudyTime() {
            return studyTime;
        }

        public void setStudyTime(int studyTime) {
            this.studyTime = studyTime;
        }
    }
}
