/*
 * Shows one about-page document as HTML in a WebView, picked by a "type" argument. newInstance
 * stores the type in the arguments, and initView reads it back to choose a title from string
 * resources and to ask the ViewModel to fetch the notice. The reply returns through the
 * ViewModel's noticeBeanEvent, which initViewObservable turns into page content.
 */
package com.project.jxc.app.mine.about.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.bean.NoticeBean;
import com.project.jxc.app.ui.webview.MyWebViewClient;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.FragmentAboutDetailBinding;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.StringUtils;

public class AboutDetailFragment extends BaseFragment<FragmentAboutDetailBinding,
        AboutDetailViewModel> {



    /**
     * The type is stored as a Serializable but read back with getString, which works because a
     * String is what goes in; callers pass "6" to "9" to get a title.
     */
    public static AboutDetailFragment newInstance(String type) {
        AboutDetailFragment aboutFragment = new AboutDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        aboutFragment.setArguments(bundle);
        return aboutFragment;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(getActivity(), true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.aboutDetailTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(getActivity(), true);
        StatueBarUtils.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(),
                R.color.white));

        TitleBean titleBean = new TitleBean();
        // Without a "type" key nothing is requested and the title stays empty. A type outside "6"
        // to "9" leaves the title unset, but the request still goes out with that type.
        if (getArguments().containsKey("type")) {
            if ("6".equals(getArguments().getString("type"))) {
                titleBean.setTitleName(getString(R.string.contact_us));
            } else if ("7".equals(getArguments().getString("type"))) {
                titleBean.setTitleName(getString(R.string.user_agreement));
            } else if ("8".equals(getArguments().getString("type"))) {
                titleBean.setTitleName(getString(R.string.privacy_policy));
            } else if ("9".equals(getArguments().getString("type"))) {
                titleBean.setTitleName(getString(R.string.information_certificate));
            }
            // The title is set at once, while the body only appears later when the reply reaches
            // the observer in initViewObservable.
            viewModel.aboutDetailRequest(getArguments().getString("type"));
        }
        binding.aboutDetailTitle.setTitleBean(titleBean);
        setTitleListener(binding.aboutDetailTitle.titleRootLeft);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.noticeBeanEvent.observe(this, new Observer<NoticeBean>() {
            @Override
            public void onChanged(NoticeBean noticeBean) {
                // Only the first list entry is shown, and only when its content text is non-empty;
                // an empty or failed reply leaves the WebView blank.
                if (noticeBean.getData() != null && noticeBean.getData().getList() != null && noticeBean.getData().getList().size() > 0 && StringUtils.isNotEmpty(noticeBean.getData().getList().get(0).getContentDescr())) {
                    WebSettings webSettings = binding.webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    // 允许加载网络图片
                    webSettings.setBlockNetworkImage(false);
                    //固定文字缩放比例
                    webSettings.setTextZoom(100);
                    // The content is loaded as inline HTML with no base URL, so relative
                    // references in the markup have no site to resolve against.
                    binding.webView.loadDataWithBaseURL(null,noticeBean.getData().getList().get(0).getContentDescr(), "text/html; charset=UTF-8", "utf-8",null);
                    binding.webView.setWebViewClient(new MyWebViewClient());
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about_detail;
    }

    @Override
    public int initVariableId() {
        // Binds this screen's ViewModel to the layout variable named aboutDetailViewModel.
        return BR.aboutDetailViewModel;
    }
}
