package com.project.jxc.app.pay.bean;

import java.io.Serializable;

/**
 * The order to pay, passed to PayActivity and posted as JSON to the app unified-order request.
 * orderType "0" orders a course category, any other type a product.
 */
public class AppPayBean implements Serializable {

    /**
     * Serializable so the order can travel to PayActivity in an Intent; every field is a String or
     * a double.
     */
    private String userId;
    /**
     * Compared as the string "0", so a missing type counts as a product order.
     */
    private String orderType;
    private String orderNo;
    /**
     * Only one of courseCategoryId and productId applies, depending on orderType.
     */
    private String courseCategoryId;
    private String productId;
    /**
     * Both amounts are doubles, so decimal prices such as 0.1 are not held exactly.
     */
    private double actualAmt;
    private double totalAmt;
    /**
     * 1 WeChat, 2 Alipay; set when the order is submitted.
     */
    private String payMode;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCourseCategoryId() {
        return courseCategoryId;
    }

    public void setCourseCategoryId(String courseCategoryId) {
        this.courseCategoryId = courseCategoryId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public double getActualAmt() {
        return actualAmt;
    }

    public void setActualAmt(double actualAmt) {
        this.actualAmt = actualAmt;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }
}
