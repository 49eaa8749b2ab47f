/*
 * Holds the learner statistics printed on a share poster: chapters studied and total study
 * duration.
 */
package com.project.jxc.app.home.course.schedule.practice.complete.bean;

/**
 * 用户学习数据，用于生成分享海报
 */
public class ShareBean {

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
         * Kept as text, while studyDuration is an int, so the two need different handling: print
         * this one as given and parse it before any arithmetic.
         */
        private String studyChapterCnt; // 已学章节数
        /**
         * Seconds; for example, 5400 is 90 min, or 1.5 h.
         */
        private int studyDuration; // 累计学习时长（秒）

        public String getStudyChapterCnt() {
            return studyChapterCnt;
        }

        public void setStudyChapterCnt(String studyChapterCnt) {
            this.studyChapterCnt = studyChapterCnt;
        }

        public int getStudyDuration() {
            return studyDuration;
        }

        public void setStudyDuration(int studyDuration) {
            this.studyDuration = studyDuration;
        }
    }
}
