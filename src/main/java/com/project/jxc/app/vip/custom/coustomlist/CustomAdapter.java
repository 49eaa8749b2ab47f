/*
 * Feeds a sticky-header list of study-plan rows from one CustomListBean: every header and body row
 * reads the same flat list from getAllBean(), and rows that share a getHeaderId() value sit under
 * one header. Headers show a stage name, a date range and a stage target; body rows show a
 * weekday, a day label, a completion badge and a chapter title. A set of collapsed header ids is
 * toggled by isHideView and read by getView, so whole groups can be hidden without changing
 * getCount(). Each toggle calls notifyDataSetChanged so the visible rows are rebuilt.
 */
package com.project.jxc.app.vip.custom.coustomlist;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.project.jxc.R;
import com.project.jxc.app.vip.custom.coustomlist.bean.CustomListBean;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class CustomAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context mContext;
    private CustomListBean mBean;
    /**
     * Last id passed to isHideView; it is written there and read nowhere else.
     */
    private int mIndex = -1;

    /**
     * Toggles one header id in mHideIndex: a first call with 3 adds "3", a second call with 3
     * removes it. The caller passes a header id, which getView compares with each row's
     * getHeaderId(), so every row in that group collapses or reappears together.
     */
    public void isHideView(int clickIndex) {
        this.mIndex = clickIndex;
        if (mHideIndex.contains(String.valueOf(mIndex))) {
            mHideIndex.remove(String.valueOf(mIndex));
        } else {
            mHideIndex.add(String.valueOf(mIndex));
        }

        notifyDataSetChanged();
    }

    public CustomAdapter(Context context, CustomListBean bean) {
        this.mContext = context;
        this.mBean = bean;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeadHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_custom_header, parent, false);
            holder = new HeadHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeadHolder) convertView.getTag();
        }

        // Numeric stage sort becomes a stage name through stagesortFilter; unmapped values show an
        // empty label.
        holder.stagesortTv.setText(stagesortFilter(mBean.getAllBean().get(position).getStagesort()));
        // Each hyphen inside the start and end values becomes a dot, and a hyphen then joins the
        // two, so "1-2" and "3-4" display as "(1.2-3.4)".
        holder.studyTimeTv.setText("(" + mBean.getAllBean().get(position).getStarttime().replaceAll("-", ".") + "-" + mBean.getAllBean().get(position).getEndtime().replaceAll("-", ".") + ")");
        holder.stageTarget.setText("阶段目标：" + mBean.getAllBean().get(position).getStagetarget());
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The sticky-header library starts a new header wherever this id changes between
        // neighbouring positions, so rows of one group must be contiguous in getAllBean().
        return mBean.getAllBean().get(position).getHeaderId();
    }

    @Override
    public int getCount() {
        return mBean.getAllBean().size();
    }

    @Override
    public Object getItem(int position) {
        return mBean.getAllBean().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because the beans expose no separate identifier.
        return position;
    }

    /**
     * Collapsed header ids are kept as decimal strings, so the toggle and the row check must both
     * apply String.valueOf to the same number; duplicates cannot build up because isHideView
     * removes an id before it could add it twice.
     */
    private List<String> mHideIndex = new ArrayList<>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BodyHolder holder;

        // A collapsed row returns a bare View with no tag; when the list recycles that view, the
        // null-tag check forces a fresh inflate instead of casting a missing holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_custom_list, parent, false);
            holder = new BodyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BodyHolder) convertView.getTag();
        }

        holder.weekdayTv.setText(filterWeekday(mBean.getAllBean().get(position).getWeekday()));
        holder.studydayTv.setText(mBean.getAllBean().get(position).getStudyday());
        // Only status "1" counts as done (已完成); any other value shows not done (未完成).
        holder.studyStatusTv.setText(mBean.getAllBean().get(position).getStudyStatus().equals("1") ? "已完成" : "未完成");
        // The background follows the same test: the practice drawable for done rows, the gray
        // variant for all others.
        holder.studyStatusTv.setBackground(mBean.getAllBean().get(position).getStudyStatus().equals("1") ? mContext.getResources().getDrawable(R.drawable.bg_oral_practive) : mContext.getResources().getDrawable(R.drawable.bg_gray_oral_practive));
        holder.chapterTitleTv.setText(mBean.getAllBean().get(position).getChapterTitle());

        // Collapsed rows stay in the adapter but are drawn as an empty view of zero height, so the
        // positions and getCount() do not change.
        if (mHideIndex.contains(String.valueOf(mBean.getAllBean().get(position).getHeaderId()))) {
            return new View(mContext);
        } else {
            convertView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches a header's text views in the view tag so recycled headers skip findViewById.
     */
    class HeadHolder {
        private TextView stagesortTv;
        private TextView studyTimeTv;
        private TextView stageTarget;

        public HeadHolder(View itemView) {
            this.stagesortTv = itemView.findViewById(R.id.stagesort_tv);
            this.studyTimeTv = itemView.findViewById(R.id.study_time_tv);
            stageTarget = itemView.findViewById(R.id.stage_target);
        }
    }

    /**
     * Same caching for body rows; getView relies on the tag being a BodyHolder whenever it is
     * non-null.
     */
    class BodyHolder {
        private TextView weekdayTv;
        private TextView studydayTv;
        private TextView studyStatusTv;
        private TextView chapterTitleTv;

        public BodyHolder(View itemView) {
            this.weekdayTv = itemView.findViewById(R.id.weekday_tv);
            this.studydayTv = itemView.findViewById(R.id.studyday_tv);
            this.studyStatusTv = itemView.findViewById(R.id.study_status_tv);
            this.chapterTitleTv = itemView.findViewById(R.id.chapter_title_tv);
        }
    }

    /**
     * Maps "1" through "7" to Monday through Sunday (星期一 to 星期日); any other value, including null,
     * yields an empty string, because the literal is the receiver of equals.
     */
    private String filterWeekday(String weekday) {
        String weekdayName = "";
        if ("1".equals(weekday)) {
            weekdayName = "星期一";
        } else if ("2".equals(weekday)) {
            weekdayName = "星期二";
        } else if ("3".equals(weekday)) {
            weekdayName = "星期三";
        } else if ("4".equals(weekday)) {
            weekdayName = "星期四";
        } else if ("5".equals(weekday)) {
            weekdayName = "星期五";
        } else if ("6".equals(weekday)) {
            weekdayName = "星期六";
        } else if ("7".equals(weekday)) {
            weekdayName = "星期日";
        }
        return weekdayName;
    }


    /**
     * Maps sort values 0 through 8 to the first through ninth stage; values outside that range
     * yield an empty string.
     */
    private String stagesortFilter(int stageSort) {
        String stageName = "";
        if (0 == stageSort) {
            stageName = "第一阶段";
        } else if (1 == stageSort) {
            stageName = "第二阶段";
        } else if (2 == stageSort) {
            stageName = "第三阶段";
        } else if (3 == stageSort) {
            stageName = "第四阶段";
        } else if (4 == stageSort) {
            stageName = "第五阶段";
        } else if (5 == stageSort) {
            stageName = "第六阶段";
        } else if (6 == stageSort) {
            stageName = "第七阶段";
        } else if (7 == stageSort) {
            stageName = "第八阶段";
        } else if (8 == stageSort) {
            stageName = "第九阶段";
        }
        return stageName;
    }
}
