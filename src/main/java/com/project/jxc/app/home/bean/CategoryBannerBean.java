/*
 * Holds a response describing one course category's images and blurb. It carries a result string,
 * an error code and message, and one DataEntity of category fields. Setters only assign and
 * getters only return, with no checks or conversion. Any field left unset stays null, or 0 for the
 * int fields.
 */
package com.project.jxc.app.home.bean;

/**
 * 返回课程分类详情数据 (图片、简介)
 */
public class CategoryBannerBean {

    /**
     * Kept as a raw String; nothing here interprets or compares it.
     */
    private String result;
    /**
     * Null until setData is called, so callers must check it before reading category fields.
     */
    private DataEntity data;
    private String errorCode;//错误码
    private String errorMsg;//错误信息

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
     * A non-static inner class, so constructing one with new needs an enclosing CategoryBannerBean
     * instance, as in outer.new DataEntity().
     */
    public class DataEntity {

        private String categoryName;//课程分类名称
        private String categoryCover;//封面图
        private String categoryDetailImg;//详情图
        private String categoryBanner;//banner图
        /**
         * Level, status, sort and type are ints here, while CollegeInfoBean.DataEntity stores the
         * same four names as Strings. Values can't move between the two classes without
         * conversion.
         */
        private int categoryLevel;//分类等级
        private int categoryStatus;//分类状态
        private String categoryTitle;//分类简介
        private int categorySort;//排序
        private int categoryType;//分类类型

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryCover(String categoryCover) {
            this.categoryCover = categoryCover;
        }

        public void setCategoryDetailImg(String categoryDetailImg) {
            this.categoryDetailImg = categoryDetailImg;
        }

        public void setCategoryBanner(String categoryBanner) {
            this.categoryBanner = categoryBanner;
        }

        public void setCategoryLevel(int categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setCategoryStatus(int categoryStatus) {
            this.categoryStatus = categoryStatus;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public void setCategorySort(int categorySort) {
            this.categorySort = categorySort;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryCover() {
            return categoryCover;
        }

        public String getCategoryDetailImg() {
            return categoryDetailImg;
        }

        public String getCategoryBanner() {
            return categoryBanner;
        }

        public int getCategoryLevel() {
            return categoryLevel;
        }

        public int getCategoryStatus() {
            return categoryStatus;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public int getCategorySort() {
            return categorySort;
        }

        public int getCategoryType() {
            return categoryType;
        }
    }
}
