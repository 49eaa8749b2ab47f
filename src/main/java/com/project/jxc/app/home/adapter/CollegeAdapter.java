/*
 * Binds each college course entry to an item_home_college row. It loads the teacher and course
 * cover images with rounded corners from the image host and shows or hides a lock overlay
 * depending on access. It picks a studied or not-studied badge and shows weekday and release date
 * only for entries whose special flag is 0. Text fields are written only when their source string
 * is non-empty.
 */
package com.project.jxc.app.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.apply.bean.CollegeListBean;
import com.project.jxc.app.image.LoadImage;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class CollegeAdapter extends BaseQuickAdapter<CollegeListBean.DataBean, BaseViewHolder> {
    public CollegeAdapter() {
        super(R.layout.item_home_college);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeListBean.DataBean item) {
        LoadImage.customRoundImageView(getContext(),
                2, BaseHost.HOST_IMAGE + item.getTeacherimg(),
                (ImageView) helper.findView(R.id.teacher_img));

        // Only the exact string "1" counts as access: it hides the shade and lock and sets the
        // study badge, while any other value, including null or empty, shows the overlay instead.
        if (StringUtils.isNotEmpty(item.getHaveAuth()) && "1".equals(item.getHaveAuth())) {
            helper.findView(R.id.shade_view).setVisibility(View.GONE);
            helper.findView(R.id.lock_iv).setVisibility(View.GONE);

            if (StringUtils.isNotEmpty(item.getIsStudy()) && item.getIsStudy().equals("1")){
                        helper.setBackgroundResource(R.id.status_iv,R.mipmap.icon_been_learning);
            }else {
                helper.setBackgroundResource(R.id.status_iv,R.mipmap.icon_did_not_learn);
            }
        } else {
            helper.findView(R.id.shade_view).setVisibility(View.VISIBLE);
            helper.findView(R.id.lock_iv).setVisibility(View.VISIBLE);
        }

        if (item.getIsspecial() == 0) {
            // The weekday is used directly as an array index, so the 0 to 7 bounds need
            // week_string_college_array to hold at least eight entries; for example, weekday 3
            // shows element 3.
            if (item.getWeekday() >= 0 && item.getWeekday() <= 7) {
                helper.setText(R.id.weekday_tv,
                        getContext().getResources().getStringArray(R.array.week_string_college_array)[item.getWeekday()]);
                helper.findView(R.id.weekday_tv).setVisibility(View.VISIBLE);
            } else {
                helper.findView(R.id.weekday_tv).setVisibility(View.GONE);
            }

            if (StringUtils.isNotEmpty(item.getReleaseTime())) {
                // The text is written only when splitting on a single space gives exactly two
                // parts, the first being the date part; the view is made visible either way.
                String[] create_time = item.getReleaseTime().split(" ");
                if (create_time.length == 2) {
                    helper.setText(R.id.create_time, create_time[0]);
                }
                helper.findView(R.id.create_time).setVisibility(View.VISIBLE);
            }
        } else {
            // Special entries hide both the weekday and the release date.
            helper.findView(R.id.weekday_tv).setVisibility(View.GONE);
            helper.findView(R.id.create_time).setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(item.getCategoryname())) {
            helper.setText(R.id.category_name, item.getCategoryname());
        }

        if (StringUtils.isNotEmpty(item.getChapterTitle())) {
            helper.setText(R.id.chapter_title, item.getChapterTitle());
        }

        if (StringUtils.isNotEmpty(item.getTeachername())) {
            helper.setText(R.id.teacher_name, item.getTeachername());
        }
        LoadImage.customRoundImageView(getContext(),
                10, BaseHost.HOST_IMAGE + item.getCourseimg(), (ImageView) helper.findView(R.id.chaptercover_iv));
    }
}
