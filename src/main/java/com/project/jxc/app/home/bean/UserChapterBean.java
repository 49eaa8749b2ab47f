/*
 * Holds a deserialized reply that lists courses, with a result flag, an error code and message,
 * and a list of course entries. Each entry carries course text, image addresses, teacher details,
 * category ids and names, counts and two prices. The two price getters turn the stored doubles
 * into whole-number strings for display. Every other getter returns its field unchanged.
 */
package com.project.jxc.app.home.bean;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.List;

/**
 * Plain container with only setters and getters. Fields not set stay at their Java defaults, so
 * getData returns null until setData is called.
 */
public class UserChapterBean implements Serializable {
    private String result;
    private List<DataEntity> data;
    private String errorCode;
    private String errorMsg;

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(List<DataEntity> data) {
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

    public List<DataEntity> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing UserChapterBean. There is
     * one entry per course in the data list.
     */
    public class DataEntity extends BaseHomeMultiple {
        private String brief;
        private String teacherName;
        private int studyNum;
        private String banner;
        private String categorySmallName;
        private int sort;
        private String categoryName;
        private String total;
        /**
         * Stored as a double but read back only as formatted text through getCourseMarketPrice, so
         * the setter and getter types differ.
         */
        private double courseMarketPrice;
        private int isSpecial;
        private String courseImg;
        private String introduceImg;
        /**
         * Follows the same storage and display rule as courseMarketPrice.
         */
        private double courseSellPrice;
        private String courseId;
        private String categoryId;
        private String teacherImg;
        private String isAuth;

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public void setStudyNum(int studyNum) {
            this.studyNum = studyNum;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setCategorySmallName(String categorySmallName) {
            this.categorySmallName = categorySmallName;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setCourseMarketPrice(double courseMarketPrice) {
            this.courseMarketPrice = courseMarketPrice;
        }

        public void setIsSpecial(int isSpecial) {
            this.isSpecial = isSpecial;
        }

        public void setCourseImg(String courseImg) {
            this.courseImg = courseImg;
        }

        public void setIntroduceImg(String introduceImg) {
            this.introduceImg = introduceImg;
        }

        public void setCourseSellPrice(double courseSellPrice) {
            this.courseSellPrice = courseSellPrice;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setTeacherImg(String teacherImg) {
            this.teacherImg = teacherImg;
        }

        public String getBrief() {
            return brief;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getStudyNum() {
            return studyNum;
        }

        public String getBanner() {
            return banner;
        }

        public String getCategorySmallName() {
            return categorySmallName;
        }

        public int getSort() {
            return sort;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String isIsAuth() {
            return isAuth;
        }

        public String getTotal() {
            return total;
        }

        /**
         * Builds a new default-locale number format on each call, with no fraction digits and no
         * grouping, then formats the price. Fractions round with the format's default half-even
         * mode, so 199.5 gives "200" and 12.5 gives "12". With grouping off, 12345.0 gives "12345"
         * rather than "12,345".
         */
        public String getCourseMarketPrice() {
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(0);
            numberFormat.setGroupingUsed(false);
            return numberFormat.format(courseMarketPrice);
        }

        public int getIsSpecial() {
            return isSpecial;
        }

        public String getCourseImg() {
            return courseImg;
        }

        public String getIntroduceImg() {
            return introduceImg;
        }

        /**
         * Formats the selling price the same way as getCourseMarketPrice; a price of 0 gives "0".
         */
        public String getCourseSellPrice() {
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(0);
            numberFormat.setGroupingUsed(false);
            return numberFormat.format(courseSellPrice);
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getTeacherImg() {
            return teacherImg;
        }
    }
}
