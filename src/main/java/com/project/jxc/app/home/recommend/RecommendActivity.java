/*
 * Opens the invite-friends page with a fixed title and one long image loaded from a fixed remote
 * address. It takes no extras, and its view model holds no state.
 */
package com.project.jxc.app.home.recommend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityRecommendBinding;

import me.spark.mvvm.base.BaseActivity;

/**
 * 邀请好友页：首页第一张轮播图进入，显示邀请长图。
 */
public class RecommendActivity extends BaseActivity<ActivityRecommendBinding, RecommendViewModel> {

    /**
     * No extras are needed, so callers pass only a context.
     */
    public static void getInstance(Context context) {
        Intent intent = new Intent(context, RecommendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recommend;
    }

    @Override
    public int initVariableId() {
        return BR.recommendViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Sets dark status-bar icons on a white bar. It also pushes the title's fake status-bar
        // spacer down by the bar height, so the title is not drawn under the bar.
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.recommendTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("邀请好友");
        binding.recommendTitle.setTitleBean(titleBean);
        setTitleListener(binding.recommendTitle.titleRootLeft);
        // loadLongImage is used rather than loadImage because the invitation picture is a tall
        // image.
        LoadImage.loadLongImage(this, "https://oss.media.example/appMaterial/img/inviteFriend.jpg", binding.recommendIv);
    }
}
