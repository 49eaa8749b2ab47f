/*
 * Gson mapping of the new-word lookup: status strings plus a data list whose entries carry only a
 * new-word id.
 */
package com.project.jxc.app.home.course.schedule.study.popup.bean;

import java.util.List;

/**
 * 查询单词是否已在生词本中：有结果即已添加
 */
public class WordSelectBean {

    /**
     * Null when the JSON has no data array; Gson makes one DataBean per array element.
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

    public static class DataBean {

        private String newwordid; // 生词ID

        public String getNewwordid() {
            return newwordid;
        }

        public void setNewwordid(String newwordid) {
            this.newwordid = newwordid;
        }
    }
}
