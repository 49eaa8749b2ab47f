/*
 * Shows one study-method course that arrives as a serialized argument. newInstance stores the bean
 * under the key "method", and initView reads it back to fill the title bar, teacher photo, course
 * title, teacher line and category. The view model holds nothing, so all content comes from that
 * argument. initView reads the argument without checking it, so the fragment must be created
 * through newInstance.
 */
package com.project.jxc.app.home.method;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.method.bean.MethodListBean;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.FragmentMethodDetailBinding;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

/**
 * 学习方法课程详情：老师照片、课程标题、主讲老师和分类。
 */
public class MethodDetailFragment extends BaseFragment<FragmentMethodDetailBinding, MethodDetailViewModel> {

    /**
     * The key "method" must match the one initView reads. DataBean is Serializable, which lets it
     * travel in the Bundle.
     */
    public static Fragment newInstance(MethodListBean.DataBean bean) {
        MethodDetailFragment fragment = new MethodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("method", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_method_detail;
    }

    @Override
    public int initVariableId() {
        return BR.methodDetailViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.detailTitle.fakeStatusBar);
        MethodListBean.DataBean bean = (MethodListBean.DataBean) getArguments().getSerializable("method");
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(bean.getCoursetitle());
        binding.detailTitle.setTitleBean(titleBean);
        setTitleListener(binding.detailTitle.titleRootLeft);
        // The photo is a relative path, so it is prefixed with the image host. When there is no
        // path, nothing is loaded and the image view keeps its layout default.
        if (StringUtils.isNotEmpty(bean.getPortraitpic())) {
            LoadImage.loadImage(getActivity(), BaseHost.HOST_IMAGE + bean.getPortraitpic(), binding.portraitPic);
        }
        binding.courseTitle.setText(bean.getCoursetitle());
        // The ternary keeps a missing teacher name from printing as "null". With abbreviation
        // null, the label shows only the "主讲老师：" prefix.
        binding.abbreviation.setText("主讲老师：" + (StringUtils.isNotEmpty(bean.getAbbreviation()) ? bean.getAbbreviation() : ""));
        binding.category.setText(bean.getCategory());
    }
}
