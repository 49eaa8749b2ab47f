/*
 * Holds a parsed order-list response: a result flag, an error code and message, and a list of
 * DataEntity orders. Each field is stored and returned unchanged, except the two amounts. Those
 * are set as doubles and read back as whole-number strings. No method checks, converts or defaults
 * the values it is given.
 */
package com.project.jxc.app.mine.order.bean;

import java.text.NumberFormat;
import java.util.List;

public class MyOrderBean {

    private String                            result;
    /**
     * One DataEntity per order. It stays null until setData is called, so code that reads getData
     * must allow for null.
     */
    private List<DataEntity>                  data;
    private String                            errorCode;
    private String                            errorMsg;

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
     * This is a non-static inner class, so each DataEntity instance is tied to an enclosing
     * MyOrderBean instance.
     */
    public class DataEntity {

        private int    orderType;
        private String mbrOrderId;
        private String orderNo;
        private String userId;
        private String openId;
        private String productBrief;
        private String productCover;
        private String productId;
        private String productName;
        private String categoryCover;
        private String categoryName;
        private String categoryBrief;
        private String courseCategoryId;
        /**
         * The amounts are kept as doubles but leave the class only through the String getters
         * below, already rounded to whole numbers.
         */
        private double totalAmt;
        private double actualAmt;
        private String orderStatus;
        private int    payMode;
        private String createDate;

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setProductCover(String productCover) {
            this.productCover = productCover;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setCategoryBrief(String categoryBrief) {
            this.categoryBrief = categoryBrief;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setMbrOrderId(String mbrOrderId) {
            this.mbrOrderId = mbrOrderId;
        }

        /**
         * The setter takes a double, while getTotalAmt returns a formatted String. Code that reads
         * the amount cannot get the exact value back.
         */
        public void setTotalAmt(double totalAmt) {
            this.totalAmt = totalAmt;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public void setCourseCategoryId(String courseCategoryId) {
            this.courseCategoryId = courseCategoryId;
        }

        public void setActualAmt(double actualAmt) {
            this.actualAmt = actualAmt;
        }

        public void setCategoryCover(String categoryCover) {
            this.categoryCover = categoryCover;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductCover() {
            return productCover;
        }

        public String getProductId() {
            return productId;
        }

        public String getCategoryBrief() {
            return categoryBrief;
        }

        public String getOpenId() {
            return openId;
        }

        public int getPayMode() {
            return payMode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getUserId() {
            return userId;
        }

        public String getProductName() {
            return productName;
        }

        public String getMbrOrderId() {
            return mbrOrderId;
        }

        /**
         * Formats totalAmt for display with a fresh NumberFormat for the default locale, so no
         * formatter state is shared between calls.
         */
        public String getTotalAmt() {
            NumberFormat nf = NumberFormat.getNumberInstance();
            // With no fraction digits allowed, NumberFormat rounds with its default half-even
            // mode: 99.5 gives "100", 98.5 gives "98", and 120.4 gives "120".
            nf.setMaximumFractionDigits(0);
            // Grouping is off, so 12345.0 comes out as "12345" rather than "12,345".
            nf.setGroupingUsed(false);
            return nf.format(this.totalAmt);
        }

        public String getProductBrief() {
            return productBrief;
        }

        public String getCourseCategoryId() {
            return courseCategoryId;
        }

        /**
         * Uses the same whole-number, ungrouped formatting as getTotalAmt, applied to actualAmt.
         * For example, 59.9 gives "60".
         */
        public String getActualAmt() {
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(0);
            nf.setGroupingUsed(false);
            return nf.format(this.actualAmt);
        }

        public String getCategoryCover() {
            return categoryCover;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
