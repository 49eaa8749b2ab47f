/*
 * Holds the material for starting an oral-practice chapter. OralPracticeFragment shows cardcontent
 * as the reading text. When cardaudio is non-empty, the fragment joins it to BaseHost.HOST_IMAGE
 * to play the original audio; when it is empty, the audio block is hidden instead.
 */
package com.project.jxc.app.home.course.schedule.practice.bean;

/**
 * 开始口语练习：本章节的打卡文稿、原音和课程信息
 */
public class StartStudyBean {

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
         * Null or empty means the chapter has no original audio, and the fragment then hides its
         * audio block.
         */
        private String cardaudio; // 原音地址（相对 HOST_IMAGE）
        /**
         * Set directly on the reading TextView, with no formatting applied.
         */
        private String cardcontent; // 朗读文稿
        private String categoryName;
        private String chaptercover;
        private String chaptertitle;

        public String getCardaudio() {
            return cardaudio;
        }

        public void setCardaudio(String cardaudio) {
            this.cardaudio = cardaudio;
        }

        public String getCardcontent() {
            return cardcontent;
        }

        public void setCardcontent(String cardcontent) {
            this.cardcontent = cardcontent;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getChaptercover() {
            return chaptercover;
        }

        public void setChaptercover(String chaptercover) {
            this.chaptercover = chaptercover;
        }

        public String getChaptertitle() {
            return chaptertitle;
        }

        public void setChaptertitle(String chaptertitle) {
            this.chaptertitle = chaptertitle;
        }
    }
}
