/*
 * A plain data carrier for a schedule response: an outer result with an error code and message
 * wraps a DataBean. Chapter counts are kept as strings, and VipCustomFragment parses them,
 * treating null or non-numeric values as 0. stageNum is already an int. Every field is set through
 * setters with no checks.
 */
package com.project.jxc.app.vip.custom.bean;

/**
 * Progress of the VIP custom schedule: the current stage (1..9), chapters studied, chapters due by
 * today and in total, and the chapter to study next.
 */
public class CourseSchedulingBean {

    /**
     * Status fields that accompany data; this class does not check their values.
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

    public static class DataBean {
        /**
         * Unlike the counts below, the stage is a number, so a missing value reads as 0.
         */
        private int stageNum;
        /**
         * Chapters already studied, as text; VipCustomFragment maps it to the bar's first mark.
         */
        private String alreadyStudyChapterNum;
        /**
         * Chapters due by today, as text; it drives the bar's second mark.
         */
        private String shouldStudyChapterNum;
        /**
         * Stage total; 0 or unparseable text leaves both marks at 0 and never counts as complete.
         */
        private String totalStudyChapterNum;
        /**
         * Id of the next chapter; VipCustomFragment stores it on the study button's tag, or null
         * when it is empty.
         */
        private String chapterId;
        private String chapterTitle;

        public int getStageNum() {
            return stageNum;
        }

        public void setStageNum(int stageNum) {
            this.stageNum = stageNum;
        }

        public String getAlreadyStudyChapterNum() {
            return alreadyStudyChapterNum;
        }

        public void setAlreadyStudyChapterNum(String alreadyStudyChapterNum) {
            this.alreadyStudyChapterNum = alreadyStudyChapterNum;
        }

        public String getShouldStudyChapterNum() {
            return shouldStudyChapterNum;
        }

        public void setShouldStudyChapterNum(String shouldStudyChapterNum) {
            this.shouldStudyChapterNum = shouldStudyChapterNum;
        }

        public String getTotalStudyChapterNum() {
            return totalStudyChapterNum;
        }

        public void setTotalStudyChapterNum(String totalStudyChapterNum) {
            this.totalStudyChapterNum = totalStudyChapterNum;
        }

        public String getChapterId() {
            return chapterId;
        }

        public void setChapterId(String chapterId) {
            this.chapterId = chapterId;
        }

        public String getChapterTitle() {
            return chapterTitle;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }
    }
}
