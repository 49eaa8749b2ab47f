/*
 * Holds an upload reply: where the server stored the file and how long the audio lasts, plus a
 * list position kept only on the client.
 */
package com.project.jxc.app.home.course.schedule.practice.bean;

/**
 * 上传文件的结果
 */
public class UpFileBean {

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
         * Seconds stored as text, so parse before doing arithmetic; for example, "65" is 1 min 5
         * s.
         */
        private String duration; // 音频时长（秒）
        private String filePath; // 服务器上的文件路径
        /**
         * Stays 0 until the caller sets it after the reply arrives, so an untagged reply looks
         * like position 0.
         */
        private int itemPosition; // 本地字段：上传对应的列表位置，不在 JSON 中

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getFilePath() {
            return filePath;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public int getItemPosition() {
            return itemPosition;
        }

        public void setItemPosition(int itemPosition) {
            this.itemPosition = itemPosition;
        }
    }
}
