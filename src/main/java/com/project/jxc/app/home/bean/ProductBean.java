/*
 * Holds a product list response. It carries a result string, an error code and message, and a list
 * of DataEntity products with names, images, descriptive text, status, a sort key and two prices.
 * The bean extends BaseHomeMultiple and is Serializable. Most accessors store or return fields
 * directly. The two price getters turn the stored doubles into whole-number Strings, so callers
 * get display text rather than numbers.
 */
package com.project.jxc.app.home.bean;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Any field
 * change makes ProductBean data serialized earlier unreadable.
 */
public class ProductBean extends BaseHomeMultiple implements Serializable {
    /**
     * Null until setData runs, and it may be an empty list; getData returns this reference itself.
     */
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
     * Declared after the methods that use it; field order has no effect in Java, so setResult and
     * getResult work as usual.
     */
    private String result;

    /**
     * DataEntity is Serializable; as a non-static inner class it also serializes the outer
     * ProductBean, which is Serializable too.
     */
    public class DataEntity implements Serializable{

        private String modifyDate;
        private String productCover;//商品图片
        /**
         * An int that defaults to 0 when never set. productSort and id, by contrast, are Strings,
         * so sorting by productSort compares text unless parsed.
         */
        private int productStatus;
        private String productDetails;
        private String productName;//商品名称
        /**
         * Set as a double but read back only as a formatted String through getProductSellPrice; no
         * getter returns the raw number.
         */
        private double productSellPrice;//商家报价
        /**
         * Like the sell price, stored as a double and exposed only as formatted text.
         */
        private double productMarketPrice;//市场报价
        private String productBrief;//商品简介
        private String productVideo;
        private String productSort;//排序
        private String id;//商品id
        private String productBanner;
        private String createDate;

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setProductCover(String productCover) {
            this.productCover = productCover;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public void setProductDetails(String productDetails) {
            this.productDetails = productDetails;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSellPrice(double productSellPrice) {
            this.productSellPrice = productSellPrice;
        }

        public void setProductMarketPrice(double productMarketPrice) {
            this.productMarketPrice = productMarketPrice;
        }

        public void setProductBrief(String productBrief) {
            this.productBrief = productBrief;
        }

        public void setProductVideo(String productVideo) {
            this.productVideo = productVideo;
        }

        public void setProductSort(String productSort) {
            this.productSort = productSort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProductBanner(String productBanner) {
            this.productBanner = productBanner;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getProductCover() {
            return productCover;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public String getProductDetails() {
            return productDetails;
        }

        public String getProductName() {
            return productName;
        }

        /**
         * Builds a new NumberFormat on each call, so no formatter instance is shared between
         * threads. It uses the default locale and rounds to a whole number with the half-even rule
         * of DecimalFormat. For example, 199.5 gives "200", 98.5 gives "98" and 1234.6 gives
         * "1235".
         */
        public String getProductSellPrice() {
            NumberFormat nf=NumberFormat.getNumberInstance();
            //设置保留多少位小数
            nf.setMaximumFractionDigits(0);
            // 不使用分组分隔符
            nf.setGroupingUsed(false);
            return nf.format(productSellPrice);
        }

        /**
         * Formats exactly like getProductSellPrice, so both prices round the same way; for
         * example, 0.4 becomes "0" and 0.6 becomes "1".
         */
        public String getProductMarketPrice() {
            NumberFormat nf=NumberFormat.getNumberInstance();
            //设置保留多少位小数
            nf.setMaximumFractionDigits(0);
            // 不使用分组分隔符
            nf.setGroupingUsed(false);
            return nf.format(productMarketPrice);
        }

        public String getProductBrief() {
            return productBrief;
        }

        public String getProductVideo() {
            return productVideo;
        }

        public String getProductSort() {
            return productSort;
        }

        public String getId() {
            return id;
        }

        public String getProductBanner() {
            return productBanner;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
