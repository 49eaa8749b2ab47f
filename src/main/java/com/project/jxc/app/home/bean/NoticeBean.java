/*
 * Holds a titled content list under data.list; each entry pairs a title with an HTML body that
 * must be rendered, not shown raw.
 */
package com.project.jxc.app.home.bean;

import java.util.List;

/**
 * 公告 / 图文内容列表。首页用标题滚动显示 (itemType 2)，关于页面显示第一条的 HTML 内容。
 */
public class NoticeBean extends BaseHomeMultiple {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * An object wrapping the list, reached through getData().getList().
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String contentTitle;//标题
            private String contentDescr;//HTML 内容

            public String getContentTitle() {
                return contentTitle;
            }

            public String getContentDescr() {
                return contentDescr;
            }
        }
    }
}
