/*
 * Shows the detail page of one free-college live category. The category id comes in through the
 * intent, and on start the view model is asked for that category's intro. Later the view model's
 * single events fill the avatar, banner and detail images and keep the group QR code for the join
 * popup. The two join controls open that popup only once a QR code has arrived. While the user is
 * marked as applied, the collapsing app bar's scroll offset decides whether the apply layout is
 * shown.
 */
package com.project.jxc.app.home.live.college;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.live.popup.JoinGoupPopup;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityCollegeDetailBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

/**
 * 功能描述: 免费大学下详情
 */
public class CollegeDetailActivity extends BaseActivity<ActivityCollegeDetailBinding, CollegeDetailViewModel> {

    private String mCategoryId;
    private String mGroupQrCode;

    /**
     * Starts this screen with the category id stored under the "categoryId" extra, which initParam
     * reads back. It returns no instance despite its name.
     */
    public static void getInstance(Context context, String categoryId) {
        Intent intent = new Intent(context, CollegeDetailActivity.class);
        intent.putExtra("categoryId", categoryId);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Stays null when the screen was started without the extra; initView then sends no intro
        // request, so no fields or images are ever filled.
        mCategoryId = getIntent().getStringExtra("categoryId");
    }

    @Override
    public void initView() {
        super.initView();

        if (StringUtils.isNotEmpty(mCategoryId)) {
            // Sends the request without waiting; its data reaches this screen only through the
            // bound fields and the uc observers set up in initViewObservable.
            viewModel.getCollegeLiveIntroRequest(mCategoryId);
        }

        // 状态栏
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.collegeDetailTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        // 标题
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.public_course));
        binding.collegeDetailTitle.setTitleBean(titleBean);
        setTitleListener(binding.collegeDetailTitle.titleRootLeft);

        binding.mainAppbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Nothing changes while isApply is false. Once it is true, the apply layout shows
                // only when the bar has collapsed by at least 550 px. For example, an offset of
                // -600 shows it and -300 hides it.
                if (viewModel.isApply.get()) {
                    if (verticalOffset > -550) {
                        binding.applyLl.setVisibility(View.GONE);
                    } else {
                        binding.applyLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // 进群
        binding.intoGroupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotEmpty(mCategoryId)) {
                    // The apply request and the popup run together. The popup shows the QR code
                    // from the earlier intro response, not anything from the apply result.
                    viewModel.getapplytRequest(mCategoryId);
                }
                SaveQrCodePopup();
            }
        });

        binding.clickJoinLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same QR popup but sends no apply request.
                SaveQrCodePopup();
            }
        });
    }

    /**
     * 显示交流群二维码弹窗
     */
    private void SaveQrCodePopup() {
        // mGroupQrCode is set only by the groupQrCode observer, so no popup appears until the
        // intro response has carried a non-empty code.
        if (StringUtils.isNotEmpty(mGroupQrCode)) {
            JoinGoupPopup confirmPopup = new JoinGoupPopup(CollegeDetailActivity.this, mGroupQrCode);
            confirmPopup.setOnConfirmListener(new JoinGoupPopup.OnListener() {
                @Override
                public void onConfirm() {

                }
            });
            new XPopup.Builder(CollegeDetailActivity.this)
                    .asCustom(confirmPopup)
                    .show();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.userAvatar.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The view model passes relative paths, so each image URL is built by prefixing
                // BaseHost.HOST_IMAGE.
                LoadImage.roundImageView(CollegeDetailActivity.this, BaseHost.HOST_IMAGE + s, R.mipmap.icon_default_list_two, binding.userAvatar);
            }
        });

        viewModel.uc.categoryBanner.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LoadImage.loadImage(CollegeDetailActivity.this, BaseHost.HOST_IMAGE + s, binding.categoryBanner);
            }
        });

        viewModel.uc.categoryDetailImg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                LoadImage.loadLongImage(CollegeDetailActivity.this, BaseHost.HOST_IMAGE + s, binding.categoryDetailImg);
            }
        });

        // 群二维码
        viewModel.uc.groupQrCode.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Kept in a field so that both click handlers can read it later through
                // SaveQrCodePopup.
                mGroupQrCode = s;
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_college_detail;
    }

    @Override
    public int initVariableId() {
        return BR.collegeDetailViewModel;
    }
}
