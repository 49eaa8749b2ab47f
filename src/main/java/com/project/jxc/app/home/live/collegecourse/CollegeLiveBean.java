/*
 * Holds one reply made of a status result, an error code and message, and a data block describing
 * a live session's category and its teacher's name, avatar and brief. Every field is a plain
 * string behind a matching getter and setter with no checks, so any of them, data included, stays
 * null until it is set.
 */
package com.project.jxc.app.home.live.collegecourse;

/**
 * Playback page information of one live session: its category, and the teacher who gave it.
 */
public class CollegeLiveBean {

    private String result;
    private DataEntity data;
    private String errorCode;
    private String errorMsg;

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getResult() {
        return result;
    }

    /**
     * Null until setData is called, so callers must check it before reading the teacher fields.
     */
    public DataEntity getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Static, so instances exist without an enclosing CollegeLiveBean and can be built on their
     * own.
     */
    public static class DataEntity {
        private String categoryName;
        private String userAvatar;
        private String userName;
        private String userBrief;

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserBrief(String userBrief) {
            this.userBrief = userBrief;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserBrief() {
            return userBrief;
        }
    }
}
