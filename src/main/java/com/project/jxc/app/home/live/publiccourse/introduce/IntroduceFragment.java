/*
 * Shows the introduction page of a public course. The fragment inflates
 * fragment_public_course_introduce and pairs it with IntroduceViewModel, which adds nothing beyond
 * its base class, and newInstance carries the introduction image URL in the fragment arguments.
 */
package com.project.jxc.app.home.live.publiccourse.introduce;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.databinding.FragmentPublicCourseIntroduceBinding;

import me.spark.mvvm.base.BaseFragment;

public class IntroduceFragment extends BaseFragment<FragmentPublicCourseIntroduceBinding, IntroduceViewModel> {


    /**
     * Fragment arguments survive recreation of the fragment, so the URL stays under the key
     * "introduceImg" after a configuration change.
     */
    public static Fragment newInstance(String introduceUrl) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("introduceImg", introduceUrl);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_public_course_introduce;
    }


    @Override
    public int initVariableId() {
        return BR.IntroduceViewModel;
    }
}
