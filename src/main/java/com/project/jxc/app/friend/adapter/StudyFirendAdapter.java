/*
 * Binds a feed of study posts to rows that show avatar, nickname, date and streak, title, content,
 * course, audio duration, counters, a list of likers and inflated comment rows. Audio playback
 * state lives as flags on the beans. A comment's audio card sets its flag, calls stopAll to clear
 * every other flag and then notifyDataSetChanged. onViewAttachedToWindow reads the flags through
 * mList to start or stop the blinking icon and the GIF. Taps on comment text go out through
 * OnReplyListener, and taps on the registered child views go through BaseQuickAdapter's
 * child-click mechanism.
 */
package com.project.jxc.app.friend.adapter;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.App;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.friend.bean.StudyFirendBean;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.login.bean.VerificationRegisterBean;

import java.util.List;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

public class StudyFirendAdapter extends BaseQuickAdapter<StudyFirendBean.DataBean.ListBean, StudyFirendAdapter.StudyFirendViewHolder> {

    /**
     * A second reference to the post list, used by onViewAttachedToWindow and stopAll instead of
     * getData(). It is set only through setData, so attach-time restoring does nothing until a
     * list has been passed in.
     */
    private List<StudyFirendBean.DataBean.ListBean> mList;
    /**
     * Receives reply taps from the comment spans. While it is null, those taps do nothing.
     */
    private OnReplyListener mListener;

    public StudyFirendAdapter() {
        super(R.layout.item_study_firend);
        // These ids make BaseQuickAdapter report clicks on these child views to its child-click
        // listener. The handling lives with whoever sets that listener.
        this.addChildClickViewIds(R.id.original_iv);
        this.addChildClickViewIds(R.id.audio_ll);
        this.addChildClickViewIds(R.id.like_ll);
        this.addChildClickViewIds(R.id.study_firend_comment);
        this.addChildClickViewIds(R.id.teacher_image);

    }


    /**
     * Looks up each row's views once at creation, so convert and onViewAttachedToWindow can reuse
     * them on every bind.
     */
    class StudyFirendViewHolder extends BaseViewHolder{

        private ImageView teacherImage;
        private TextView nickName;
        private TextView signinDay;
        private TextView postTitle;
        private TextView postContent;
        private TextView courseName;
        private TextView duration;
        private TextView clickNum;
        private TextView contentNum;
        private LinearLayout commentLl;
        private LinearLayout likeList;
        private ImageView arrowsIv;
        private ImageView iconIsLike;
        private TextView likeNickName;
        private LinearLayout audioLl;
        private LinearLayout commentLayout;
        private ImageView originalIv;

        public StudyFirendViewHolder(@NonNull View view) {
            super(view);
            teacherImage = view.findViewById(R.id.teacher_image);//头像
            nickName = view.findViewById(R.id.nick_name);//昵称身份
            signinDay = view.findViewById(R.id.signin_day);//修行天数
            postTitle = view.findViewById(R.id.post_title);//标题
            postContent = view.findViewById(R.id.post_content);//内容
            courseName = view.findViewById(R.id.course_name);//所学课程
            duration = view.findViewById(R.id.duration);//音频时长
            clickNum = view.findViewById(R.id.click_num);//点击数
            contentNum = view.findViewById(R.id.content_num);//评论数
            commentLl = view.findViewById(R.id.comment_ll);//评论列表
            likeList = view.findViewById(R.id.like_list);//点赞列表
            arrowsIv = view.findViewById(R.id.arrows_iv);//评论箭头
            iconIsLike = view.findViewById(R.id.icon_is_like);//点赞小图标
            likeNickName = view.findViewById(R.id.like_nick_name);//点赞人姓名
            audioLl = view.findViewById(R.id.audio_ll);//音频布局
            commentLayout = view.findViewById(R.id.comment_layout);//评论容器布局
            originalIv = view.findViewById(R.id.original_iv);
        }
    }

    /**
     * Only stores the reference. It does not refresh the list, so callers still notify the adapter
     * themselves.
     */
    public void setData(List<StudyFirendBean.DataBean.ListBean> list){
        mList = list;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull StudyFirendViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        //判断音频是否在播放
        if(mList!=null && mList.size()>holder.getAdapterPosition()){
            if(mList.get(holder.getAdapterPosition()).isPlaying()){
                setFlickerAnimation(holder.audioLl.findViewById(R.id.audio_iv));
            }else{
                holder.audioLl.findViewById(R.id.audio_iv).clearAnimation();
            }
            if(mList.get(holder.getAdapterPosition()).isCardAudioPlaying()){
                // While the post's card audio flag is set, an animated GIF is loaded through
                // Glide. Otherwise the static icon is set back, which also replaces a GIF left
                // over from a recycled row.
                Glide.with(getContext()).load(R.mipmap.gif_original).into(holder.originalIv);
            }else{
                holder.originalIv.setImageResource(R.mipmap.icon_study_firend_original);
            }
        }

        // Comment rows are matched to review beans by a separate child index. Reviews without a
        // nickname are skipped in convert, so they are skipped here too.
        if(mList!=null && mList.size()>holder.getAdapterPosition() &&
                mList.get(holder.getAdapterPosition()).getReviewList()!=null){
            // Example: reviews [A, unnamed, B] produce rows 0 and 1, so childIndex is 1 when B's
            // flag is checked and B drives the icon in row 1.
            int childIndex = -1;
            for (int i = 0; i < mList.get(holder.getAdapterPosition()).getReviewList().size() ; i++) {
                if(!StringUtils.isNotEmpty(mList.get(holder.getAdapterPosition()).getReviewList().get(i).getNickName())){
                    continue;
                }
                childIndex++;
                if(mList.get(holder.getAdapterPosition()).getReviewList().get(i).isPlaying()){
                    setFlickerAnimation((ImageView)holder.commentLl.getChildAt(childIndex).findViewById(R.id.audio_iv));
                }else{
                    if(holder.commentLl.getChildAt(childIndex) != null){
                        holder.commentLl.getChildAt(childIndex).findViewById(R.id.audio_iv).clearAnimation();
                    }
                }
            }
        }
    }

    /**
     * Binds one post. Fields with empty values are cleared, so a recycled row does not keep the
     * text from the previous post in those views.
     */
    @Override
    protected void convert(StudyFirendViewHolder holder, StudyFirendBean.DataBean.ListBean listBean) {
        // A null bean leaves the row showing whatever it was last bound to.
        if(listBean == null){
            return;
        }
        //是否点赞
        if(isLike(listBean)){
            holder.iconIsLike.setImageResource(R.mipmap.icon_like);
        }else{
            holder.iconIsLike.setImageResource(R.mipmap.icon_not_like);
        }

        //头像 昵称
        if(StringUtils.isNotEmpty(listBean.getPortrait())){
            LoadImage.circleImageView(holder.teacherImage.getContext(), listBean.getPortrait(),
                    holder.teacherImage);
        }else{
            // Clearing the request stops a recycled row from keeping the previous post's avatar.
            Glide.with(getContext()).clear(holder.teacherImage);
        }
        if(StringUtils.isNotEmpty(listBean.getNickName())){
            holder.nickName.setText(listBean.getNickName());
        }else{
            holder.nickName.setText("");
        }
        //发布日期和修行天数
        holder.signinDay.setText("");
        if(StringUtils.isNotEmpty(listBean.getSigninDay())||StringUtils.isNotEmpty(listBean.getPosttime())){

            StringBuffer sb = new StringBuffer();
            if(StringUtils.isNotEmpty(listBean.getPosttime())){
                // Example: "YYYY-MM-DD hh:mm" splits on the space to "YYYY-MM-DD", then on "-" to
                // three parts, giving "MM-DD". A date with any other number of parts adds nothing.
                String[] date = listBean.getPosttime().split(" ");
                if(date.length>0){
                    String[] split = date[0].split("-");
                    if(split.length==3){
                        sb.append(split[1]+"-"+split[2]);
                    }
                }

            }

            if(StringUtils.isNotEmpty(listBean.getSigninDay())){

                // The " | " separator goes in only when the date part was written. Example: "MM-DD
                // | 已坚持N天", or just "已坚持N天" when there is no date.
                if(sb.length()>0){
                    sb.append(" | ");
                }
                sb.append("已坚持"+listBean.getSigninDay()+"天");

            }
            if(sb.length()>0){
                holder.signinDay.setText(sb.toString());
            }


        }
        //标题
        if(StringUtils.isNotEmpty(listBean.getPosttitle())){
            holder.postTitle.setText(listBean.getPosttitle());
        }else{
            holder.postTitle.setText("");
        }
        //内容
        if(StringUtils.isNotEmpty(listBean.getPostcontent())){
            holder.postContent.setText(listBean.getPostcontent());
        }else{
            holder.postContent.setText("");
        }
        //所学课程
        if(StringUtils.isNotEmpty(listBean.getCourseName())){
            holder.courseName.setText(listBean.getCourseName());
        }else{
            holder.courseName.setText("");
        }
        //音频时常
        if(StringUtils.isNotEmpty(listBean.getDuration())){
            // The raw value is a whole number of seconds, formatted by filterDuration.
            holder.duration.setText(filterDuration(listBean.getDuration()));
        }else{
            holder.duration.setText("");
        }
        //点击数
        if(StringUtils.isNotEmpty(listBean.getClicknum())){
            holder.clickNum.setText(listBean.getClicknum());
        }else{
            holder.clickNum.setText("");
        }
        //评论数
        if(StringUtils.isNotEmpty(listBean.getContentnum())){
            holder.contentNum.setText(listBean.getContentnum());
        }else{
            holder.contentNum.setText("");
        }
        //点赞人列表
        if(listBean.getLaudList()!=null && listBean.getLaudList().size()>0){

            holder.likeList.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer();
            // Nicknames are joined with a comma after each one, skipping empty ones. Example:
            // ["A", "", "B"] gives "A,B," and then "A,B" once the last character is removed.
            for (int i = 0; i < listBean.getLaudList().size(); i++) {
                if(StringUtils.isNotEmpty(listBean.getLaudList().get(i).getNickName())){

                    sb.append(listBean.getLaudList().get(i).getNickName()+",");
                }
            }
            if(sb.length()>0){
                sb.deleteCharAt(sb.length() - 1);
                holder.likeNickName.setText(sb.toString());
            }

        }else{
            holder.likeList.setVisibility(View.GONE);
        }


        //评论列表
        holder.commentLl.removeAllViews();
        if(listBean.getReviewList()!=null && listBean.getReviewList().size()>0){
            holder.commentLl.setVisibility(View.VISIBLE);
            for (int i = 0; i < listBean.getReviewList().size() ; i++) {
                // Only reviews with a nickname get a row. onViewAttachedToWindow skips the same
                // reviews so its childIndex lines up with these rows.
                if(StringUtils.isNotEmpty(listBean.getReviewList().get(i).getNickName())){
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.item_review_list,null);
                    TextView nickNameTv = view.findViewById(R.id.nick_name);

                    // The array has two entries when the review answers someone (toNickname set)
                    // and one entry otherwise. Its length picks the text layout below.
                    String[] nickName = StringUtils.isNotEmpty(listBean.getReviewList().get(i).getToNickname()) ?
                            new String[]{listBean.getReviewList().get(i).getNickName(),
                                    listBean.getReviewList().get(i).getToNickname()} :
                            new String[]{listBean.getReviewList().get(i).getNickName()
                            };
                    ImageView audioIv = view.findViewById(R.id.audio_iv);
                    LinearLayout cardAudio = view.findViewById(R.id.card_audio);
                    TextView durationTv = view.findViewById(R.id.duration);
                    // The audio card is shown only for reviews that carry an audio path. Otherwise
                    // it is hidden, because the row layout is freshly inflated.
                    if(StringUtils.isNotEmpty(listBean.getReviewList().get(i).getAudio())){
                        cardAudio.setVisibility(View.VISIBLE);

                        StringBuffer sb = new StringBuffer();
                        if(nickName.length==2){
                            // Text is "name 回复 target：content" for a reply and "name：content"
                            // otherwise.
                            sb.append(nickName[0]+" 回复 "+nickName[1]+"：");
                        }else{
                            sb.append(nickName[0]+"：");
                        }

                        sb.append(listBean.getReviewList().get(i).getContent());

                        SpannableString spannableString = new SpannableString(sb);
                        // Both click spans carry the same blog id, reviewer nickname, user id and
                        // row position, so a tap on either region reports a reply to this
                        // reviewer.
                        spannableString.setSpan(new ClickNickName(listBean.getBlogid(),
                                listBean.getReviewList().get(i).getNickName(),
                                listBean.getReviewList().get(i).getUserid(),
                                holder.getAdapterPosition()),0,
                                nickNameTv.getText().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickContent(listBean.getBlogid(),
                                listBean.getReviewList().get(i).getNickName(),
                                listBean.getReviewList().get(i).getUserid(),
                                holder.getAdapterPosition()),nickNameTv.getText().length(),
                                spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // ClickableSpan.onClick only fires when the TextView uses a link-aware
                        // movement method such as LinkMovementMethod.
                        nickNameTv.setMovementMethod(LinkMovementMethod.getInstance());

                        if(nickName.length==2){

                            // Example with a 2-character name and a 3-character target: the brown
                            // spans cover 0–3 and 5–9, the dark spans cover 2–5 and index 9
                            // (a+b+4) to the end, which begins at the "：" before the content.
                            int index = nickName[0].length()+nickName[1].length()+4;
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7F6136")),
                                    0,nickName[0].length()+1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7F6136")),
                                    nickName[0].length()+3,nickName[0].length()+4+nickName[1].length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#373737")),
                                    index,spannableString.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#373737")),
                                    nickName[0].length(),nickName[0].length()+3,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            // With no target, the name from 0 to its length is brown, and the "："
                            // and content after it are dark.
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7F6136")),
                                    0,nickName[0].length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#373737")),
                                    nickName[0].length(),spannableString.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                        nickNameTv.setText(spannableString);

                        // Teacher reviews (isTeacher == 1) get a different card background from
                        // student reviews.
                        if(listBean.getReviewList().get(i).getIsTeacher()==1){
                            cardAudio.setBackground(getContext().getResources().getDrawable(R.drawable.bg_audio_teacher));
                        }else{
                            cardAudio.setBackground(getContext().getResources().getDrawable(R.drawable.bg_audio_student));
                        }
                        // With no duration, the TextView keeps the text from the inflated layout.
                        if(StringUtils.isNotEmpty(listBean.getReviewList().get(i).getDuration())){
                            durationTv.setText(filterDuration(listBean.getReviewList().get(i).getDuration()));
                        }
                        // A copy of the loop index that the anonymous listener can capture.
                        int finalI = i;
                        cardAudio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping a playing review only clears all flags. Tapping any
                                // other review first clears all flags and then marks this one, so
                                // at most one review is flagged at a time.
                                if(listBean.getReviewList().get(finalI).isPlaying()){

                                    stopAll();
                                    notifyDataSetChanged();
                                }else{
                                    stopAll();
                                    listBean.getReviewList().get(finalI).setPlaying(true);
                                    // Pointing mList at the adapter's current data lets stopAll
                                    // and onViewAttachedToWindow see the flag that was just set.
                                    setData(getData());
                                    notifyDataSetChanged();
                                }
                                // The playable URL is BaseHost.HOST_IMAGE followed by the review's
                                // audio path. When playback completes, the listener clears the
                                // flag and refreshes the rows so the blinking stops.
                                MediaPlayerHelper.isPlayingPathCompare(BaseHost.HOST_IMAGE+listBean.getReviewList().get(finalI).getAudio(),
                                        new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(MediaPlayer mediaPlayer) {
                                                listBean.getReviewList().get(finalI).setPlaying(false);
                                                setData(getData());
                                                notifyDataSetChanged();
                                            }
                                        });
                            }
                        });

                    }else{
                        cardAudio.setVisibility(View.GONE);
                    }
                    // This builds the same spanned text as the audio branch. When a review has
                    // both audio and content, this setText is the one that stays.
                    if(StringUtils.isNotEmpty(listBean.getReviewList().get(i).getContent())){
                        StringBuffer sb = new StringBuffer();
                        if(nickName.length==2){
                            sb.append(nickName[0]+" 回复 "+nickName[1]+"：");
                        }else{
                            sb.append(nickName[0]+"：");
                        }

                        sb.append(listBean.getReviewList().get(i).getContent());

                        SpannableString spannableString = new SpannableString(sb);
                        spannableString.setSpan(new ClickNickName(listBean.getBlogid(),
                                listBean.getReviewList().get(i).getNickName(),
                                listBean.getReviewList().get(i).getUserid(),
                                holder.getAdapterPosition()),0,
                                nickNameTv.getText().length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new ClickContent(listBean.getBlogid(),
                                listBean.getReviewList().get(i).getNickName(),
                                listBean.getReviewList().get(i).getUserid(),
                                holder.getAdapterPosition()),nickNameTv.getText().length(),
                                spannableString.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        nickNameTv.setMovementMethod(LinkMovementMethod.getInstance());

                        if(nickName.length==2){

                            int index = nickName[0].length()+nickName[1].length()+4;
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7F6136")),
                                    0,nickName[0].length()+1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7F6136")),
                                    nickName[0].length()+3,nickName[0].length()+4+nickName[1].length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#373737")),
                                    index,spannableString.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#373737")),
                                    nickName[0].length(),nickName[0].length()+3,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }else{
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7F6136")),
                                    0,nickName[0].length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#373737")),
                                    nickName[0].length(),spannableString.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                        nickNameTv.setText(spannableString);



                    }

                    // Rows are appended in review order, and that order is what childIndex relies
                    // on.
                    holder.commentLl.addView(view);
                }
            }

        }else{
            holder.commentLl.setVisibility(View.GONE);
        }

        // The comment block and its arrow show when either the comment list or the liker list is
        // visible, and both hide when neither is.
        if(holder.commentLl.getVisibility() == View.VISIBLE || holder.likeList.getVisibility() == View.VISIBLE){
            holder.arrowsIv.setVisibility(View.VISIBLE);
            holder.commentLayout.setVisibility(View.VISIBLE);
        }else{
            holder.arrowsIv.setVisibility(View.GONE);
            holder.commentLayout.setVisibility(View.GONE);
        }

    }


    /**
     * Reads the stored app-info JSON, parses it with App.gson and compares each liker's nickname
     * with the stored user's nickname. The result is false when there are no likers, no stored
     * info or no data object.
     */
    private boolean isLike(StudyFirendBean.DataBean.ListBean listBean){
        if(listBean.getLaudList()!=null && listBean.getLaudList().size() > 0){
            String appInfo = SPUtils.getInstance().getAppInfo();
            if(StringUtils.isNotEmpty(appInfo)){
                VerificationRegisterBean verificationBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
                if(verificationBean.getData() == null){
                    return false;
                }
                for (int i = 0; i < listBean.getLaudList().size(); i++) {
                    if(listBean.getLaudList().get(i).getNickName() != null
                            && listBean.getLaudList().get(i).getNickName().equals(verificationBean.getData().getNickname())){
                        return true;
                    }
                }
            }

        }
        return false;
    }

    /**
     * 过滤音频时间，有分钟则显示分钟+秒
     * @param durationString
     * @return
     */
    private String filterDuration(String durationString){

        // Returned as is when the string is empty.
        String seconds = "0\"";
        if(StringUtils.isNotEmpty(durationString)){
            // Integer.valueOf throws NumberFormatException on non-numeric text such as "1.5".
            int duration = Integer.valueOf(durationString);
            // Example: "45" gives 45" and "60" gives 60". Only values above 60 switch to minutes.
            if(duration<=60){
                seconds = String.valueOf(duration+"\"");
            }else{
                seconds = GetMinutes(duration);
            }

        }

        return seconds;
    }

    /*** 获取到当前总时间，进行计算分钟、秒数。
     */
    public String GetMinutes(int second) {
        // Example: 125 seconds gives minute 2 and s 5, so the result is 02'5". Minutes are padded
        // to two digits but seconds are not.
        int minute = second / 60;
        int s = second % 60;
        return unitFormat(minute) + "'" + s + "\"";
    }
    private String unitFormat(int i) {
        String retStr = null;
        // Values 0 to 9 get a leading zero. Negative values and values of 10 or more stay
        // unchanged.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }


    //开启高亮闪烁动画
    private void setFlickerAnimation(View view) {
        // Alpha goes from fully visible to invisible over 500 ms and back, repeating without end,
        // so the icon blinks once a second until clearAnimation is called.
        Animation animation = new AlphaAnimation( 1.0f, 0.0f );
        animation.setDuration(500);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    //关闭所有播放的音频
    public void stopAll(){
        // Clears the post audio flag, the card audio flag and every review flag on all posts.
        // Callers must still notify the adapter for the icons to change.
        if (mList != null && mList.size()>0){
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setPlaying(false);
                mList.get(i).setCardAudioPlaying(false);
                if(mList.get(i).getReviewList()!=null && mList.get(i).getReviewList().size()>0){
                    for (int j = 0; j < mList.get(i).getReviewList().size(); j++) {
                        mList.get(i).getReviewList().get(j).setPlaying(false);
                    }
                }

            }
            // Assigns mList to itself and has no further effect.
            setData(mList);
        }

    }


    /**
     * Span over the content part of a comment row. A tap reports a reply to that reviewer through
     * mListener.
     */
    private class ClickContent extends ClickableSpan {


        String blogid;
        String toNickname;
        String touserid;
        int itemPosition;

        public ClickContent(String blogid, String toNickname, String touserid,int itemPosition) {
            this.blogid = blogid;
            this.toNickname = toNickname;
            this.touserid = touserid;
            this.itemPosition = itemPosition;
        }

        @Override
        public void onClick(@NonNull View view) {

            // Taps are dropped while no listener is set or the post has no blog id.
            if(mListener!=null && StringUtils.isNotEmpty(blogid)){
                mListener.onReplyListener(blogid,toNickname,touserid,itemPosition);
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // super is not called, so the paint never takes the link color and the
            // ForegroundColorSpan colors stay visible.
            ds.setUnderlineText( false ); //去掉下划线
        }
    }

    /**
     * 昵称点击事件回调
     */
    private class ClickNickName extends ClickableSpan {

        String blogid;
        String toNickname;
        String touserid;
        int itemPosition;

        public ClickNickName(String blogid, String toNickname, String touserid,int itemPosition) {
            this.blogid = blogid;
            this.toNickname = toNickname;
            this.touserid = touserid;
            this.itemPosition = itemPosition;
        }

        @Override
        public void onClick(@NonNull View view) {
            // The same guard and callback as ClickContent, so the name part of the row behaves
            // like the content part.
            if(mListener!=null && StringUtils.isNotEmpty(blogid)){
                mListener.onReplyListener(blogid,toNickname,touserid,itemPosition);
            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText( false ); //去掉下划线
        }
    }



    /**
     * One listener per adapter. A later call replaces the earlier one.
     */
    public void setOnReplyListener(OnReplyListener listener){
        this.mListener = listener;
    }
    /**
     * 追加回复内容接口回调
     */
    public interface OnReplyListener{
        /**
         * Receives the post's blog id, the nickname and user id of the reviewer being answered,
         * and the adapter position of the post at bind time.
         */
        void onReplyListener(String blogId,String toNickname,String touserid,int itemPosition);
    }


}
