/*
 * Holds a content list used for several purposes: the home background, update info and VIP
 * carousel. The server fields sit under data.list. urls exists only on the client and is used when
 * the bean is a home row.
 */
package com.project.jxc.app.home.bean;

import java.util.List;

/**
 * 内容列表 (首页背景图、更新信息、VIP 轮播图)。作为首页条目时 (itemType 0) 只用 urls。
 */
public class BannerBean extends BaseHomeMultiple {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * An object wrapping the list, so callers must go through getData().getList().
     */
    private DataBean data;
    /**
     * Null until setUrls is called, since it is not part of the reply.
     */
    private List<String> urls;//轮播图地址，本地填充

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * The same field means different things in different lists, so read it according to
             * which request produced the bean.
             */
            private String contentTitle;//标题 (更新信息里是版本号)
            private String contentDescr;//描述
            private String contentLink;//链接 (更新信息里是安装包地址)
            private String picturePath;//图片相对路径

            public String getContentTitle() {
                return contentTitle;
            }

            public String getContentDescr() {
                return contentDescr;
            }

            public String getContentLink() {
                return contentLink;
            }

            public String getPicturePath() {
                return picturePath;
            }
        }
    }
}
