/*
 * Holds the reply for the course-type filter: the result, errorCode and errorMsg status fields
 * plus a data list. It reaches the screen unchanged through FilterStudentViewModel's
 * courseTypeEvent. The class checks nothing, so data may be null when the reply has none.
 */
package com.project.jxc.app.friend.filterstudent.bean;

import java.util.List;

/**
 * Course types a teacher can filter student posts by (id and name of each).
 */
public class CourseTypeBean {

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
     * One course type: id is the value a filter would send, name is the text to show.
     */
    public static class DataBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
