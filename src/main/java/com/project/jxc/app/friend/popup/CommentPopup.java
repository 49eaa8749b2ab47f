/*
 * Bottom popup for writing a comment or a reply on a post, with typed text, a recorded voice clip,
 * or both. Its UI moves among three states set by currentStatus: 0 for text entry, 1 while
 * recording, and 2 once an MP3 exists to audition or delete. Recording runs from the record button
 * through checkPermission and startRecord, while a handler ticks the timer once per second. The
 * completion button stops recording, converts the WAV to MP3 on a worker thread, and polls the
 * conversion until the popup switches to state 2. A global layout listener measures the soft
 * keyboard once so the recording panel can take the keyboard's place, and sending hands everything
 * to the registered OnVoiceMsgListener.
 */
package com.project.jxc.app.friend.popup;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.project.jxc.R;
import com.project.jxc.app.audio.converter.MP3Converter;
import com.project.jxc.app.audio.record.AudioFileFunc;
import com.project.jxc.app.audio.record.AudioRecordFunc;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.ui.toast.Toasty;

import java.io.File;

import me.spark.mvvm.utils.StringUtils;

public class CommentPopup extends BottomPopupView implements View.OnClickListener {
    /**
     * Host activity, used for its window's decor view (keyboard measurement), for permission
     * checks and for permission requests.
     */
    private Activity mContext;

    private String mblogid;
    private String mToNickname, mTouserid;
    /**
     * Passed back unchanged to the send listener so the caller can tell which list item the
     * comment belongs to.
     */
    private int mItemPositon;
    private TextView mSendMessage;
    private EditText mInputCommentEt;
    private ImageView mRecordCompleteIv;

    private EditText mFocusableEt;
    private ConstraintLayout mRecordFl;
    private View mHaveMsg;
    private TextView mRecordDuration;

    /**
     * Set by startRecord and cleared by stopRecord or onDismiss; the timer handler only keeps
     * rescheduling while it is true.
     */
    private boolean mIsRecorder; //是否在录制



    public CommentPopup(Activity context, String blogid, int itemPositon) {
        super(context);
        this.mContext = context;
        this.mblogid = blogid;
        this.mItemPositon = itemPositon;
    }

    /**
     * Reply variant: a non-empty toNickname becomes the input hint, and both reply fields are
     * forwarded to the listener on send.
     */
    public CommentPopup(Activity context, String blogid,
                        String toNickname, String touserid, int itemPositon) {
        super(context);
        this.mContext = context;
        this.mblogid = blogid;
        this.mToNickname = toNickname;
        this.mTouserid = touserid;
        this.mItemPositon = itemPositon;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
    }

    @Override
    protected void init() {
        super.init();
        // The listener must be attached before the first layout pass, because that pass records
        // the full window height used as the keyboard-free baseline.
        mContext.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        mContext.getWindow().getDecorView().requestLayout();

        mSoftKeyboard = findViewById(R.id.soft_keyboard);
        mRecordFl = findViewById(R.id.record_fl);
        mRecordFl.setOnClickListener(this);
        mRecordIv = findViewById(R.id.record_iv);
        mRecordIv.setOnClickListener(this);
        mSendMessage = findViewById(R.id.send_message);
        mSendMessage.setOnClickListener(this);
        mInputCommentEt = findViewById(R.id.input_comment_et);
        mInputCommentEt.setOnClickListener(this);
        mSoftKeyboardRecord = findViewById(R.id.soft_keyboard_record);

        if (StringUtils.isNotEmpty(mToNickname)) {
            mInputCommentEt.setHint("回复" + mToNickname);
        }

        mRecordCompleteIv = findViewById(R.id.record_complete_iv);
        mRecordCompleteIv.setOnClickListener(this);

        mShadeView = findViewById(R.id.shade_view);
        mShadeCenterView = findViewById(R.id.shade_center_view);
        mSendMsgLinear = findViewById(R.id.send_msg_linear);

        mAudioLl = findViewById(R.id.audio_ll);
        mAudioLl.setOnClickListener(this);
        mClickAudition = findViewById(R.id.click_audition);
        mAudioIv = findViewById(R.id.audio_iv);
        mDuration = findViewById(R.id.duration);
        mRecordDuration = findViewById(R.id.record_duration);
        mHaveMsg = findViewById(R.id.have_msg);

        // A leftover MP3 from an earlier session reopens the popup in state 2; a missing path or a
        // missing file falls back to state 0, which also calls removeFile.
        if (StringUtils.isNotEmpty(AudioFileFunc.getMp3FilePath())) {
            File file = new File(AudioFileFunc.getMp3FilePath());
            if (file.isFile() && file.exists()){
                currentStatus(2);

                mMp3Path = AudioFileFunc.getMp3FilePath();
                // The clip is started and then immediately paused on the helper, and its duration
                // is shown in mDuration.
                MediaPlayerHelper.playSound(mMp3Path);
                MediaPlayerHelper.pause();
                mDuration.setText(MediaPlayerHelper.duration(mMp3Path) + "");
            }else{
                currentStatus(0);
            }
        } else {
            currentStatus(0);
        }

    }

    /**
     * keyboardHeight is the keyboard height and height is the visible window height; both keyboard placeholders
     * take the keyboard height so the record panel fills the same space.
     */
    private void softKeyboardHeight(int keyboardHeight, int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSoftKeyboard.getLayoutParams();
        layoutParams.height = keyboardHeight;
        layoutParams.width = this.getWidth();
        mSoftKeyboard.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mSoftKeyboardRecord.getLayoutParams();
        layoutParams2.height = keyboardHeight;
        layoutParams2.width = this.getWidth();
        mSoftKeyboardRecord.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = mShadeView.getLayoutParams();
        // The shade view covers the visible height minus 50, for example 1100 - 50 = 1050 when the
        // keyboard is open.
        layoutParams3.height = height - 50;
        layoutParams3.width = this.getWidth();
        mShadeView.setLayoutParams(layoutParams3);

        ViewGroup.LayoutParams layoutParams1 = mShadeCenterView.getLayoutParams();
        // The centre shade spans the keyboard area plus the send bar, so it must run after
        // mSendMsgLinear has been laid out and reports its real height.
        layoutParams1.height = keyboardHeight + mSendMsgLinear.getHeight();
        layoutParams1.width = this.getWidth();
        mShadeCenterView.setLayoutParams(layoutParams1);
    }

    /**
     * Collapses both shade views to zero height, leaving the placeholders untouched, so state 2
     * shows no overlay.
     */
    private void hideHeight() {
        ViewGroup.LayoutParams layoutParams3 = mShadeView.getLayoutParams();
        layoutParams3.height = 0;
        layoutParams3.width = this.getWidth();
        mShadeView.setLayoutParams(layoutParams3);

        ViewGroup.LayoutParams layoutParams1 = mShadeCenterView.getLayoutParams();
        layoutParams1.height = 0;
        layoutParams1.width = this.getWidth();
        mShadeCenterView.setLayoutParams(layoutParams1);
    }

    /**
     * Single place that maps a status code to view visibility; any value other than 0, 1 or 2 only
     * stores the code.
     */
    private void currentStatus(int status) {
        mCurrentStatus = status;

        if (mCurrentStatus == 0) {
            mTotalSecond = 0;

            // Returning to state 0 discards the recording: the timer count is reset, removeFile is
            // called and mMp3Path is cleared, so send will not treat an old clip as present.
            AudioFileFunc.removeFile();
            mMp3Path = "";

            mInputCommentEt.setFocusable(true);
            mInputCommentEt.setFocusableInTouchMode(true);
            mInputCommentEt.requestFocus();

            mHaveMsg.setVisibility(GONE);
            mShadeView.setVisibility(GONE);
            mShadeCenterView.setVisibility(GONE);
            mSoftKeyboardRecord.setVisibility(GONE);
            mClickAudition.setVisibility(INVISIBLE);
            mAudioLl.setVisibility(INVISIBLE);
            mRecordIv.setImageResource(R.mipmap.icon_click_record);
        } else if (mCurrentStatus == 1) {
            mHaveMsg.setVisibility(GONE);
            mShadeView.setVisibility(VISIBLE);
            mShadeCenterView.setVisibility(VISIBLE);
            mSoftKeyboardRecord.setVisibility(VISIBLE);
            mAudioLl.setVisibility(INVISIBLE);
            mClickAudition.setVisibility(INVISIBLE);
        } else if (mCurrentStatus == 2) {
            // State 2 hides the overlay and swaps the record icon for a delete icon, so the next
            // tap on record_iv goes back to state 0.
            hideHeight();
            mHaveMsg.setVisibility(VISIBLE);
            mShadeView.setVisibility(GONE);
            mShadeCenterView.setVisibility(GONE);
            mSoftKeyboardRecord.setVisibility(GONE);
            mAudioLl.setVisibility(VISIBLE);
            mClickAudition.setVisibility(VISIBLE);
            mRecordIv.setImageResource(R.mipmap.icon_record_delete);
        }
    }

    /**
     * On API 23 and above, all three permissions must already be granted for recording to start on
     * this tap; if any one is missing, they are requested with code 200 and nothing is recorded
     * yet.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//检测权限
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            boolean isGranted = true;
            for (String per : permissions) {  //检查这个权限是否已经通过
                if (ContextCompat.checkSelfPermission(mContext, per) != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false; //没有过权限
                    break;
                }
            }
            if (isGranted) {
                //已经授权直接录音
                startRecord();
            } else {
                ActivityCompat.requestPermissions(mContext, permissions, 200);
            }
        } else {
            //系统版本6.0以下，直接录制
            startRecord();
        }
    }

    /**
     * The flag is set before the first tick is sent, because the handler ignores ticks while
     * mIsRecorder is false.
     */
    private void startRecord() {
        mIsRecorder = true;
        //计时器响起
        Message message = new Message();
        message.what = 0;
        // Sent without delay, so the counter shows 00:01 at once and then advances each second.
        mRecorderHandler.sendMessage(message);
        //开始录音
        AudioRecordFunc.getInstance().startRecordAndFile();
    }

    /**
     * Clearing the flag first ends the tick chain on the next handler call, and conversion starts
     * only after the recorder has finished writing the WAV.
     */
    private void stopRecord() {
        mIsRecorder = false;
        AudioRecordFunc.getInstance().stopRecordAndFile();
        startConverterMP3();
    }

    private void startConverterMP3() {
        final String wavPath = AudioFileFunc.getWavFilePath();
        final String mp3Path = AudioFileFunc.getMp3FilePath();
        // Configures the converter with the recording sample rate and fixed encoder settings
        // before the worker thread uses it.
        MP3Converter.init(AudioFileFunc.AUDIO_SAMPLE_RATE, 1, 0, 44100, 96, 9);
        // The WAV size is captured here as the denominator for the progress poll.
        fileSize = new File(wavPath).length();
        new Thread(new Runnable() {
            @Override
            public void run() {
                MP3Converter.convertMp3(wavPath, mp3Path);
            }
        }).start();
        // The first progress check runs 500 ms after the conversion thread starts, then every
        // second after that.
        handlerMP3.postDelayed(runnableMP3, 500);
    }

    /**
     * 0 = text entry, 1 = recording, 2 = MP3 ready; onClick branches on this value.
     */
    private int mCurrentStatus = 0;
    private LinearLayout mSoftKeyboard, mSoftKeyboardRecord;

    //录音计时器
    private int mTotalSecond = 0;
    private TextView mDuration;

    /**
     * Tick loop: each message bumps mTotalSecond, updates both duration labels and schedules the
     * next tick 1000 ms later, until mIsRecorder turns false.
     */
    private Handler mRecorderHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0 && mIsRecorder){
                mTotalSecond++;
                mDuration.setText(getShowTime(mTotalSecond));
                // The recording panel shows the time with a trailing quote mark, for example
                // 00:07".
                mRecordDuration.setText(getShowTime(mTotalSecond) + "\"");

                Message mRecordMsg = new Message();
                mRecordMsg.what = 0;
                mRecorderHandler.sendMessageDelayed(mRecordMsg, 1000);
            }
        }
    };

    //软键盘高度
    private int mWindowHeight = 0;
    /**
     * Keyboard height in pixels, the difference between the baseline and a smaller visible height.
     */
    int softKeyboardHeight = 0;
    private View mShadeView, mShadeCenterView;
    private LinearLayout mAudioLl;
    private ImageView mRecordIv, mAudioIv;
    private LinearLayout mSendMsgLinear;
    /**
     * Null until setOnSendListener is called; send then does nothing beyond the empty-content
     * check.
     */
    private OnVoiceMsgListener mOnVoiceMsgListener = null;

    /**
     * Measures the keyboard from the change in visible window height: the first pass stores the
     * height, and a later pass with a different height gives the keyboard size, for example 1920 -
     * 1100 = 820.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();  //取窗口可见区域高度
            mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int visibleBottom = rect.height();

            if (mWindowHeight == 0) {
                mWindowHeight = visibleBottom;
                mContext.getWindow().getDecorView().requestLayout();
            } else {
                mContext.getWindow().getDecorView().requestLayout();
                // Equal heights mean the keyboard has not appeared yet, so the listener stays
                // registered and asks for another layout pass.
                if (mWindowHeight != visibleBottom) { //两次不一样的值,相差就是软件盘高度
                    softKeyboardHeight = mWindowHeight - visibleBottom;

                    //按软键盘高度设置布局
                    mContext.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
                    // Sizing waits for the next layout of mSoftKeyboard so that getWidth and the
                    // send bar height are valid.
                    mSoftKeyboard.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    softKeyboardHeight(softKeyboardHeight, visibleBottom);
                                    mSoftKeyboard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            }
                    );
                    //布局完成后延迟显示动画
                    mSoftKeyboard.getViewTreeObserver().addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            doShowAnimation();
                                        }
                                    }, 200);
                                    mSoftKeyboard.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                }
            }
        }
    };

    //总大小
    long fileSize;
    //已转换大小
    long bytes = 0;

    /**
     * Polls MP3Converter through runnableMP3 until the conversion is done, then moves to state 2.
     */
    Handler handlerMP3 = new Handler();
    Runnable runnableMP3 = new Runnable() {
        @Override
        public void run() {
            // Progress is bytes * 100 / fileSize, for example 50000 of 200000 bytes gives 25; a
            // return of -1 is forced to 100.
            bytes = MP3Converter.getConvertBytes();
            float progress = bytes * 100f / fileSize;

            //返回 -1 时视为转换完成
            if (bytes == -1)
                progress = 100;

            // Any progress other than exactly 100 reschedules the poll one second later.
            if (handlerMP3 != null && progress != 100) {
                handlerMP3.postDelayed(this, 1000);
            } else {

                // mMp3Path is filled only here, after conversion, so audio_ll and send see a path
                // only once the MP3 is complete.
                mMp3Path = AudioFileFunc.getMp3FilePath();

                currentStatus(2);
                handlerMP3.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * Blinks the view between fully opaque and transparent: 500 ms each way, reversing forever, so
     * one full blink takes 1 s until clearAnimation is called.
     */
    private void setFlickerAnimation(View view) {
        Animation flicker = new AlphaAnimation(1.0f, 0.0f);
        flicker.setDuration(500);
        flicker.setInterpolator(new LinearInterpolator());
        flicker.setRepeatCount(Animation.INFINITE);
        flicker.setRepeatMode(Animation.REVERSE);
        view.startAnimation(flicker);
    }

    private String mMp3Path;
    private TextView mClickAudition;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.record_iv://点击录音按钮
                // Permission check and the switch to recording happen on the same tap; status
                // becomes 1 only when recording has actually started.
                if (mCurrentStatus == 0){//默认状态
                    checkPermission();
                    if (mIsRecorder) {
                        currentStatus(1);
                    }
                }else if (mCurrentStatus == 2){//录音完成后点删除
                    // Deleting a finished clip returns to state 0, which also calls removeFile.
                    mMp3Path = "";
                    currentStatus(0);
                }
                break;
            case R.id.audio_ll:
                // The flicker starts before the path check, and the completion listener passed to
                // the helper clears it.
                setFlickerAnimation(mAudioIv);
                if (!StringUtils.isNotEmpty(mMp3Path)) {
                    return;
                }

                MediaPlayerHelper.isPlayingPathCompare(
                        AudioFileFunc.getMp3FilePath(),
                        new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mAudioIv.clearAnimation();
                            }
                        });
                break;

            case R.id.send_message:
                // A comment may be text only, voice only or both; with neither, an error toast is
                // shown and the listener is not called.
                if (mInputCommentEt.getText().length() > 0 || StringUtils.isNotEmpty(mMp3Path)) {
                    if (mOnVoiceMsgListener != null) {
                        // The path passed is AudioFileFunc's current MP3 path, not mMp3Path,
                        // together with the text and the identifiers given to the constructor.
                        mOnVoiceMsgListener.onVoiceMsgPath(AudioFileFunc.getMp3FilePath(), mInputCommentEt.getText().toString(),
                                mblogid, mToNickname, mTouserid, mItemPositon);
                    }
                } else {
                    Toasty.showError("评论内容为空哦~");
                }
                break;
            case R.id.input_comment_et:
                mInputCommentEt.requestFocus();
                // The keyboard is shown 1000 ms after focus is requested rather than immediately.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(CommentPopup.this);
                    }
                }, 1000);
                break;

            case R.id.record_complete_iv://录音完成
                stopRecord();
                break;

            case R.id.record_fl:

                // Tapping the record panel clears input focus and hides the keyboard.
                mInputCommentEt.clearFocus();
                KeyboardUtils.hideSoftInput(this);

                break;
        }
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public CommentPopup setOnSendListener(OnVoiceMsgListener onVoiceMsgListener) {
        this.mOnVoiceMsgListener = onVoiceMsgListener;
        return this;
    }

    /**
     * Receives the send action; the popup does not dismiss itself, so the implementer decides what
     * happens next.
     */
    public interface OnVoiceMsgListener {

        public void onVoiceMsgPath(String mp3Path, String msg_content, String mblogid, String toNickname, String mTouserid, int mItemPositon);

    }

    /**
     * Formats seconds as MM:SS with both parts zero-padded to two digits, for example 9 gives
     * 00:09, 75 gives 01:15, 65 gives 01:05 and 600 gives 10:00.
     */
    public String getShowTime(int time) {

        String timestr = null;

        String minute = "";
        String second = "";

        if (time < 10) {
            timestr = "00:" + "0" + time;
        } else if (time < 60) {
            timestr = "00:" + time;
        } else {
            // From one minute upward, minutes and seconds are split with / and %, each padded when
            // below 10.
            int minuteTemp = time / 60;
            second = time % 60 + "";
            if (minuteTemp < 10) {
                minute = "0" + minuteTemp + ":";
            } else {
                minute = minuteTemp + ":";
            }
            if (time % 60 < 10) {
                second = "0" + time % 60;
            }
            timestr = minute + second;
        }

        return timestr;
    }

    /**
     * Closing stops playback and removes the keyboard listener in case it is still attached.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        MediaPlayerHelper.stop();
        mContext.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        // A recording in progress is stopped and its pending ticks dropped, but no MP3 conversion
        // is started.
        if (mIsRecorder) {
            mIsRecorder = false;
            AudioRecordFunc.getInstance().stopRecordAndFile();
            mRecorderHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_comment_popup;
    }
}
