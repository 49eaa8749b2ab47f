/*
 * Holds one spoken-reading evaluation. OralPracticeFragment prints score followed by 分, and puts
 * fluency, pronunciation and integrity each into a seek bar and a number label. It shows comment
 * as the feedback text.
 */
package com.project.jxc.app.home.course.schedule.practice.bean;

/**
 * 口语测评结果：总分、三项分数（0-100）和评语
 */
public class YzsBean {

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
         * Set straight onto a TextView, so null leaves the text empty.
         */
        private String comment; // 评语
        /**
         * Ints default to 0, so a reply missing any score shows 0 and an empty bar rather than
         * failing.
         */
        private int fluency; // 流利度
        private int integrity; // 完整度
        private int pronunciation; // 发音
        private int score; // 总分

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getFluency() {
            return fluency;
        }

        public void setFluency(int fluency) {
            this.fluency = fluency;
        }

        public int getIntegrity() {
            return integrity;
        }

        public void setIntegrity(int integrity) {
            this.integrity = integrity;
        }

        public int getPronunciation() {
            return pronunciation;
        }

        public void setPronunciation(int pronunciation) {
            this.pronunciation = pronunciation;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
