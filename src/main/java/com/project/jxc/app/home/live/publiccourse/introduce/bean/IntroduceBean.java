/*
 * Holds a parsed server reply about a course category: an outer envelope with a result, error code
 * and message, and a nested DataEntity with the category's details. Every field is set and read
 * only through plain accessors with no checks or conversion, so the bean keeps whatever values it
 * is given. Fields that are never set keep Java defaults: null strings, zero ints and false for
 * apply.
 */
package com.project.jxc.app.home.live.publiccourse.introduce.bean;

public class IntroduceBean {

    /**
     * Result, errorCode and errorMsg are kept as raw strings; nothing here interprets them, so
     * callers decide what counts as success.
     */
    private String result;
    /**
     * Null until setData is called, so callers must check it before reading category fields.
     */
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
     * Because DataEntity is a non-static inner class, each instance keeps a reference to an
     * enclosing IntroduceBean and can only be created through one, for example outerBean.new
     * DataEntity().
     */
    public class DataEntity {

        /**
         * False unless set, so a missing value reads the same as an explicit false.
         */
        private boolean apply;
        /**
         * The date fields are stored as unparsed strings; any format checking or comparison
         * happens in the code that reads them.
         */
        private String endDate;
        /**
         * The int fields read 0 when never set, which cannot be told apart from a real 0.
         */
        private int categoryLevel;
        private String categoryTitle;
        private String currentDate;
        /**
         * groupQrCode, categoryDetailImg, categoryBanner and categoryCover are plain strings;
         * nothing here adds a host prefix or validates them.
         */
        private String groupQrCode;
        private int manyLesson;
        private String categoryName;
        private int categoryType;
        private String categoryDetailImg;
        private String categoryBanner;
        private int categoryStatus;
        private String liveAdminId;
        private int categorySort;
        /**
         * The category id is a string, so it is compared and passed on as text rather than as a
         * number.
         */
        private String id;
        private String startDate;
        private String categoryCover;

        public void setApply(boolean apply) {
            this.apply = apply;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setCategoryLevel(int categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public void setGroupQrCode(String groupQrCode) {
            this.groupQrCode = groupQrCode;
        }

        public void setManyLesson(int manyLesson) {
            this.manyLesson = manyLesson;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public void setCategoryDetailImg(String categoryDetailImg) {
            this.categoryDetailImg = categoryDetailImg;
        }

        public void setCategoryBanner(String categoryBanner) {
            this.categoryBanner = categoryBanner;
        }

        public void setCategoryStatus(int categoryStatus) {
            this.categoryStatus = categoryStatus;
        }

        public void setLiveAdminId(String liveAdminId) {
            this.liveAdminId = liveAdminId;
        }

        public void setCategorySort(int categorySort) {
            this.categorySort = categorySort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setCategoryCover(String categoryCover) {
            this.categoryCover = categoryCover;
        }

        public boolean isApply() {
            return apply;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getCategoryLevel() {
            return categoryLevel;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public String getGroupQrCode() {
            return groupQrCode;
        }

        public int getManyLesson() {
            return manyLesson;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public String getCategoryDetailImg() {
            return categoryDetailImg;
        }

        public String getCategoryBanner() {
            return categoryBanner;
        }

        public int getCategoryStatus() {
            return categoryStatus;
        }

        public String getLiveAdminId() {
            return liveAdminId;
        }

        public int getCategorySort() {
            return categorySort;
        }

        public String getId() {
            return id;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getCategoryCover() {
            return categoryCover;
        }
    }
}
