/*
 * Holds two values with plain accessors; the unread count is kept as a String exactly as set.
 */
package com.project.jxc.app.bean;

/**
 * 首页标题栏：未读消息数及是否显示角标
 */
public class HomeTitleBean {

    private boolean showNum;
    private String noReadNum;

    public boolean isShowNum() {
        return showNum;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public String getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(String noReadNum) {
        this.noReadNum = noReadNum;
    }
}
