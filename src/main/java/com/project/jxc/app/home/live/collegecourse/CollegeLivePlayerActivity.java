/*
 * Plays back a recorded college live class and shows the category and user details next to it.
 * Callers open it through getInstance with the playback path, live id and title. initView builds
 * the video address from the image host plus the path and starts playing. initData asks the
 * ViewModel for the session details, which come back through the collegeLiveBean event and fill
 * the text and avatar views. The player is released in onPause and in onDestroy, and back presses
 * go to the player first.
 */
package com.project.jxc.app.home.live.collegecourse;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.jzvd.JZUserAction;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.databinding.ActivityCollegeLivePlayerBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class CollegeLivePlayerActivity extends BaseActivity<ActivityCollegeLivePlayerBinding, CollegeLivePlayerViewModel> {
    /**
     * A null path is still stored under its key, so the hasExtra check in initView would pass for
     * it.
     */
    public static void getInstance(Context context, String classInPlaybackPath, String liveInfoId, String categoryTitle) {
        Intent intent = new Intent(context, CollegeLivePlayerActivity.class);
        intent.putExtra("classInPlaybackPath", classInPlaybackPath);
        intent.putExtra("liveInfoId", liveInfoId);
        intent.putExtra("categoryTitle", categoryTitle);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_college_live_player;
    }

    @Override
    public int initVariableId() {
        return BR.collegeLivePlayerViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent().hasExtra("classInPlaybackPath")) {
            // The address is the image host prefix with the relative playback path appended, and
            // the category title becomes the player's title text.
            binding.video.setUp(BaseHost.HOST_IMAGE + getIntent().getStringExtra("classInPlaybackPath")
                    , JZVideoPlayer.SCREEN_WINDOW_NORMAL, getIntent().getStringExtra("categoryTitle"));
            binding.video.startVideo();
            // The action listener is set through a static method of the player class, not on
            // binding.video itself.
            JZVideoPlayerStandard.setJzUserAction(new JzVideoAction());
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Without the liveInfoId extra the request gets null.
        viewModel.getPlaybackOfLiveInfoRequest(getIntent().getStringExtra("liveInfoId"));

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.uc.collegeLiveBean.observe(this, new Observer<CollegeLiveBean>() {
            @Override
            public void onChanged(CollegeLiveBean collegeLiveBean) {
                // A reply without data leaves the layout's defaults in place.
                if (collegeLiveBean == null || collegeLiveBean.getData() == null) {
                    return;
                }
                CollegeLiveBean.DataEntity data = collegeLiveBean.getData();
                if (StringUtils.isNotEmpty(data.getCategoryName())) {
                    binding.categoryName.setText(data.getCategoryName());
                }
                if (StringUtils.isNotEmpty(data.getUserAvatar())) {
                    LoadImage.circleImageView(CollegeLivePlayerActivity.this, data.getUserAvatar(), binding.userAvatar);
                }
                if (StringUtils.isNotEmpty(data.getUserName())) {
                    binding.userName.setText(data.getUserName());
                }
                if (StringUtils.isNotEmpty(data.getUserBrief())) {
                    binding.userBrief.setText(data.getUserBrief());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player reports that it handled back, the activity is not closed.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback when the screen leaves the foreground, and onResume
        // does not restart it.
        binding.video.release();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Decodes drawable resource id, scales it to exactly w by h pixels with filtering, and wraps
     * it in a BitmapDrawable. A bitmap whose density is 0 gets the screen's display metrics as its
     * target density.
     */
    public BitmapDrawable getNewDrawable(int id, int w, int h) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), id);
        bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
        BitmapDrawable newbmpDrawable = new BitmapDrawable(bitmap);
        if (newbmpDrawable.getBitmap().getDensity() == 0) {
            newbmpDrawable.setTargetDensity(this.getResources().getDisplayMetrics());
        }
        return newbmpDrawable;
    }

    public class JzVideoAction implements JZUserAction {

        @Override
        public void onEvent(int type, Object url, int screen, Object... objects) {
            // action 7: player entered full screen
            if (type == ON_ENTER_FULLSCREEN) {
                // Only entering full screen is handled; leaving it does not switch the orientation
                // back.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.video.release();
    }
}
