/*
 * Holds the system message reply, where data is the message list itself with no page flag. Each
 * message carries an id, HTML content, time and a read flag that is the only field a caller can
 * change.
 */
package com.project.jxc.app.home.message.bean;

import java.util.List;

/**
 * 系统消息列表。
 */
public class MessageBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;//消息id
        private String msgContent;//消息内容 (HTML)
        private String createTime;//发送时间
        private boolean read;//是否已读

        public String getId() {
            return id;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isRead() {
            return read;
        }

        /**
         * Lets the list mark a message read locally; it does not tell the server, which
         * MsgDetailActivity does with the id.
         */
        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
