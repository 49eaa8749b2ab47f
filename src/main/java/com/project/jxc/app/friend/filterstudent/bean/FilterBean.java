/*
 * Holds the reply for the teacher filter: status fields plus a list of userid–nickname pairs. It
 * reaches the screen unchanged through FilterStudentViewModel's teachersEvent. Nothing here
 * validates the reply, so data may be null or empty.
 */
package com.project.jxc.app.friend.filterstudent.bean;

import java.util.List;

/**
 * Teachers the students belong to, for the "teacher" filter of the student list.
 */
public class FilterBean {

    private String result;
    private String errorCode;
    private String errorMsg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One teacher: userid identifies the teacher, nickname is the label shown in the filter.
     */
    public static class DataBean {
        private String userid;
        private String nickname;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
