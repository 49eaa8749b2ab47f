/*
 * Holds the new-word book reply, with status fields on the outer object and a list of word entries
 * in data. Each DataBean is one word with its id, spelling, phonetic text, audio path, chapter
 * title and the two JSON texts, which callers must parse themselves.
 */
package com.project.jxc.app.mine.newword.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's new-word book. explains is a JSON array of strings and interpretation a JSON array of
 * {key, value[]} objects, both kept as text.
 */
public class NewWordBean {

    /**
     * A list, so one reply carries the whole book, and it is null until set. Only DataBean is
     * Serializable, so the outer reply itself cannot be passed the same way.
     */
    private List<DataBean> data;
    private String errorCode;
    private String errorMsg;
    private String result;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
     * Serializable because the detail fragment receives one entry as an argument.
     */
    public static class DataBean implements Serializable {
        /**
         * Every field is a String, so the entry serializes as is. A new field of a
         * non-serializable type would make passing the entry as an argument fail.
         */
        private String newwordid;
        private String word;
        private String phoneticalphabet;
        /**
         * Stored raw. Parsing it as a JSON array is left to the reader, so malformed text fails
         * only there.
         */
        private String explains;
        private String interpretation;
        /**
         * Kept as text; nothing here loads or plays it.
         */
        private String audio;
        private String chapterTitle;

        public String getNewwordid() {
            return newwordid;
        }

        public void setNewwordid(String newwordid) {
            this.newwordid = newwordid;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getPhoneticalphabet() {
            return phoneticalphabet;
        }

        public void setPhoneticalphabet(String phoneticalphabet) {
            this.phoneticalphabet = phoneticalphabet;
        }

        public String getExplains() {
            return explains;
        }

        public void setExplains(String explains) {
            this.explains = explains;
        }

        public String getInterpretation() {
            return interpretation;
        }

        public void setInterpretation(String interpretation) {
            this.interpretation = interpretation;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getChapterTitle() {
            return chapterTitle;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }
    }
}
