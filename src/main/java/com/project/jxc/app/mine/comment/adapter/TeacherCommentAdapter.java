package com.project.jxc.app.mine.comment.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.mine.comment.bean.CommentBean;

import me.spark.mvvm.utils.StringUtils;

/**
 * Binds comment list rows; empty fields are cleared, so a recycled row does not keep
 * the previous row's text for empty fields.
 */
public class TeacherCommentAdapter extends BaseQuickAdapter<CommentBean.DataBean.ListBean, TeacherCommentAdapter.TeacherCommentViewHolder> {
    public TeacherCommentAdapter() {
        super(R.layout.item_teacher_comment);
    }

    @Override
    protected void convert(TeacherCommentViewHolder helper, CommentBean.DataBean.ListBean item) {
        if (StringUtils.isNotEmpty(item.getCategoryName())) {
            helper.categoryName.setText(item.getCategoryName());
        } else {
            helper.categoryName.setText("");
        }
        if (StringUtils.isNotEmpty(item.getStatus())) {
            // Status "1" shows the badge and any other non-empty value hides it; an empty status
            // hides it as well.
            if ("1".equals(item.getStatus()))
                helper.categoryStatus.setVisibility(View.VISIBLE);
            else
                helper.categoryStatus.setVisibility(View.GONE);
        } else {
            helper.categoryStatus.setVisibility(View.GONE);
        }
        if(StringUtils.isNotEmpty(item.getChapterTitle())){
            helper.chapterTitle.setText(item.getChapterTitle());
        } else {
            helper.chapterTitle.setText("");
        }
        if(StringUtils.isNotEmpty(item.getCreatetime())){
            // show only the date part of the timestamp
            String[] time =item.getCreatetime().split(" ");
            // Example: "2021-03-05 10:20:00" shows "2021-03-05"; a value without a space is shown
            // whole.
            if(time.length>0){
                helper.createTime.setText(time[0]);
            }
        } else {
            helper.createTime.setText("");
        }
    }

    /**
     * Holds the four row views, looked up once per inflated row.
     */
    class TeacherCommentViewHolder extends BaseViewHolder {
        private TextView categoryName;
        private TextView categoryStatus;
        private TextView chapterTitle;
        private TextView createTime;
        public TeacherCommentViewHolder(View itemView) {
            super(itemView);
            categoryName=itemView.findViewById(R.id.category_name);
            categoryStatus=itemView.findViewById(R.id.category_status);
            chapterTitle=itemView.findViewById(R.id.chapter_title);
            createTime=itemView.findViewById(R.id.create_time);
        }
    }
}
