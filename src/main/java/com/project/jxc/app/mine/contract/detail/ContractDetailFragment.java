/*
 * Shows one contract's image, under a title bar whose left control is wired through
 * setTitleListener. The image path travels in the fragment arguments under "imagePath", set by
 * newInstance. initView appends that path to BaseHost.HOST_IMAGE and loads the result into
 * contractIv. The fragment keeps no data beyond those arguments.
 */
package com.project.jxc.app.mine.contract.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.FragmentContractDetailBinding;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.base.BaseHost;

public class ContractDetailFragment extends BaseFragment<FragmentContractDetailBinding, ContractDetailViewModel> {

    /**
     * Use this factory rather than the constructor: arguments survive fragment recreation, and
     * initView reads them without a null check.
     */
    public static Fragment newInstance(String path) {
        Fragment fragment = new ContractDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("imagePath", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_contract_detail;
    }

    @Override
    public int initVariableId() {
        return BR.contractDetailViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Status bar styling is applied to the host activity, using the same light mode and white
        // color as the list screen.
        StatueBarUtils.setStatusBarLightMode(getActivity(), true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.contractTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(getActivity(), true);
        StatueBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white));
        TitleBean bean = new TitleBean();
        bean.setTitleName("\u5408\u540c\u8be6\u60c5");
        binding.contractTitle.setTitleBean(bean);
        setTitleListener(binding.contractTitle.titleRootLeft);
        // With no path key the image view stays empty. For a path "c/1.jpg" the loaded address is
        // HOST_IMAGE followed directly by "c/1.jpg", with no separator added.
        if (getArguments().containsKey("imagePath")) {
            LoadImage.loadImage(this, BaseHost.HOST_IMAGE + getArguments().getString("imagePath"), binding.contractIv);
        }
    }

    @Override
    public void initData() {
        // Nothing to load here; all setup happens in initView.
        super.initData();
    }
}
