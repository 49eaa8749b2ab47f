/*
 * Shows a room's notice as HTML in a WebView. newInstance stores the room id in the arguments, and
 * initView reads it back and asks the view model for the notice. The observer then loads the HTML
 * once it arrives.
 */
package com.project.jxc.app.home.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.ui.webview.MyWebViewClient;
import com.project.jxc.databinding.FragmentNoticeBinding;

import me.spark.mvvm.base.BaseFragment;

public class NoticeFragment extends BaseFragment<FragmentNoticeBinding, NoticeViewModel> {

    /**
     * Use this factory so the arguments hold "roomId", which initView depends on.
     */
    public static Fragment newInstance(String roomId) {
        NoticeFragment noticeFragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        noticeFragment.setArguments(bundle);
        return noticeFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_notice;
    }

    @Override
    public int initVariableId() {
        return BR.noticeViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // Only starts the request. The notice reaches the WebView later, through the observer set
        // up in initViewObservable.
        viewModel.getByRoomIdRequest(getArguments().getString("roomId"));
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.noticeEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String noticeContent) {
                // Settings are reapplied on every notice before loading. The HTML has no base URL,
                // so it is rendered as inline data with UTF-8 encoding.
                WebSettings settings = binding.webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setBlockNetworkImage(false);
                settings.setTextZoom(100);
                settings.setTextSize(WebSettings.TextSize.SMALLER);
                binding.webView.loadDataWithBaseURL(null, noticeContent, "text/html; charset=UTF-8", "utf-8", null);
                binding.webView.setWebViewClient(new MyWebViewClient());
            }
        });
    }
}
