/*
 * Holds the level course list shown in the home level row. The server supplies data. The client
 * sets level for display and levelIndex for highlighting before the row is bound.
 */
package com.project.jxc.app.home.bean;

import java.util.List;

/**
 * 等级课程列表 (lv1 到 lv9)，首页等级条目 (itemType 6)。level 与 levelIndex 由客户端填写。
 */
public class CourseGradeBean extends BaseHomeMultiple {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    private List<DataBean> data;
    /**
     * Display text in the form shown, not a number.
     */
    private String level;//样式：Lv.1
    /**
     * Starts as the empty string, not null, so string methods can be called on it before
     * setLevelIndex runs.
     */
    private String levelIndex = "";//测评等级 1 到 9，未测评时为空，不高亮任何等级

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelIndex() {
        return levelIndex;
    }

    public void setLevelIndex(String levelIndex) {
        this.levelIndex = levelIndex;
    }

    public static class DataBean {

        private String categoryId;//课程分类id
        private String categoryName;//课程分类名称
        private String banner;//详情头图
        private String introduceImg;//介绍图
        /**
         * A string flag, so compare it with equals("0").
         */
        private String isAuth;//"0" 未开通

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getBanner() {
            return banner;
        }

        public String getIntroduceImg() {
            return introduceImg;
        }

        public String getIsAuth() {
            return isAuth;
        }
    }
}
