/*
 * Plain data holder: result, errorCode and errorMsg as strings, plus a nested DataBean for the
 * stored reply. StudyFirendFeed.onComment copies the DataBean's fields one by one into a new
 * ReviewListBean on the matching row and uses itemPosition to pick that row.
 */
package com.project.jxc.app.friend.bean;

/**
 * Response of the reply request: the reply just stored. itemPosition is not sent by the server;
 * the client stamps it with the list row the reply belongs to.
 */
public class CommentBean {

    /**
     * Status fields are kept as raw strings; nothing in this class interprets them.
     */
    private String result;
    private String errorCode;
    private String errorMsg;
    /**
     * When null, StudyFirendFeed.onComment ignores the whole response.
     */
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
     * The reply as stored; every field but itemPosition has a matching ReviewListBean setter and
     * is copied across as is.
     */
    public static class DataBean {
        private String blogid;
        private String userid;
        private String nickName;
        private String toNickname;
        private String touserid;
        private String content;
        private String audio;
        /**
         * Kept as text and copied unchanged; nothing here parses it.
         */
        private String duration;
        /**
         * An int flag copied to the review without being checked.
         */
        private int isTeacher;
        /**
         * An int, so an unset value reads 0 and onComment adds the reply to the first row.
         */
        private int itemPosition;

        public String getBlogid() {
            return blogid;
        }

        public void setBlogid(String blogid) {
            this.blogid = blogid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getToNickname() {
            return toNickname;
        }

        public void setToNickname(String toNickname) {
            this.toNickname = toNickname;
        }

        public String getTouserid() {
            return touserid;
        }

        public void setTouserid(String touserid) {
            this.touserid = touserid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public int getIsTeacher() {
            return isTeacher;
        }

        public void setIsTeacher(int isTeacher) {
            this.isTeacher = isTeacher;
        }

        public int getItemPosition() {
            return itemPosition;
        }

        public void setItemPosition(int itemPosition) {
            this.itemPosition = itemPosition;
        }
    }
}
