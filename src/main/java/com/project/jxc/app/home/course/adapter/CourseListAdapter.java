/*
 * Binds a chapter row: cover, teacher photo, category name, chapter title, teacher name and a
 * status badge. Image paths are relative and get BaseHost.HOST_IMAGE in front. Each text or image
 * view is set only when its value is not empty. The course list fragment and the chapter list
 * screen both use this adapter.
 */
package com.project.jxc.app.home.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.course.bean.CourseListBean;
import com.project.jxc.app.image.LoadImage;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class CourseListAdapter extends BaseQuickAdapter<CourseListBean.DataBean.ListBean, CourseListAdapter.CourseHolder> {

    private Context mContext;

    public CourseListAdapter(Context context) {
        super(R.layout.item_course_list);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull CourseHolder holder, CourseListBean.DataBean.ListBean item) {
        // The cover goes through the rounded loader with a default placeholder, and the teacher
        // photo through the plain loader.
        if (StringUtils.isNotEmpty(item.getChaptercover())) {
            LoadImage.roundImageView(mContext, BaseHost.HOST_IMAGE + item.getChaptercover(), R.mipmap.icon_default_list_two, holder.courseImage);
        }
        if (StringUtils.isNotEmpty(item.getTeacherimg())) {
            LoadImage.loadImage(mContext, BaseHost.HOST_IMAGE + item.getTeacherimg(), holder.teacherImage);
        }
        // Badges are checked in order, and audition wins over ownership. An owned row shows the
        // learning badge only when credStatus is exactly "1", and the not-learned badge otherwise.
        // A row not owned shows the locked badge. For example, an owned row with credStatus "0" or
        // empty gets the not-learned badge.
        if (item.isIsaudiovisual()) {
            holder.courseStatus.setBackgroundResource(R.mipmap.icon_audition);
        }
        else if(item.isOwnAuth()) {
            if(StringUtils.isNotEmpty(item.getCredStatus())&&item.getCredStatus().equals("1")){
                holder.courseStatus.setBackgroundResource(R.mipmap.icon_been_learning);
            }else{
                holder.courseStatus.setBackgroundResource(R.mipmap.icon_did_not_learn);
            }
        }else if(!item.isOwnAuth()){
            holder.courseStatus.setBackgroundResource(R.mipmap.icon_status_latching);
        }
        if (StringUtils.isNotEmpty(item.getCategoryName())) {
            holder.courseTitle.setText(item.getCategoryName());
        }
        if (StringUtils.isNotEmpty(item.getChaptertitle())) {
            holder.courseContent.setText(item.getChaptertitle());
        }

        if (StringUtils.isNotEmpty(item.getTeachername())) {
            holder.teacherName.setText(item.getTeachername());
        }
    }

    public class CourseHolder extends BaseViewHolder {

        private ImageView courseImage;
        private ImageView teacherImage;
        private ImageView courseStatus;
        private TextView courseTitle;
        private TextView courseContent;
        private TextView teacherName;
        private TextView time;

        /**
         * Looks up the row's views once per holder, so convert does no findViewById on each bind.
         */
        public CourseHolder(@NonNull View itemView) {
            super(itemView);
            courseImage = itemView.findViewById(R.id.course_image);
            teacherImage = itemView.findViewById(R.id.teacher_image);
            courseStatus = itemView.findViewById(R.id.course_status);
            courseTitle = itemView.findViewById(R.id.course_title);
            courseContent = itemView.findViewById(R.id.course_content);
            teacherName = itemView.findViewById(R.id.teacher_name);
        }
    }
}
