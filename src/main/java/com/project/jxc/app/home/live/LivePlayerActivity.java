/*
 * Runs one interactive live-class screen. It reads the room extras from the launching intent,
 * starts the whiteboard SDK and passes it to the view model with the room id and code, and builds
 * a two-tab pager whose chat tab also feeds the message list and send-button state on this screen.
 * The visible chat list sits outside the pager and borrows the chat fragment's adapter when the
 * first message arrives. A positive countdown shows the waiting panel and ticks once a second, and
 * liveStart and liveEnd stop the ticking and swap the panels.
 */
package com.project.jxc.app.home.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteSdkConfiguration;
import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.live.liveplayer.SendMessageFragment;
import com.project.jxc.app.home.live.popup.InputPopup;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.util.TabLayoutMediator;
import com.project.jxc.databinding.ActivityLivePlayerBinding;

import me.spark.mvvm.base.BaseActivity;

/**
 * 互动直播间：上方白板（只读），下方聊天与公告两个标签页。
 * Before the start time it shows a countdown; the chat channel's "course started" and "course
 * ended" messages switch between the classroom and the not-live panel.
 */
public class LivePlayerActivity extends BaseActivity<ActivityLivePlayerBinding, LivePlayerViewModel> {
    //白板 App Identifier
    private static final String WHITE_APPID = "YOUR_WHITEBOARD_APP_ID";

    /**
     * Tab titles by pager position; createFragment treats position 0 as chat, so the order here
     * must match it, and its length sets the page count.
     */
    private String[] titlePager = {"聊天", "公告"};
    private String mTitle;
    private String mRoomId;
    private String mRoomCode;
    /**
     * Seconds left before class; the countdown runnable decrements it in place, so after a few
     * ticks it no longer equals the intent extra.
     */
    private int mCountDown;
    /**
     * One chat fragment shared by the pager's first page, the send button and the on-screen chat
     * list, so messages sent and shown all go through the same instance.
     */
    private SendMessageFragment mSendMessageFragment;

    /**
     * @param countDown seconds until the class starts; 0 when it is already on.
     */
    public static void getInstance(Context context, String title, String roomId, String roomCode, int countDown) {
        // Extras are keyed by plain strings that initParam reads back; a missing countDown
        // defaults to 0, which opens the room as already live.
        Intent intent = new Intent(context, LivePlayerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomCode", roomCode);
        intent.putExtra("countDown", countDown);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_live_player;
    }

    @Override
    public int initVariableId() {
        return BR.livePlayerViewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        mTitle = getIntent().getStringExtra("title");
        mRoomId = getIntent().getStringExtra("roomId");
        mRoomCode = getIntent().getStringExtra("roomCode");
        mCountDown = getIntent().getIntExtra("countDown", 0);
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarColor(this, Color.BLACK);
        binding.liveTitle.liveTitleTv.setText(mTitle);
        binding.notLiveTitle.liveTitleTv.setText(mTitle);
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.liveTitle.liveBackTv.setOnClickListener(back);
        binding.notLiveTitle.liveBackTv.setOnClickListener(back);
        //点击白板显示/隐藏标题
        binding.clickShowTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the whiteboard area flips the header between shown and gone, giving the
                // board the full height when hidden.
                binding.headerRl.setVisibility(binding.headerRl.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        //白板
        WhiteSdk whiteSdk = new WhiteSdk(binding.whiteBoardView, this, new WhiteSdkConfiguration(WHITE_APPID));
        // The SDK is built before the view model gets it, so whatever the view model does with the
        // room must follow this call in initView.
        viewModel.getRoomInfoReqeust(mRoomId, mRoomCode, whiteSdk);

        //聊天、公告
        Fragment restoredChat = getSupportFragmentManager().findFragmentByTag("f0");
        // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which by
        // default is the position, so "f0" finds the chat page kept across recreation and reuses
        // it instead of making a second one.
        mSendMessageFragment = restoredChat instanceof SendMessageFragment ? (SendMessageFragment) restoredChat : (SendMessageFragment) SendMessageFragment.newInstance(mRoomCode);
        mSendMessageFragment.sendMsgListener(new SendMessageFragment.MsgListener() {
            @Override
            public void onMsg() {
                // The chat list gets its adapter lazily on the first message, so it stays empty
                // until the fragment reports one.
                if (binding.chatRecycler.getAdapter() == null) {
                    binding.chatRecycler.setAdapter(mSendMessageFragment.getAdapter());
                }
                // Each new message scrolls to the last row, keeping the newest line in view.
                binding.chatRecycler.scrollToPosition(binding.chatRecycler.getAdapter().getItemCount() - 1);
            }

            @Override
            public void sendMsgStatus(boolean play) {
                // The fragment decides whether this user may talk; false disables the button and
                // swaps its text to the forbidden notice.
                binding.sendMsg.setEnabled(play);
                binding.sendMsg.setText(play ? R.string.please_input_content : R.string.forbidden_right);
            }
        });
        binding.chatRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Disabled until sendMsgStatus first reports permission, so nothing can be sent before the
        // chat fragment is ready.
        binding.sendMsg.setEnabled(false);
        binding.sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputPopup inputPopup = new InputPopup(LivePlayerActivity.this);
                inputPopup.setOnSendMsgListener(new InputPopup.OnListener() {
                    @Override
                    public void onSendMsg(String msg) {
                        // The popup only collects text; the chat fragment does the sending.
                        mSendMessageFragment.sendMsg(msg);
                    }
                });
                new XPopup.Builder(LivePlayerActivity.this).asCustom(inputPopup).show();
            }
        });
        binding.courseViewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Position 0 returns the shared chat instance rather than a new one, while the
                // notice page is built fresh for the room each time it is requested.
                return position == 0 ? mSendMessageFragment : NoticeFragment.newInstance(mRoomId);
            }

            @Override
            public int getItemCount() {
                return titlePager.length;
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.courseViewPager, new TabLayoutMediator.OnConfigureTabCallback() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titlePager[position]);
            }
        }).attach();

        // Only a positive countdown shows the waiting panel; zero or a negative value goes
        // straight to the live layout.
        if (mCountDown > 0) {
            binding.notLiveRl.setVisibility(View.VISIBLE);
            binding.videoLl.setVisibility(View.GONE);
            // Posting on the text view runs the first tick after layout on the UI thread; later
            // ticks repost themselves.
            binding.countDownTv.post(mCountDownRunnable);
        } else {
            liveStart();
        }
    }

    /**
     * 倒计时，每秒刷新一次；到点后等待老师开课
     */
    private final Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            // At zero the text switches to the about-to-start notice and the runnable stops
            // reposting, leaving the waiting panel up until liveStart is called.
            if (mCountDown <= 0) {
                binding.countDownTv.setText("即将开始");
                return;
            }
            // Splits seconds into hours, minutes and seconds; for 3725 that is 3725/3600 = 1,
            // 3725%3600 = 125 so 125/60 = 2, and 3725%60 = 5, shown as 01:02:05.
            binding.countDownTv.setText(String.format("距开课 %02d:%02d:%02d", mCountDown / 3600, mCountDown % 3600 / 60, mCountDown % 60));
            // The value is decremented after it is shown, so the first tick displays the full
            // countdown.
            mCountDown--;
            binding.countDownTv.postDelayed(this, 1000);
        }
    };

    /**
     * 直播中
     */
    public void liveStart() {
        // Removing pending ticks first stops a later tick from rewriting the countdown text once
        // the class is live.
        binding.countDownTv.removeCallbacks(mCountDownRunnable);
        binding.notLiveRl.setVisibility(View.GONE);
        binding.videoLl.setVisibility(View.VISIBLE);
    }

    /**
     * 直播结束
     */
    public void liveEnd() {
        // Stops any pending tick, then shows the not-live panel with the ended text and hides the
        // countdown so it cannot reappear.
        binding.countDownTv.removeCallbacks(mCountDownRunnable);
        binding.videoLl.setVisibility(View.GONE);
        binding.notLiveRl.setVisibility(View.VISIBLE);
        binding.notLiveTv.setText("直播已结束");
        binding.countDownTv.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending tick so the runnable does not touch the binding after the screen is
        // gone.
        binding.countDownTv.removeCallbacks(mCountDownRunnable);
        super.onDestroy();
    }
}
