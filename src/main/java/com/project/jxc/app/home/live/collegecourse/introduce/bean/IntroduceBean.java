/*
 * Holds a reply with a result flag, an error code and message, and a DataEntity of nine category
 * fields: cover, detail and banner images, title, name, and level, status, sort and type numbers.
 * These nine fields are a subset, with the same names and types, of the category fields in
 * CollegeIntroduceBean.DataEntity. Accessors only store and return values; nothing validates them.
 */
package com.project.jxc.app.home.live.collegecourse.introduce.bean;

public class IntroduceBean {

    /**
     * Text rather than a boolean; the class gives it no meaning.
     */
    private String result;
    /**
     * Null until set, so reads through getData need a null check first.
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
     * A non-static inner class, so an instance needs an enclosing IntroduceBean.
     */
    public class DataEntity {

        /**
         * The three image fields hold their values as text. Nothing here adds a host prefix to
         * them.
         */
        private String categoryCover;
        private String categoryDetailImg;
        private String categoryBanner;
        private String categoryTitle;
        /**
         * The four int fields read 0 when unset, and that cannot be told apart from an explicit 0.
         */
        private int categoryLevel;
        private int categoryStatus;
        /**
         * categoryName and categoryTitle are independent strings.
         */
        private String categoryName;
        private int categorySort;
        private int categoryType;

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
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

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryCover(String categoryCover) {
            this.categoryCover = categoryCover;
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

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryCover() {
            return categoryCover;
        }
    }
}
