/*
 * Maps the course tag response: result, error fields and a list of the same course entries the
 * course search returns, so both can feed one adapter.
 */
package com.project.jxc.app.home.search.bean;

import com.project.jxc.app.home.bean.UserChapterBean;

import java.util.List;

/**
 * 搜索页的课程标签：用户可见的课程分类，isAuth 为 "true" 的已开通。
 */
public class FlowTagBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    private List<UserChapterBean.DataEntity> data;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<UserChapterBean.DataEntity> getData() {
        return data;
    }
}
