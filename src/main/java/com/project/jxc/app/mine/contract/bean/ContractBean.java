/*
 * Holds the contract list reply. Unlike the other replies, data is a list of DataBean entries
 * rather than one object, and each entry carries a contract's name, number, creation time and
 * image path as text.
 */
package com.project.jxc.app.mine.contract.bean;

import java.util.List;

/**
 * The user's electronic contracts; imgUrl is the path of the signed contract image.
 */
public class ContractBean {

    /**
     * Null until set. Callers iterate it, so an empty reply should be checked for both null and
     * zero size.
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

    /**
     * Static nested entry type. All four fields are Strings and stay null until set.
     */
    public static class DataBean {
        private String contractName;
        private String contractNum;
        /**
         * Kept as text; nothing here parses the creation time.
         */
        private String gmtCreate;
        private String imgUrl;

        public String getContractName() {
            return contractName;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public String getContractNum() {
            return contractNum;
        }

        public void setContractNum(String contractNum) {
            this.contractNum = contractNum;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
