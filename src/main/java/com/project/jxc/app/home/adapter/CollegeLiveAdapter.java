/*
 * Binds live course entries to item_home_college_live rows. Cover, category, title, avatar and
 * host name are set only when present. The server-supplied current time is then compared with the
 * live start and end times, all parsed with the pattern yyyy-MM-dd HH:mm:ss. Depending on the
 * result, the row shows a start label, an ended label or the live-now block. liveTime turns the
 * start date into a short month, day and hour:minute label.
 */
package com.project.jxc.app.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.bean.CollegeLiveBean;
import com.project.jxc.app.image.LoadImage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class CollegeLiveAdapter extends BaseQuickAdapter<CollegeLiveBean.DataEntity, BaseViewHolder> {

    public CollegeLiveAdapter() {
        super(R.layout.item_home_college_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeLiveBean.DataEntity item) {
        if (StringUtils.isNotEmpty(item.getCategoryCover())) {
            // The adapter's context is cast to Activity here, so it must be attached from an
            // Activity or the cast throws.
            LoadImage.loadTopRoundCropImage((Activity) getContext(),
                    BaseHost.HOST_IMAGE + item.getCategoryCover(),
                    (ImageView) helper.findView(R.id.chaptercover_iv), 2);
        }

        if (StringUtils.isNotEmpty(item.getCategoryName())) {
            helper.setText(R.id.category_name, item.getCategoryName());
        }

        if (StringUtils.isNotEmpty(item.getLiveTitle())) {
            helper.setText(R.id.category_title, item.getLiveTitle());
        }

        if (StringUtils.isNotEmpty(item.getUserAvatar())) {
            LoadImage.roundImageView(getContext(), BaseHost.HOST_IMAGE + item.getUserAvatar(), (ImageView) helper.findView(R.id.teacher_image));
        }

        if (StringUtils.isNotEmpty(item.getUserName())) {
            helper.setText(R.id.user_name, item.getUserName());
        }

        // Live status is worked out only when all three date strings are non-empty; otherwise the
        // status views stay as they are.
        if (StringUtils.isNotEmpty(item.getLiveStartDate()) &&
                StringUtils.isNotEmpty(item.getLiveEndDate()) &&
                StringUtils.isNotEmpty(item.getCurrentDate())) {
            // A value of 0 marks a time whose parse failed, because each ParseException is caught
            // and only printed.
            long currentTime = 0L;
            long startTime = 0L;
            long endTime = 0L;
            try {
                Date currentDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getCurrentDate());
                Calendar currentCalendar = Calendar.getInstance();
                currentCalendar.setTime(currentDate);
                currentTime = currentCalendar.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getLiveStartDate());
                Calendar startCalendar = Calendar.getInstance();
                startCalendar.setTime(start);
                startTime = startCalendar.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                Date end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.getLiveEndDate());
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.setTime(end);
                endTime = endCalendar.getTimeInMillis();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // If any of the three times failed to parse, the method returns without touching the
            // status views.
            if (startTime == 0 || endTime == 0 || currentTime <= 0) {
                return;
            }

            // For a start of the form yyyy-MM-dd HH:mm:ss, this branch shows "MM月dd日  HH:mm". It
            // runs only when liveTime returns non-null, so a malformed start leaves the views
            // unchanged.
            if (currentTime < startTime) {
                if (StringUtils.isNotEmpty(liveTime(item))){
                    helper.findView(R.id.live_now_ll).setVisibility(View.GONE);
                    helper.findView(R.id.live_start_date).setVisibility(View.VISIBLE);
                    helper.setText(R.id.live_start_date,liveTime(item));
                }
            } else if (currentTime > endTime) {
                if (StringUtils.isNotEmpty(liveTime(item))){
                    helper.findView(R.id.live_now_ll).setVisibility(View.GONE);
                    helper.findView(R.id.live_start_date).setVisibility(View.VISIBLE);
                    helper.setText(R.id.live_start_date,"直播已结束");
                }
            } else {
                helper.findView(R.id.live_now_ll).setVisibility(View.VISIBLE);
                helper.findView(R.id.live_start_date).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Splits the start on a space into date and time parts, then on '-' and ':', and requires
     * exactly two, three and three pieces or returns null. The result is month, 月, day, 日, two
     * spaces, then hour:minute; the year and seconds are dropped.
     */
    private String liveTime(CollegeLiveBean.DataEntity item){
       if (StringUtils.isNotEmpty(item.getLiveStartDate())){
           String[] start_date_s = item.getLiveStartDate().split(" ");
           if (start_date_s==null||start_date_s.length!=2){
               return null;
           }

           String[] YMD = start_date_s[0].split("-");
           String[] HMS = start_date_s[1].split(":");
           if (YMD==null||YMD.length!=3||HMS==null||HMS.length!=3){
               return null;
           }
           return YMD[1]+"月"+YMD[2]+"日"+"  "+HMS[0]+":"+HMS[1];
       }else {
           return null;
       }
    }
}
