/*
 * Binds each public course row. It loads the user's avatar, fills in the title and user name, and
 * derives a live status label by comparing the server's current time with the session's start and
 * end times, all parsed as yyyy-MM-dd HH:mm:ss.
 */
package com.project.jxc.app.home.live.publiccourse.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.live.publiccourse.list.bean.PublicListBean;
import com.project.jxc.app.image.LoadImage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class PublicCourseAdapter extends BaseQuickAdapter<PublicListBean.DataEntity, BaseViewHolder> {

    public PublicCourseAdapter() {
        super(R.layout.item_public_course);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicListBean.DataEntity dataEntity) {
        // The avatar path is appended to BaseHost.HOST_IMAGE, and icon_default_list_two is the
        // placeholder passed to LoadImage.
        LoadImage.roundImageView(getContext(), BaseHost.HOST_IMAGE + dataEntity.getUserAvatar(), R.mipmap.icon_default_list_two, holder.findView(R.id.category_cover));

        // An empty title or user name leaves the view untouched, so it keeps the text it already
        // had.
        if (StringUtils.isNotEmpty(dataEntity.getCategoryTitle())) {
            holder.setText(R.id.category_title, dataEntity.getCategoryTitle());
        }
        if (StringUtils.isNotEmpty(dataEntity.getUserName())) {
            holder.setText(R.id.user_name, dataEntity.getUserName());
        }
        if (StringUtils.isNotEmpty(dataEntity.getLiveStartDate()) &&
                StringUtils.isNotEmpty(dataEntity.getLiveEndDate()) &&
                StringUtils.isNotEmpty(dataEntity.getCurrentDate())) {
            // Zero means a time failed to parse; the label is set only when all three times
            // parsed.
            long currentLongDate = 0, startLongDate = 0, endLongDate = 0;
            try {
                Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dataEntity.getCurrentDate());
                Calendar cal = Calendar.getInstance();
                cal.setTime(currentDate);
                currentLongDate = cal.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Date startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dataEntity.getLiveStartDate());
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                startLongDate = cal.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dataEntity.getLiveEndDate());
                Calendar cal = Calendar.getInstance();
                cal.setTime(endDate);
                endLongDate = cal.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (startLongDate != 0 &&
                    endLongDate != 0 && currentLongDate > 0) {
                // Index 1 is the part after the first space, the clock time, so a row ending at
                // yyyy-MM-dd 21:00:00 shows "—21:00:00" after the full start time.
                String[] endTime = dataEntity.getLiveEndDate().split(" ");
                // A time before the start gives 未开始 (not started) and a time after the end gives
                // 已结束 (ended). Anything else, including a time equal to the start or end, gives
                // 直播中 (live now).
                if (currentLongDate < startLongDate) {
                    holder.setText(R.id.live_status, "未开始 | " + dataEntity.getLiveStartDate() + "—" + endTime[1]);
                } else if (currentLongDate > endLongDate) {
                    holder.setText(R.id.live_status, "已结束 | " + dataEntity.getLiveStartDate() + "—" + endTime[1]);
                } else {
                    holder.setText(R.id.live_status, "直播中 | " + dataEntity.getLiveStartDate() + "—" + endTime[1]);
                }
            }
        }
    }
}
