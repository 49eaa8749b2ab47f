/*
 * Reply to the sign-up submission, holding status fields and no data; errorCode is stored but has
 * no getter.
 */
package com.project.jxc.app.home.apply.bean;

/**
 * 报名提交结果，只用 result 与 errorMsg。
 */
public class ApplyBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
