/*
 * Binds search result chapters to a list row with covers, a status badge and a lock overlay. The
 * row is built in three steps. First the audition, permission and learning flags decide the badge
 * and whether the shade and lock are shown. Next the class type decides whether the weekday and
 * creation date are shown. Then the text fields and the cover image are filled in.
 */
package com.project.jxc.app.home.search.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.search.bean.SearchListBean;
import com.project.jxc.app.image.LoadImage;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class SearchListAdapter extends BaseQuickAdapter<SearchListBean.DataBean.ListBean, BaseViewHolder> {
    public SearchListAdapter() {
        super(R.layout.item_search_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SearchListBean.DataBean.ListBean bean) {
        // Image paths from the bean are relative, so each one is prefixed with BaseHost.HOST_IMAGE
        // to form the URL.
        LoadImage.customRoundImageView(getContext(), 2, BaseHost.HOST_IMAGE + bean.getTeacherimg(), (ImageView) baseViewHolder.findView(R.id.teacher_img));
        //isaudiovisual： true 试听，false，isOwnAuth：true 有权限，false：无权限；credStatus：1：已学习，其他：未学习
        if (bean.isIsaudiovisual()) {//试听
            // Audition rows skip the permission check entirely. They always show the audition
            // badge with no shade or lock.
            baseViewHolder.setBackgroundResource(R.id.status_iv, R.mipmap.icon_audition);
            baseViewHolder.findView(R.id.shade_view).setVisibility(View.GONE);
            baseViewHolder.findView(R.id.lock_iv).setVisibility(View.GONE);
        } else {
            // Access counts as granted only when isOwnAuth is exactly "true". Null, empty or any
            // other value falls through to the locked branch.
            if (StringUtils.isNotEmpty(bean.isOwnAuth()) && "true".equals(bean.isOwnAuth())) {
                // Only a credStatus of exactly "1" shows the learned badge. Null, empty or any
                // other value shows the not-learned badge.
                if (StringUtils.isNotEmpty(bean.getCredStatus()) && bean.getCredStatus().equals("1")) {
                    baseViewHolder.setBackgroundResource(R.id.status_iv, R.mipmap.icon_been_learning);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.status_iv, R.mipmap.icon_did_not_learn);
                }
                baseViewHolder.findView(R.id.shade_view).setVisibility(View.GONE);
                baseViewHolder.findView(R.id.lock_iv).setVisibility(View.GONE);
            } else {
                // A locked row shows the shade and lock views over the row.
                baseViewHolder.findView(R.id.shade_view).setVisibility(View.VISIBLE);
                baseViewHolder.findView(R.id.lock_iv).setVisibility(View.VISIBLE);
            }
        }

        if (bean.getIsSpecial()==0){//专项班为0：普通班，1：专项班
            // weekDay is treated as 1-based. For example, weekDay 1 reads weekArr[0] and weekDay 7
            // reads weekArr[6]. A value below 1 or past the array length throws
            // ArrayIndexOutOfBoundsException.
            String[] weekArr = getContext().getResources().getStringArray(R.array.week_string_college_array);
            baseViewHolder.setText(R.id.weekday_tv, weekArr[bean.getWeekDay()-1]);
            baseViewHolder.findView(R.id.weekday_tv).setVisibility(View.VISIBLE);

            if (StringUtils.isNotEmpty(bean.getCreatetime())){
                // Only the part before the space is shown. For example, "A B" splits into two
                // parts and displays "A". With no space, or with more than one, the text is left
                // unchanged, yet the view is still made visible.
                String[] times = bean.getCreatetime().split(" ");
                if (times.length==2){
                    baseViewHolder.setText(R.id.create_time, times[0]);
                }
            }
            baseViewHolder.findView(R.id.create_time).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.findView(R.id.weekday_tv).setVisibility(View.GONE);
            baseViewHolder.findView(R.id.create_time).setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(bean.getCategoryName())) {
            baseViewHolder.setText(R.id.category_name, bean.getCategoryName());
        }
        if (StringUtils.isNotEmpty(bean.getChaptertitle())) {
            baseViewHolder.setText(R.id.chapter_title, bean.getChaptertitle());
        }
        if (StringUtils.isNotEmpty(bean.getTeachername())) {
            baseViewHolder.setText(R.id.teacher_name, bean.getTeachername());
        }
        // The cover goes through the same host-prefix path as the teacher image above.
        LoadImage.customRoundImageView(getContext(), 4, BaseHost.HOST_IMAGE + bean.getChaptercover(), (ImageView) baseViewHolder.findView(R.id.chaptercover_iv));
    }
}
