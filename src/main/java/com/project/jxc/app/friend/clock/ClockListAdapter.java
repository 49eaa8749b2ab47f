/*
 * Binds day groups of clock-in entries. Each adapter item is a list of entries: its first entry
 * supplies the day and month labels, and every entry gets its own inflated row inside the holder's
 * container. A row click reports the entry's blog id to the registered listener. A click on the
 * row's audio area flips the playing flags, refreshes the list, and hands the audio URL to
 * MediaPlayerHelper with a completion callback that clears the flag again. mList is pointed at the
 * adapter's own data through setData, so stopAll and the attach-time flicker check read the same
 * entry objects that convert binds.
 */
package com.project.jxc.app.friend.clock;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.friend.clock.bean.ClockListBean;

import java.util.List;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class ClockListAdapter extends BaseQuickAdapter<List<ClockListBean.DataBean.DatasBean>, ClockListAdapter.ClockListViewHolder> {
    /**
     * Same nested list the adapter shows, kept so flags can be reset and read by position; until
     * setData is called it is null, and stopAll and onViewAttachedToWindow then do nothing.
     */
    private List<List<ClockListBean.DataBean.DatasBean>> mList;

    public ClockListAdapter() {
        super(R.layout.item_clock_list);
    }

    public void setData(List<List<ClockListBean.DataBean.DatasBean>> list) {
        mList = list;
    }

    @Override
    public void onViewAttachedToWindow(ClockListViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The group is looked up by adapter position, so this lines up only when mList is the
        // adapter's own data; child i of the container is the row convert built for entry i.
        if (mList != null && mList.size() > holder.getAdapterPosition() && mList.get(holder.getAdapterPosition()) != null) {
            for (int i = 0; i < mList.get(holder.getAdapterPosition()).size(); i++) {
                if (mList.get(holder.getAdapterPosition()).get(i).isPlaying()) {                //如果此语音正在播放中
                    setFlickerAnimation((ImageView) holder.commentList.getChildAt(i).findViewById(R.id.audio_iv));  //设置闪烁动画
                } else {
                    if (holder.commentList.getChildAt(i) != null) {
                        holder.commentList.getChildAt(i).findViewById(R.id.audio_iv).clearAnimation();  //清除闪烁动画
                    }
                }
            }
        }
    }

    @Override
    protected void convert(ClockListViewHolder holder, List<ClockListBean.DataBean.DatasBean> listBean) {        //加载数据

        // A null or empty group leaves the holder untouched, including any rows from a previous
        // binding.
        if (listBean != null && listBean.size() > 0) {
            if (StringUtils.isNotEmpty(listBean.get(0).getData())) {
                holder.dayTv.setText(listBean.get(0).getData());
            }
            if (StringUtils.isNotEmpty(listBean.get(0).getMonth(getContext()))) {
                holder.monthTv.setText(listBean.get(0).getMonth(getContext()));
            }
            // Rows are rebuilt on every bind, so a recycled holder never keeps rows from another
            // group.
            holder.commentList.removeAllViews();
            for (int i = 0; i < listBean.size(); i++) {
                final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_clock_audio_detail, null);
                TextView courseNameTv = view.findViewById(R.id.course_name);
                TextView statusTv = view.findViewById(R.id.status);
                TextView durationTv = view.findViewById(R.id.duration);
                LinearLayout layout = view.findViewById(R.id.audio_ll);
                if (StringUtils.isNotEmpty(listBean.get(i).getPosttitle())) {
                    courseNameTv.setText(listBean.get(i).getPosttitle());
                }
                // Only entries whose type string is "3" or "4" show the status label; any other
                // value, including null, hides it.
                if ("3".equals(listBean.get(i).getType()) || "4".equals(listBean.get(i).getType())) {
                    statusTv.setVisibility(View.VISIBLE);
                } else {
                    statusTv.setVisibility(View.GONE);
                }
                if (StringUtils.isNotEmpty(listBean.get(i).getDuration())) {
                    durationTv.setText(filterDuration(listBean.get(i).getDuration()));
                }


                final int finalI = i;
                view.setOnClickListener(new View.OnClickListener() {         //点击条目，回调博客id
                    @Override
                    public void onClick(View v) {
                        if (StringUtils.isNotEmpty(listBean.get(finalI).getBlogid())) {
                            if (mListener != null) {
                                mListener.onOnItemClickListener(listBean.get(finalI).getBlogid());
                            }
                        }
                    }
                });


                layout.setOnClickListener(new View.OnClickListener() {         // 播放语音
                    @Override
                    public void onClick(View v) {

                        // Both branches clear every flag first, so at most one entry is marked
                        // playing; tapping the entry that is playing leaves none marked.
                        if (listBean.get(finalI).isPlaying()) {      // 如果此语音为播放中
                            stopAll();                               // 结束所有item中的语音状态
                            notifyDataSetChanged();
                        } else {
                            stopAll();                               // 先把所有的语音全部停止
                            listBean.get(finalI).setPlaying(true);   // 修改播放状态
                            // Points mList at the adapter's current data so later stopAll calls
                            // and position lookups see the flag just set.
                            setData(getData());
                            notifyDataSetChanged();
                        }


                        // Runs after either branch; the URL is BaseHost.HOST_IMAGE followed by the
                        // entry's audio path, and the completion callback clears only this entry's
                        // flag before refreshing.
                        MediaPlayerHelper.isPlayingPathCompare(BaseHost.HOST_IMAGE + listBean.get(finalI).getAudio(), new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                listBean.get(finalI).setPlaying(false);
                                setData(getData());
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
                holder.commentList.addView(view);
            }
        }
    }

    /**
     * Formats a seconds string: up to 60 stays in seconds, e.g. "45" gives 45", and above that it
     * becomes minutes and seconds, e.g. "125" gives 02'5". An empty string gives 0", and a
     * non-numeric one makes Integer.valueOf throw NumberFormatException.
     */
    private String filterDuration(String dur) {

        if (StringUtils.isNotEmpty(dur)) {
            int duration = Integer.valueOf(dur);
            if (duration <= 60) {
                return String.valueOf(duration + "\"");
            } else {
                return GetMinutes(duration);
            }
        } else {
            return "0\"";
        }
    }

    /**
     * Minutes are zero-padded to two digits but seconds are not, so 605 gives 10'5".
     */
    public String GetMinutes(int duration) {
        int minute = duration / 60;
        int second = duration % 60;
        String minuteStr = unitFormat(minute);
        return minuteStr + "'" + second + "\"";
    }

    /**
     * Pads 0 to 9 with a leading zero, e.g. 7 gives "07"; negatives and values of 10 or more come
     * back as plain digits.
     */
    private String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }


    /**
     * Receives the blog id of a clicked row; convert calls it only when that id is non-empty and a
     * listener is set.
     */
    public interface OnOnItemClickListener {
        void onOnItemClickListener(String id);
    }

    /**
     * Caches the day and month labels and the container that convert fills with one row per entry.
     */
    class ClockListViewHolder extends BaseViewHolder {

        private TextView dayTv;
        private TextView monthTv;
        private LinearLayout commentList;

        public ClockListViewHolder(View view) {
            super(view);
            dayTv = view.findViewById(R.id.day_tv);
            monthTv = view.findViewById(R.id.month_tv);
            commentList = view.findViewById(R.id.comment_list);
        }
    }

    /**
     * Fades the view from opaque to transparent over 500 ms and back again, repeating until
     * clearAnimation is called on it.
     */
    private void setFlickerAnimation(View view) {
        Animation animation = new AlphaAnimation(1.0f, 0.0f);           //渐变动画
        animation.setDuration(500);                                  //动画的时间 毫秒
        animation.setInterpolator(new LinearInterpolator());           //动画播放速率
        animation.setRepeatCount(Animation.INFINITE);                    //重复播放次数 -1表示无限播放
        animation.setRepeatMode(Animation.REVERSE);                      //播放的模式 先正播，再倒放
        view.startAnimation(animation);
    }

    /**
     * Resets the playing flag on every entry of every non-empty group but does not refresh any
     * view, so callers follow it with notifyDataSetChanged.
     */
    public void stopAll() {                        //设置所有人的语音播放状态为false   相当于停止语音
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i) != null && mList.get(i).size() > 0)
                    for (int j = 0; j < mList.get(i).size(); j++) {
                        mList.get(i).get(j).setPlaying(false);
                    }
            }
            setData(mList);
        }

    }

    private OnOnItemClickListener mListener;

    public void setOnItemClickListener(OnOnItemClickListener listener) {
        mListener = listener;
    }
}
