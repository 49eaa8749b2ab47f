/*
 * Maps the study-method course list response: a result string and error fields, plus a list of
 * DataBean courses. Each course holds the title, teacher, category and relative photo path that
 * the detail page displays.
 */
package com.project.jxc.app.home.method.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 学习方法课程列表。
 */
public class MethodListBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * Holds one DataBean per course; the list itself is null if the response has no data field.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable so the detail page can take one course as an argument.
     */
    public static class DataBean implements Serializable {

        private String coursetitle;//课程标题
        private String abbreviation;//主讲老师
        private String category;//分类
        private String portraitpic;//老师照片相对路径

        public String getCoursetitle() {
            return coursetitle;
        }

        public String getAbbreviation() {
            return abbreviation;
        }

        public String getCategory() {
            return category;
        }

        public String getPortraitpic() {
            return portraitpic;
        }
    }
}
