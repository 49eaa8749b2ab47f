/*
 * Shows a course introduction as one long image. newInstance puts the image path into the
 * fragment's arguments, initParam copies it into mIntroduceImg, and initView loads
 * BaseHost.HOST_IMAGE followed by that path into the bound image view. The path must therefore be
 * read before the image is loaded.
 */
package com.project.jxc.app.home.course.introduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.databinding.FragmentIntroduceBinding;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.base.BaseHost;

/**
 * describe：课程详情简介页面
 */
public class IntroduceFragment extends BaseFragment<FragmentIntroduceBinding, IntroduceViewModel> {

    private String mIntroduceImg;

    public static Fragment newInstance(String introduceImg) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduceImg", introduceImg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() must be non-null here, which holds when the fragment is built through
        // newInstance.
        if (getArguments().containsKey("introduceImg")) {
            mIntroduceImg = getArguments().getString("introduceImg");
        }
    }

    @Override
    public void initView() {
        super.initView();

        LoadImage.loadLongImage(getContext(), BaseHost.HOST_IMAGE + mIntroduceImg, binding.introduceIv);
    }

    @Override
    public int initVariableId() {
        return BR.introduceViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_introduce;
    }
}
