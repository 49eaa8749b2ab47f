/*
 * Shows one course-introduction picture. newInstance stores an image path in the arguments under
 * "introduceImg", and initView joins it to the image host and loads it into the bound image view
 * as a long image.
 */
package com.project.jxc.app.home.live.collegecourse.introduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.databinding.FragmentCollegeCourseIntroduceBinding;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.base.BaseHost;

public class IntroduceFragment extends BaseFragment<FragmentCollegeCourseIntroduceBinding,IntroduceViewModel> {
    /**
     * Callers pass only the path. The key written here must match the one initView reads.
     */
    public static Fragment newInstance(String introduceImg) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle args = new Bundle();
        args.putString("introduceImg",introduceImg);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView() {
        super.initView();

        // Without the key nothing is loaded, and the image view stays empty.
        if (getArguments().containsKey("introduceImg")){
            // The stored value is relative: BaseHost.HOST_IMAGE is put in front by plain string
            // concatenation.
            LoadImage.loadLongImage(getActivity(),BaseHost.HOST_IMAGE+getArguments().getString("introduceImg"),binding.introduceImg);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_college_course_introduce;
    }

    @Override
    public int initVariableId() {
        return BR.introduceViewModel;
    }
}
