/*
 * Binds each course record to an item_record_course row. getType picks one of three styles, set
 * through the row background, the course icon and the text and divider colors. getPeriodTimes is
 * split on commas, and each piece becomes its own inflated time row. The expiry label is set for
 * every item, whatever its type.
 */
package com.project.jxc.app.mine.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.mine.record.bean.RecordBean;

import me.spark.mvvm.utils.StringUtils;

public class RecordCourseAdapter extends BaseQuickAdapter<RecordBean.DataEntity.AllCourseEntity, BaseViewHolder> {

    public RecordCourseAdapter() {
        super(R.layout.item_record_course);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecordBean.DataEntity.AllCourseEntity dataEntity) {
        LinearLayout timeLL = holder.findView(R.id.time_ll);
        // Rows are recycled, so time rows added by an earlier binding must be cleared first.
        // Without this they would pile up on each rebind.
        timeLL.removeAllViews();
        // Types 0 and 1 differ only in background and icon and both use white text. Type 2 uses
        // its own colors and a golden time icon. Any other type gets none of this styling, and the
        // cleared time list stays empty.
        if (dataEntity.getType() == 0) {
            holder.setBackgroundResource(R.id.record_course_ll, R.mipmap.icon_course_bg_one);
            holder.setImageResource(R.id.course_time_iv, R.mipmap.icon_course_one);
            // An empty or missing name leaves course_name as the recycled view last had it.
            if (StringUtils.isNotEmpty(dataEntity.getCourseName())) {//设置课程名称
                holder.setText(R.id.course_name, dataEntity.getCourseName());
                holder.setTextColor(R.id.course_name, getContext().getResources().getColor(R.color.white));
            }
            holder.setBackgroundColor(R.id.one_vertical_line, getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.is_expire, getContext().getResources().getColor(R.color.white));
            holder.setBackgroundColor(R.id.two_vertical_line, getContext().getResources().getColor(R.color.white));

            if (StringUtils.isNotEmpty(dataEntity.getPeriodTimes())) {//设置上课时间
                // An input of "09:00-10:00,14:00-15:00" gives two time rows. String.split drops
                // trailing empty pieces, so "a,b," also gives two rows, but ",a" gives an empty
                // first row.
                String[] times = dataEntity.getPeriodTimes().split(",");
                for (int i = 0; i < times.length; i++) {
                    // Inflating with a null parent drops the layout_width and layout_height set in
                    // the item layout's root. addView then applies the LinearLayout's default
                    // layout params.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_time, null);
                    TextView timeTV = view.findViewById(R.id.time_tv);
                    ImageView timeIV = view.findViewById(R.id.icon_course_time_iv);
                    timeIV.setImageResource(R.mipmap.icon_course_time_white);
                    timeTV.setTextColor(getContext().getResources().getColor(R.color.white));
                    timeTV.setText(times[i]);
                    timeLL.addView(view);
                }
            }
        } else if (1 == dataEntity.getType()) {
            holder.setBackgroundResource(R.id.record_course_ll, R.mipmap.icon_course_bg_two);
            holder.setImageResource(R.id.course_time_iv, R.mipmap.icon_course_two);
            if (StringUtils.isNotEmpty(dataEntity.getCourseName())) {//设置课程名称
                holder.setText(R.id.course_name, dataEntity.getCourseName());
                holder.setTextColor(R.id.course_name, getContext().getResources().getColor(R.color.white));
            }
            holder.setBackgroundColor(R.id.one_vertical_line, getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.is_expire, getContext().getResources().getColor(R.color.white));
            holder.setBackgroundColor(R.id.two_vertical_line, getContext().getResources().getColor(R.color.white));

            if (StringUtils.isNotEmpty(dataEntity.getPeriodTimes())) {//设置上课时间
                String[] times = dataEntity.getPeriodTimes().split(",");
                for (int i = 0; i < times.length; i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_time, null);
                    TextView timeTV = view.findViewById(R.id.time_tv);
                    ImageView timeIV = view.findViewById(R.id.icon_course_time_iv);
                    timeIV.setImageResource(R.mipmap.icon_course_time_white);
                    timeTV.setTextColor(getContext().getResources().getColor(R.color.white));
                    timeTV.setText(times[i]);
                    timeLL.addView(view);
                }
            }
        } else if (2 == dataEntity.getType()) {
            holder.setBackgroundResource(R.id.record_course_ll, R.mipmap.icon_course_bg_three);
            holder.setImageResource(R.id.course_time_iv, R.mipmap.icon_course_three);
            if (StringUtils.isNotEmpty(dataEntity.getCourseName())) {//设置课程名称
                holder.setText(R.id.course_name, dataEntity.getCourseName());
                holder.setTextColor(R.id.course_name, getContext().getResources().getColor(R.color.color_6646));
            }
            // Type 2 uses its own color resources for the dividers and text instead of white.
            holder.setBackgroundColor(R.id.one_vertical_line, getContext().getResources().getColor(R.color.color_a978));
            holder.setTextColor(R.id.is_expire, getContext().getResources().getColor(R.color.color_6646));
            holder.setBackgroundColor(R.id.two_vertical_line, getContext().getResources().getColor(R.color.color_a978));

            if (StringUtils.isNotEmpty(dataEntity.getPeriodTimes())) {//设置上课时间
                String[] times = dataEntity.getPeriodTimes().split(",");
                for (int i = 0; i < times.length; i++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_record_time, null);
                    TextView timeTV = view.findViewById(R.id.time_tv);
                    ImageView timeIV = view.findViewById(R.id.icon_course_time_iv);
                    // Only type 2 uses the golden time icon and the color_b078 time text. Types 0
                    // and 1 use the white variants.
                    timeIV.setImageResource(R.mipmap.icon_course_time_golden);
                    timeTV.setTextColor(getContext().getResources().getColor(R.color.color_b078));
                    timeTV.setText(times[i]);
                    timeLL.addView(view);
                }
            }
        }

        // Set after the type branches so every item gets the label, including unknown types. "已过期"
        // means "expired" and "未过期" means "not expired".
        if (dataEntity.isExpire()) {
            holder.setText(R.id.is_expire, "已过期");
        } else {
            holder.setText(R.id.is_expire, "未过期");
        }
    }
}
