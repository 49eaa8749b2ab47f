/*
 * Binds each system message row to the message item layout, showing the message as plain text with
 * its time and hiding the red dot once it is read.
 */
package com.project.jxc.app.home.message.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.message.bean.MessageBean;

import me.spark.mvvm.utils.StringUtils;

/**
 * 系统消息行：内容 (去掉 HTML 标签)、时间，未读时显示红点。
 */
public class MessageAdapter extends BaseQuickAdapter<MessageBean.DataBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.DataBean item) {
        // Html.fromHtml parses the stored HTML and toString drops the styling, so the row shows
        // bare text; null or empty content becomes an empty string without being parsed.
        holder.setText(R.id.msg_content, StringUtils.isNotEmpty(item.getMsgContent())
                ? Html.fromHtml(item.getMsgContent()).toString().trim() : "");
        holder.setText(R.id.msg_time, item.getCreateTime());
        holder.setGone(R.id.unread_dot, item.isRead());
    }
}
