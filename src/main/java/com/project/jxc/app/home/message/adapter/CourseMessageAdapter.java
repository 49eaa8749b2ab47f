/*
 * Binds each teacher review row to the review item layout, filling teacher name, review text and
 * time, and hiding the red dot for reviews already read.
 */
package com.project.jxc.app.home.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.message.bean.CourseMsgBean;

/**
 * 点评消息行：点评老师、点评内容、时间，未读时显示红点。
 */
public class CourseMessageAdapter extends BaseQuickAdapter<CourseMsgBean.DataEntity.ListEntity, BaseViewHolder> {

    public CourseMessageAdapter() {
        super(R.layout.item_course_msg);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseMsgBean.DataEntity.ListEntity item) {
        holder.setText(R.id.teacher_name, item.getTeacherName());
        holder.setText(R.id.msg_content, item.getReviewContent());
        holder.setText(R.id.msg_time, item.getCreateTime());
        // setGone hides the dot when isIsRead is true, so only unread reviews show it; after
        // setIsRead changes an item, the row must be bound again to update.
        holder.setGone(R.id.unread_dot, item.isIsRead());
    }
}
