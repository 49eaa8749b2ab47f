/*
 * Binds each live-course entry from SpecialLiveListBean to one row of the item_public_course
 * layout. It loads the banner and user avatar as rounded images from paths appended to
 * BaseHost.HOST_IMAGE, and fills in the title and user name when they are non-empty. It then
 * builds a status label by parsing the current, start and end times as yyyy-MM-dd HH:mm:ss,
 * comparing them, and appending the start time as reshaped by filterDate.
 */
package com.project.jxc.app.home.live.collegecourse.list.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.live.collegecourse.list.bean.SpecialLiveListBean;
import com.project.jxc.app.image.LoadImage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class CollegeCourseAdapter extends BaseQuickAdapter<SpecialLiveListBean.DataEntity.ListEntity, BaseViewHolder> {
    /**
     * 默认构造器
     */
    public CollegeCourseAdapter() {
        // Every view id that convert looks up must exist in this row layout.
        super(R.layout.item_public_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialLiveListBean.DataEntity.ListEntity item) {
        LoadImage.roundImageView(getContext(), BaseHost.HOST_IMAGE + item.getLiveBanner(), R.mipmap.icon_default_list_two, (ImageView) helper.findView(R.id.category_cover));
        LoadImage.roundImageView(getContext(), BaseHost.HOST_IMAGE + item.getUserAvatar(), R.mipmap.icon_default_list_two, (ImageView) helper.findView(R.id.user_avatar));
        if (StringUtils.isNotEmpty(item.getCategoryTitle()))
            helper.setText(R.id.category_title, item.getCategoryTitle());
        if (StringUtils.isNotEmpty(item.getUserName()))
            helper.setText(R.id.user_name, item.getUserName());
        // The label is only written when all three times are present; otherwise the live_status
        // view is not touched for this row.
        if (StringUtils.isNotEmpty(item.getLiveStartDate()) && StringUtils.isNotEmpty(item.getLiveEndDate()) && StringUtils.isNotEmpty(item.getCurrentDate())) {

            // Zero marks a time that failed to parse. Each parse has its own try, so one bad
            // string does not stop the others, and the check further down then skips the label.
            long current = 0;
            long startTime = 0;
            long endtime = 0;

            try {
                // All three values are parsed with the same pattern in the device's default time
                // zone, so their order relative to each other is what decides the label.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = formatter.parse(item.getCurrentDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                current = calendar.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = formatter.parse(item.getLiveStartDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                startTime = calendar.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = formatter.parse(item.getLiveEndDate());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                endtime = calendar.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (startTime != 0 && endtime != 0 && current > 0) {
                item.getLiveEndDate().split(" ");

                String startTimeText = filterDate(item.getLiveStartDate());
                //直播未开始
                if (current < startTime) {
                    // Worked case: start at 14:00 and current at 10:00 gives the not-started
                    // label. A current time equal to the start or to the end falls through to the
                    // live branch, so both endpoints count as in progress.
                    helper.setText(R.id.live_status, "未开始 | " + startTimeText);
                } else if (current > endtime) {//直播结束

                    // Once past the end, a non-empty classInPlaybackPath picks the playback label
                    // instead of the ended label.
                    if (StringUtils.isNotEmpty(item.getClassInPlaybackPath())) {
                        helper.setText(R.id.live_status, "回放 | " + startTimeText);
                    } else {
                        helper.setText(R.id.live_status, "已结束 | " + startTimeText);
                    }
                } else {//直播中
                    helper.setText(R.id.live_status, "直播中 | " + startTimeText);
                }
            }
        }
    }

    // "yyyy-MM-dd HH:mm:ss" -> "MM月dd日HH:mm"
    private String filterDate(String date) {
        // An empty input returns an empty string, so the label would end right after the
        // separator.
        String time = "";
        if (StringUtils.isNotEmpty(date)) {
            // Expects a space between day and time, three dash-separated day parts and at least
            // two colon-separated time parts; any other shape throws
            // ArrayIndexOutOfBoundsException. Example: a day that splits into year, 03 and 15 with
            // time 09:30:45 gives 03月15日09:30, dropping the year and the seconds.
            String[] timeArray = date.split(" ");
            String day = timeArray[0];
            String timeStr = timeArray[1];
            String[] dayArray = day.split("-");
            time += dayArray[1] + "月" + dayArray[2] + "日";
            String[] timeSp = timeStr.split(":");
            time += timeSp[0] + ":" + timeSp[1];
        }

        return time;
    }
}
