/*
 * Shows one study post, fetched by the blog id passed to newInstance, with its audio, likes and
 * comment list, and lets a logged-in user like it or reply by text or voice. initData asks the
 * view model for the post, and the studyFirendBeanEvent observer stores the first list item in
 * mBean and rebuilds the screen through reviewList, refreshlaudList and isVisibily. mBean is the
 * shared state: every click handler, the like toggle and the playback helpers read and change its
 * lists, counters and playing flags. Like and comment results come back through view model events,
 * and the screen is updated from them locally rather than by reloading the post.
 */
package com.project.jxc.app.friend.clock.info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.friend.bean.CommentBean;
import com.project.jxc.app.friend.bean.StudyFirendBean;
import com.project.jxc.app.friend.comment.bean.LikeBean;
import com.project.jxc.app.friend.popup.CommentPopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.FragmentClockInfoBinding;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

public class ClockInfoActivity extends BaseActivity<FragmentClockInfoBinding, ClockInfoViewModel> {
    /**
     * Starts this screen with the post id under the "blogId" extra, which initData reads back to
     * request the post.
     */
    public static void newInstance(Context mContext, String blogId) {
        Intent intent = new Intent(mContext, ClockInfoActivity.class);
        intent.putExtra("blogId", blogId);
        mContext.startActivity(intent);
    }


    /**
     * The post on screen. It is null until the first studyFirendBeanEvent arrives and is then
     * changed in place by the like toggle, new comments and the playing flags used by playback.
     */
    private StudyFirendBean.DataBean.ListBean mBean;

    @Override
    public void initView() {
        super.initView();

        StatueBarUtils.setStatusBarLightMode(this, true);
        // Pushes the title content below the status bar by its height, because the bar is made
        // visible and light over a white title.
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.clockTitle.fakeStatusBar);

        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        setTitleListener(binding.clockTitle.titleRootLeft);

        //语音播放
        binding.audioLl.setOnClickListener(view -> {
            // Toggles the post's main audio. Both branches call stopAll first, so at most one item
            // is flagged as playing. Only the start branch sets this flag again and begins the
            // flicker.
            if (mBean.isPlaying()) {
                stopAll();
                playerStatus();
            } else {
                stopAll();
                mBean.setPlaying(true);
                setFlickerAnimation(binding.audioIv);
                playerStatus();
            }

            // The helper is called with the full URL (HOST_IMAGE plus the stored path) in both
            // branches. The completion listener clears this item's flag and animation when
            // playback ends.
            MediaPlayerHelper.isPlayingPathCompare(BaseHost.HOST_IMAGE + mBean.getAudio(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mBean.setPlaying(false);
                    binding.audioIv.clearAnimation();
                    playerStatus();
                }
            });

        });
        //卡片音频播放
        binding.originalIv.setOnClickListener(view -> {
            // Same toggle as the main audio, but the playing state is shown by loading an animated
            // GIF into the card image through Glide. stopAll or the completion listener puts the
            // static icon back.
            if (mBean.isCardAudioPlaying()) {
                stopAll();
                playerStatus();
            } else {
                stopAll();
                mBean.setCardAudioPlaying(true);
                Glide.with(this)
                        .load(R.mipmap.gif_original)
                        .into(binding.originalIv);
                playerStatus();
            }
            MediaPlayerHelper.isPlayingPathCompare(BaseHost.HOST_IMAGE + mBean.getCardaudio(), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mBean.setCardAudioPlaying(false);
                    binding.originalIv.setImageResource(R.mipmap.icon_study_firend_original);
                    playerStatus();
                }
            });

        });

        //喜欢
        binding.likeLl.setOnClickListener(v -> {

            // Anyone not logged in is sent to login. The click is dropped rather than retried
            // after login.
            if (!App.getInstance().isAppLogin()) {
                LoginActivity.getInstance(ClockInfoActivity.this);
                return;
            }
            // The request takes the post's own blogid and nickName. The like list and count change
            // only later, when likeBeanEvent fires and requestIsLike toggles them locally.
            if (mBean != null && StringUtils.isNotEmpty(mBean.getBlogid()) && StringUtils.isNotEmpty(mBean.getNickName())) {
                viewModel.studyLikeRequest(mBean.getBlogid(), mBean.getNickName());
            }
        });
        //留言
        binding.studyFirendComment.setOnClickListener(view -> {
            if (!App.getInstance().isAppLogin()) {
                LoginActivity.getInstance(ClockInfoActivity.this);
                return;
            }
            // The popup opens only when recording and storage permissions are all granted.
            // Otherwise checkPermission requests them, and the user has to tap again.
            if (checkPermission()) {

                // Position 0 and no reply target, so this writes a top-level comment on the post.
                CommentPopup popup = new CommentPopup(ClockInfoActivity.this, mBean.getBlogid(), 0);
                new XPopup.Builder(ClockInfoActivity.this)
                        .hasShadowBg(false)//是否显示灰色阴影
                        .autoOpenSoftInput(true)
                        .moveUpToKeyboard(false)//是否移动到软键盘上面
                        .asCustom(popup)
                        .show();
                popup.setOnSendListener(new CommentPopup.OnVoiceMsgListener() {
                    @Override
                    public void onVoiceMsgPath(String audioPath, String content, String blogid, String toNickname, String touserid, int position) {

                        // A recorded voice path means the audio is uploaded together with the
                        // text. Otherwise a text-only comment is sent with an empty audio
                        // argument. Either way the saved comment comes back through
                        // commentBeanEvent.
                        if (StringUtils.isNotEmpty(audioPath)) {
                            viewModel.uploadVideoRequest(audioPath, content, ClockInfoActivity.this, blogid, toNickname, touserid, position);
                        } else {
                            viewModel.reviesLearnRequest("", content, blogid, "", toNickname, touserid, position);
                        }
                        popup.dismiss();
                    }
                });

            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Starts the only load of the post. Everything on screen waits for studyFirendBeanEvent.
        viewModel.queryListRequest(getIntent().getStringExtra("blogId"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.studyFirendBeanEvent.observe(this, new Observer<StudyFirendBean>() {
            @Override
            public void onChanged(StudyFirendBean studyFirendBean) {
                // Only the first item of the returned list is used, so the response must hold at
                // least one item, or get(0) throws. reviewList runs after mBean is set because it
                // reads mBean and ends by refreshing likes and visibility.
                mBean = studyFirendBean.getData().getList().get(0);
                TitleBean titleBean = new TitleBean();
                titleBean.setTitleName(studyFirendBean.getData().getList().get(0).getPosttitle());
                binding.clockTitle.setTitleBean(titleBean);
                LoadImage.circleImageView(ClockInfoActivity.this, studyFirendBean.getData().getList().get(0).getPortrait(), binding.teacherImage);
                reviewList();
            }
        });
        viewModel.uc.likeBeanEvent.observe(this, new Observer<LikeBean>() {
            @Override
            public void onChanged(LikeBean likeBean) {
                // The like request succeeded, so the current user's entry is toggled locally
                // instead of reloading the post.
                requestIsLike();
            }
        });
        viewModel.uc.commentBeanEvent.observe(this, new Observer<CommentBean>() {
            @Override
            public void onChanged(CommentBean commentBean) {
                // A comment that arrives before the post has loaded is ignored, because there is
                // no list to add it to.
                if(mBean != null){
                    List<StudyFirendBean.DataBean.ListBean.ReviewListBean> reviewList = mBean.getReviewList();
                    if (reviewList == null) {
                        reviewList = new ArrayList<>();
                        mBean.setReviewList(reviewList);
                    }
                    // contentnum is stored as a decimal string, so it is parsed, incremented and
                    // written back, for example "7" becomes "8". Integer.valueOf throws if it is
                    // not numeric.
                    mBean.setContentnum(String.valueOf(Integer.valueOf(mBean.getContentnum())+1));
                    viewModel.contentNum.set(mBean.getContentnum());
                    // Builds a local review row from the server reply, copying the fields the row
                    // renderer reads (nickname, reply target, content, audio, duration, teacher
                    // flag), and appends it at the end of the list.
                    StudyFirendBean.DataBean.ListBean.ReviewListBean bean = new StudyFirendBean.DataBean.ListBean.ReviewListBean();
                    bean.setAudio(commentBean.getData().getAudio());
                    bean.setBlogid(commentBean.getData().getBlogid());
                    bean.setContent(commentBean.getData().getContent());
                    bean.setDuration(commentBean.getData().getDuration());
                    bean.setIsTeacher(commentBean.getData().getIsTeacher());
                    bean.setNickName(commentBean.getData().getNickName());
                    bean.setToNickname(commentBean.getData().getToNickname());
                    bean.setTouserid(commentBean.getData().getTouserid());
                    reviewList.add(bean);

                    // Rebuilds every comment row so the new comment shows without another request.
                    reviewList();
                }
            }
        });

    }


    /**
     * Shows the like strip only when the like list is non-empty. It sets the heart icon from
     * isLike and joins the non-empty nicknames with commas.
     */
    private void refreshlaudList() {
        if (mBean.getLaudList() != null && mBean.getLaudList().size() > 0) {
            binding.likeList.setVisibility(View.VISIBLE);
            if (isLike(mBean)) {
                binding.iconIsLike.setImageResource(R.mipmap.icon_like);
            } else {
                binding.iconIsLike.setImageResource(R.mipmap.icon_not_like);
            }
            StringBuffer sb = new StringBuffer();
            // For nicknames ["Amy", "", "Bob"] the buffer becomes "Amy,Bob," and the trailing
            // comma is removed below, giving "Amy,Bob". If every nickname is empty, the buffer
            // stays empty and the label keeps its earlier text.
            for (int i = 0; i < mBean.getLaudList().size(); i++) {
                if (StringUtils.isNotEmpty(mBean.getLaudList().get(i).getNickName())) {
                    sb.append(mBean.getLaudList().get(i).getNickName() + ",");
                }
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
                binding.likeNickName.setText(sb.toString());
            }
        } else {
            binding.likeList.setVisibility(View.GONE);
        }
        // Runs last so it sees the like strip's visibility just set here and the comment list's
        // visibility set earlier by reviewList.
        isVisibily();
    }

    private void isVisibily() {
        // The arrow and the surrounding comment box are shown if either the comments or the likes
        // are visible, and hidden only when both are gone.
        if (binding.commentLl.getVisibility() == View.VISIBLE || binding.likeList.getVisibility() == View.VISIBLE) {
            binding.arrowsIv.setVisibility(View.VISIBLE);
            binding.commentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.arrowsIv.setVisibility(View.GONE);
            binding.commentLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Toggles the logged-in user's like on mBean after a successful like request. The user is
     * identified by the nickname in the app info JSON saved in SPUtils. Nothing changes if that
     * JSON is empty or has no data.
     */
    private void requestIsLike() {
        if (mBean != null) {
            String result = SPUtils.getInstance().getAppInfo();
            if(StringUtils.isNotEmpty(result)){
                VerificationRegisterBean registerBean = App.gson.fromJson(result, VerificationRegisterBean.class);
                if (registerBean.getData() == null) {
                    return;
                }
                if (mBean.getLaudList() != null && mBean.getLaudList().size() > 0) {
                    for (int i = 0; i < mBean.getLaudList().size(); i++) {
                        // If an entry matches the user's nickname, it is removed and clicknum goes
                        // down by one, for example "5" becomes "4". The early return keeps the add
                        // path below from running, so one tap never both removes and adds.
                        if (mBean.getLaudList().get(i).getNickName().equals(registerBean.getData().getNickname())) {
                            mBean.getLaudList().remove(i);
                            mBean.setClicknum(String.valueOf(Integer.valueOf(mBean.getClicknum()) - 1));
                            binding.clickNum.setText(mBean.getClicknum() + "");

                            binding.iconIsLike.setImageResource(R.mipmap.icon_not_like);
                            refreshlaudList();
                            return;
                        }
                    }

                    // No matching entry was found in a non-empty list, so the user is added and
                    // clicknum goes up by one, for example "5" becomes "6".
                    StudyFirendBean.DataBean.ListBean.LaudListBean laudListBean = new StudyFirendBean.DataBean.ListBean.LaudListBean();
                    laudListBean.setNickName(registerBean.getData().getNickname());
                    mBean.getLaudList().add(laudListBean);
                    mBean.setClicknum(String.valueOf(Integer.valueOf(mBean.getClicknum()) + 1));
                    binding.clickNum.setText(mBean.getClicknum() + "");

                    binding.iconIsLike.setImageResource(R.mipmap.icon_like);
                    refreshlaudList();
                } else {
                    // Reached when the like list is null or empty, so the user becomes the first
                    // liker.
                    StudyFirendBean.DataBean.ListBean.LaudListBean laudListBean = new StudyFirendBean.DataBean.ListBean.LaudListBean();
                    laudListBean.setNickName(registerBean.getData().getNickname());
                    // A null like list is replaced with an empty one before adding.
                    if (mBean.getLaudList() == null) {
                        mBean.setLaudList(new ArrayList<>());
                    }
                    mBean.getLaudList().add(laudListBean);
                    mBean.setClicknum(String.valueOf(Integer.valueOf(mBean.getClicknum()) + 1));
                    binding.clickNum.setText(mBean.getClicknum() + "");

                    binding.iconIsLike.setImageResource(R.mipmap.icon_like);
                    refreshlaudList();
                }
            }

        }
    }
    /**
     * Rebuilds all comment rows from mBean's review list. Reviews with an empty nickname are
     * skipped. Each row is tagged with its index in the list so playerStatus can find it. The
     * method ends by refreshing the like strip, which also updates the shared visibility.
     */
    private void reviewList() {
        if (mBean.getReviewList() != null && mBean.getReviewList().size() > 0) {
            binding.commentLl.setVisibility(View.VISIBLE);
            // Old rows are cleared first, so calling this again after a new comment does not
            // duplicate rows.
            binding.commentLl.removeAllViews();
            for (int i = 0; i < mBean.getReviewList().size(); i++) {
                if (StringUtils.isNotEmpty(mBean.getReviewList().get(i).getNickName())) {
                    View inflate = LayoutInflater.from(this).inflate(R.layout.item_review_list, null);
                    inflate.setTag(i);
                    TextView nickName = inflate.findViewById(R.id.nick_name);
                    ImageView audioIv = inflate.findViewById(R.id.audio_iv);
                    String[] strings = null;
                    // A non-empty toNickname makes this a reply, and the label gets the form "A 回复
                    // B：content". Otherwise it is "A：content". The two-element array is used below
                    // to pick the matching colour ranges.
                    if (StringUtils.isNotEmpty(mBean.getReviewList().get(i).getToNickname())) {
                        strings = new String[]{mBean.getReviewList().get(i).getNickName(), mBean.getReviewList().get(i).getToNickname()};
                    } else {
                        strings = new String[]{mBean.getReviewList().get(i).getNickName()};
                    }
                    LinearLayout cardAudio = inflate.findViewById(R.id.card_audio);
                    TextView duration = inflate.findViewById(R.id.duration);
                    // The voice card is shown only for reviews with audio. Its label text is built
                    // the same way as in the text-only branch below.
                    if (StringUtils.isNotEmpty(mBean.getReviewList().get(i).getAudio())) {
                        cardAudio.setVisibility(View.VISIBLE);
                        StringBuffer stringBuffer = new StringBuffer();
                        if (strings.length == 2) {
                            stringBuffer.append(strings[0] + " 回复 " + strings[1] + "：");
                        } else {
                            stringBuffer.append(strings[0] + "：");
                        }
                        stringBuffer.append(mBean.getReviewList().get(i).getContent());
                        SpannableString spannableString = new SpannableString(stringBuffer);
                        // Two clickable spans split the label. Both open a reply to this review's
                        // author, identified by nickname and user id. LinkMovementMethod is needed
                        // for the spans to receive taps.
                        ClickableSpan clickNickName = new ClickNickName(mBean.getBlogid(), mBean.getReviewList().get(i).getNickName(), mBean.getReviewList().get(i).getUserid());
                        spannableString.setSpan(clickNickName, 0, nickName.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ClickContent clickContent = new ClickContent(mBean.getBlogid(), mBean.getReviewList().get(i).getNickName(), mBean.getReviewList().get(i).getUserid());
                        spannableString.setSpan(clickContent, nickName.getText().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        nickName.setMovementMethod(LinkMovementMethod.getInstance());


                        // For nickname "Amy" and reply target "Bob", the text is "Amy 回复 Bob：hi".
                        // Brown covers [0,4) "Amy " and [6,10) " Bob". Grey covers [3,6) " 回复" and
                        // [10,end) "：hi", so only the two names stand out.
                        if (strings.length == 2) {
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#7F6136"));
                            spannableString.setSpan(colorSpan, 0, strings[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#7F6136"));
                            spannableString.setSpan(colorSpan2, strings[0].length() + 3, strings[0].length() + 4 + strings[1].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#373737"));
                            spannableString.setSpan(colorSpan1, strings[0].length() + 4 + strings[1].length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#373737"));
                            spannableString.setSpan(colorSpan4, strings[0].length(), strings[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } else {
                            // For "Amy：hi", brown covers [0,3) "Amy" and grey covers [3,end)
                            // "：hi".
                            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#7F6136"));
                            spannableString.setSpan(colorSpan2, 0, strings[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#373737"));
                            spannableString.setSpan(colorSpan3, strings[0].length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }


                        nickName.setText(spannableString);

                        // isTeacher equal to 1 gives the voice card the teacher background. Any
                        // other value gives the student one.
                        if (mBean.getReviewList().get(i).getIsTeacher() == 1) {
                            cardAudio.setBackground(getResources().getDrawable(R.drawable.bg_audio_teacher));
                        } else {
                            cardAudio.setBackground(getResources().getDrawable(R.drawable.bg_audio_student));
                        }


                        // The duration label is set only when a duration is stored, and
                        // filterDuration formats it as seconds or as minutes and seconds.
                        if (StringUtils.isNotEmpty(mBean.getReviewList().get(i).getDuration())) {
                            duration.setText(filterDuration(mBean.getReviewList().get(i).getDuration()));
                        }
                        // The effectively final copy of i lets the click listener refer to the
                        // same review after the loop has moved on.
                        int finalI = i;
                        cardAudio.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same toggle as the post audio: stopAll clears every flag, only
                                // the start branch flags this review, and this row's icon flickers
                                // until completion or the next stopAll and playerStatus.
                                if (mBean.getReviewList().get(finalI).isPlaying()) {
                                    stopAll();
                                    playerStatus();
                                } else {
                                    stopAll();
                                    mBean.getReviewList().get(finalI).setPlaying(true);
                                    setFlickerAnimation(audioIv);

                                    playerStatus();
                                }

                                MediaPlayerHelper.isPlayingPathCompare(BaseHost.HOST_IMAGE + mBean.getReviewList().get(finalI).getAudio(), new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mBean.getReviewList().get(finalI).setPlaying(false);
                                        audioIv.clearAnimation();
                                        playerStatus();
                                    }
                                });
                            }
                        });
                    } else {
                        cardAudio.setVisibility(View.GONE);
                    }

                    // When the review also has text, the same label and spans are built again and
                    // written to the same TextView, so the text block's result is what is finally
                    // shown.
                    if (StringUtils.isNotEmpty(mBean.getReviewList().get(i).getContent())) {
                        StringBuffer stringBuffer = new StringBuffer();
                        if (strings.length == 2) {
                            stringBuffer.append(strings[0] + " 回复 " + strings[1] + "：");
                        } else {
                            stringBuffer.append(strings[0] + "：");
                        }
                        stringBuffer.append(mBean.getReviewList().get(i).getContent());
                        SpannableString spannableString = new SpannableString(stringBuffer);
                        ClickableSpan clickNickName = new ClickNickName(mBean.getBlogid(), mBean.getReviewList().get(i).getNickName()                        , mBean.getReviewList().get(i).getUserid());
                        spannableString.setSpan(clickNickName, 0, nickName.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ClickContent clickContent = new ClickContent(mBean.getBlogid(), mBean.getReviewList().get(i).getNickName(), mBean.getReviewList().get(i).getUserid());
                        spannableString.setSpan(clickContent, nickName.getText().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        nickName.setMovementMethod(LinkMovementMethod.getInstance());

                        if (strings.length == 2) {
                            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#7F6136"));
                            spannableString.setSpan(colorSpan2, 0, strings[0].length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#7F6136"));
                            spannableString.setSpan(colorSpan3, strings[0].length() + 3, strings[0].length() + 4 + strings[1].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#373737"));
                            spannableString.setSpan(colorSpan1, strings[0].length() + 4 + strings[1].length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(Color.parseColor("#373737"));
                            spannableString.setSpan(colorSpan4, strings[0].length(), strings[0].length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        } else {
                            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#7F6136"));
                            spannableString.setSpan(colorSpan2, 0, strings[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#373737"));
                            spannableString.setSpan(colorSpan3, strings[0].length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }

                        nickName.setText(spannableString);
                    }
                    // Rows without text or audio are still added, so every tagged index that
                    // passed the nickname check exists in the layout.
                    binding.commentLl.addView(inflate);
                }
            }
        } else {
            binding.commentLl.setVisibility(View.GONE);
        }
        refreshlaudList();
    }


    /**
     * Returns true only when the like list contains the nickname from the saved app info. It
     * returns false for an empty or null list, missing saved info or missing data.
     */
    private boolean isLike(StudyFirendBean.DataBean.ListBean mListBean) {
        if (mListBean.getLaudList() != null && mListBean.getLaudList().size() > 0) {
            String result = SPUtils.getInstance().getAppInfo();
            if(StringUtils.isNotEmpty(result)){
                VerificationRegisterBean registerBean = App.gson.fromJson(result, VerificationRegisterBean.class);
                if (registerBean.getData() == null) {
                    return false;
                }
                for (int i = 0; i < mListBean.getLaudList().size(); i++) {
                    if (mListBean.getLaudList().get(i).getNickName().equals(registerBean.getData().getNickname())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * The alpha runs from 1 to 0 over 500 ms and back in reverse, so one full blink takes one
     * second. It repeats until clearAnimation is called on the same view.
     */
    private void setFlickerAnimation(View audioIv) {
        final Animation animation = new AlphaAnimation(1, 0); // Change alpha from fully visible to invisible
        animation.setDuration(500); // duration - half a second
        animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in
        audioIv.startAnimation(animation);
    }


    /**
     * 暂停所有音频
     */
    public void stopAll() {
        // Clears every playing flag and resets the post's two audio visuals. Comment row icons are
        // not touched here, so callers follow with playerStatus to stop or start their flicker.
        if (this.mBean != null) {
            binding.originalIv.setImageResource(R.mipmap.icon_study_firend_original);
            binding.audioIv.clearAnimation();

            mBean.setPlaying(false);
            mBean.setCardAudioPlaying(false);
            if (mBean.getReviewList() != null && mBean.getReviewList().size() > 0) {
                for (int i = 0; i < mBean.getReviewList().size(); i++) {
                    mBean.getReviewList().get(i).setPlaying(false);
                }
            }
        }
    }

    /**
     * Syncs each comment row's icon with its review's playing flag. It returns early before the
     * post loads or when there are no reviews, and it does not affect the post's own audio icons.
     */
    private void playerStatus() {
        if (mBean == null || mBean.getReviewList() == null) {
            return;
        }
        /**
         * 是否有正在播放音频
         */
        for (int i = 0; i < mBean.getReviewList().size(); i++) {
            if (mBean.getReviewList().get(i).isPlaying()) {
                // Each row is tagged with its review index in reviewList, so the lookup finds the
                // right row even when reviews were skipped for an empty nickname.
                ImageView audioIcon = binding.commentLl.findViewWithTag(i).findViewById(R.id.audio_iv);
                setFlickerAnimation(audioIcon);
            } else {
                // Rows skipped for an empty nickname have no view with that tag, so the lookup is
                // null-checked before clearing.
                if (binding.commentLl.findViewWithTag(i) != null) {
                    ImageView audioIcon = binding.commentLl.findViewWithTag(i).findViewById(R.id.audio_iv);
                    audioIcon.clearAnimation();
                }
            }
        }
    }

    /**
     * 过滤音频时长
     */
    private String filterDuration(String duration) {
        // Durations up to 60 are shown in seconds, for example "45" becomes 45" and "60" becomes
        // 60". Longer ones go through GetMinutes. An empty value gives 0". A non-numeric string
        // makes Integer.valueOf throw.
        if (StringUtils.isNotEmpty(duration)) {
            int time = Integer.valueOf(duration);
            if (time <= 60) {
                return time + "\"";
            } else {
                return GetMinutes(time);
            }
        }
        return "0\"";
    }

    /**
     * Splits whole seconds into minutes and leftover seconds, padding only the minutes. For
     * example, 75 gives 01'15" and 65 gives 01'5".
     */
    public String GetMinutes(int second) {
        int minute = second / 60;
        second = second % 60;
        return (unitFormat(minute) + "'" + second + "\"");
    }

    /**
     * Pads 0 to 9 with a leading zero, for example 5 becomes "05". Negative values and values of
     * 10 or more are returned unchanged.
     */
    private String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;

        }
        return retStr;
    }

    /**
     * Below Android 6.0 runtime permissions do not apply, so it returns true. From 6.0 on, the
     * first missing permission triggers one request for all three with request code 200, and it
     * returns false so the caller does not open the recorder on this tap.
     */
    private boolean checkPermission() {
        boolean res = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 200);
                    res = false;
                    break;
                }
            }
        }
        return res;
    }


    /**
     * Span over the speaker part of a comment label. Tapping it opens a reply popup addressed to
     * that comment's author, after the login and permission checks.
     */
    private class ClickNickName extends ClickableSpan {

        String blogid;
        String toNickname;
        String touserid;

        public ClickNickName(String blogid, String toNickname, String touserid) {
            this.blogid = blogid;
            this.toNickname = toNickname;
            this.touserid = touserid;
        }


        @Override
        public void onClick(@NonNull View view) {
            if (!App.getInstance().isAppLogin()) {
                LoginActivity.getInstance(ClockInfoActivity.this);
                return;
            }
            if (checkPermission()) {

                // This constructor also passes the reply target's nickname and user id, so the
                // sent comment is a reply. The listener below hands the target back to the same
                // view model requests used for top-level comments.
                CommentPopup popup = new CommentPopup(ClockInfoActivity.this, blogid, toNickname, touserid, 0);
                new XPopup.Builder(ClockInfoActivity.this)
                        .hasShadowBg(false)//是否显示灰色阴影
                        .autoOpenSoftInput(true)
                        .moveUpToKeyboard(false)//是否移动到软键盘上面
                        .asCustom(popup)
                        .show();
                popup.setOnSendListener(new CommentPopup.OnVoiceMsgListener() {
                    @Override
                    public void onVoiceMsgPath(String audioPath, String content, String blogid, String toNickname, String touserid, int position) {
                        if (StringUtils.isNotEmpty(audioPath)) {
                            viewModel.uploadVideoRequest(audioPath, content, ClockInfoActivity.this, blogid, toNickname, touserid, position);
                        } else {
                            viewModel.reviesLearnRequest("", content, blogid, "", toNickname, touserid, position);
                        }
                        popup.dismiss();
                    }
                });

            }

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Span over the content part of a comment label. Like ClickNickName it opens a reply to the
     * comment's author, but after the login check it opens the popup directly, without
     * checkPermission.
     */
    private class ClickContent extends ClickableSpan {

        String blogid;
        String toNickname;
        String touserid;

        public ClickContent(String blogid, String toNickname, String touserid) {
            this.blogid = blogid;
            this.toNickname = toNickname;
            this.touserid = touserid;
        }


        @Override
        public void onClick(@NonNull View view) {
            if (!App.getInstance().isAppLogin()) {
                LoginActivity.getInstance(ClockInfoActivity.this);
                return;
            }

            CommentPopup popup = new CommentPopup(ClockInfoActivity.this, blogid, toNickname, touserid, 0);
            new XPopup.Builder(ClockInfoActivity.this)
                    .hasShadowBg(false)//是否显示灰色阴影
                    .autoOpenSoftInput(true)
                    .moveUpToKeyboard(false)//是否移动到软键盘上面
                    .asCustom(popup)
                    .show();
            popup.setOnSendListener(new CommentPopup.OnVoiceMsgListener() {
                @Override
                public void onVoiceMsgPath(String audioPath, String content, String blogid, String toNickname, String touserid, int position) {
                    if (StringUtils.isNotEmpty(audioPath)) {
                        viewModel.uploadVideoRequest(audioPath, content, ClockInfoActivity.this, blogid, toNickname, touserid, position);
                    } else {
                        viewModel.reviesLearnRequest("", content, blogid, "", toNickname, touserid, position);
                    }
                    popup.dismiss();
                }
            });

        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared playback helper so audio started on this screen does not outlive it.
        MediaPlayerHelper.realese();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_clock_info;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.clockInfoViewModel;
    }
}
