/*
 * Binds each listening question of a test result to an item_listening_error row. Each row shows a
 * play or pause icon taken from the item's playing flag, the question and its analysis as HTML in
 * WebViews, the audio length, and the letter of the answer. Each of these parts is hidden when its
 * text is empty. Taps on the audio area are reported through the adapter's child-click listener,
 * so the screen that owns the adapter handles them.
 */
package com.project.jxc.app.home.answer.adapter;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.answer.bean.TestResultBean;
import com.project.jxc.app.ui.webview.MyWebViewClient;
import com.project.jxc.app.util.TimeUtils;

import me.spark.mvvm.utils.StringUtils;

public class ListeningErrorAdapter extends BaseQuickAdapter<TestResultBean.DataBean.AudioSubjectInfosBean, BaseViewHolder> {

    public ListeningErrorAdapter() {
        super(R.layout.item_listening_error);
        // Registers audio_ll so that taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.audio_ll);
    }

    @Override
    protected void convert(BaseViewHolder holder, TestResultBean.DataBean.AudioSubjectInfosBean testResultBean) {
        if (testResultBean == null) {
            return;
        }

        // A playing item shows icon_little_start and a stopped one shows icon_little_pause. The
        // icon is set on every bind, so recycled rows never keep the old state.
        if (testResultBean.isPlaying()){
            holder.findView(R.id.player_status).setBackgroundResource(R.mipmap.icon_little_start);
        }else {
            holder.findView(R.id.player_status).setBackgroundResource(R.mipmap.icon_little_pause);
        }
        if (StringUtils.isNotEmpty(testResultBean.getSubjectContent())){
            holder.findView(R.id.subject_content).setVisibility(View.VISIBLE);
            WebView webView = holder.findView(R.id.subject_content);
            // Turns JavaScript on, allows network images, and fixes text zoom at 100 percent with
            // smaller text, so the HTML renders the same whatever the system font scale.
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setTextZoom(100);
            webSettings.setTextSize(WebSettings.TextSize.SMALLER);
            // The HTML string is loaded with no base URL, so relative links in it have no page
            // address to resolve against.
            webView.loadDataWithBaseURL(null, testResultBean.getSubjectContent(),
                    "text/html; charset=UTF-8", "utf-8",null);
            webView.setWebViewClient(new MyWebViewClient());
        }else {
            holder.findView(R.id.subject_content).setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(testResultBean.getSubjectContent())){
            holder.findView(R.id.audio_ll).setVisibility(View.VISIBLE);
        }else {
            holder.findView(R.id.audio_ll).setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(testResultBean.getAudioTime())){
            //音频播放
            holder.setText(R.id.audio_time, TimeUtils.minuteAndSecond(Integer.valueOf(testResultBean.getAudioTime())));
        }


        // The letter is the position of the option whose id equals answerItemId. With options [x,
        // y, z] and answerItemId equal to z's id, index 2 writes C. Only positions 0 to 5 map to A
        // to F, and no match leaves the text unchanged.
        if (StringUtils.isNotEmpty(testResultBean.getAnswerItemId())){
            if (testResultBean.getSubjectItems() != null && testResultBean.getSubjectItems().size() > 0){
                for (int i = 0; i < testResultBean.getSubjectItems().size(); i++) {
                    if (testResultBean.getAnswerItemId().equals(testResultBean.getSubjectItems().get(i).getId())){
                        if (i == 0){
                            holder.setText(R.id.right_answers,"A");
                        }else if (i == 1){
                            holder.setText(R.id.right_answers,"B");
                        }else if (i == 2){
                            holder.setText(R.id.right_answers,"C");
                        }else if (i == 3){
                            holder.setText(R.id.right_answers,"D");
                        }else if (i == 4){
                            holder.setText(R.id.right_answers,"E");
                        }else if (i == 5){
                            holder.setText(R.id.right_answers,"F");
                        }
                    }
                }
            }
        }

        // The analysis uses the same WebView settings as the question content.
        if (StringUtils.isNotEmpty(testResultBean.getSubjectAnalysis())){
            holder.findView(R.id.answer_tv).setVisibility(View.VISIBLE);
            WebView webView = holder.findView(R.id.answer_tv);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setTextZoom(100);
            webSettings.setTextSize(WebSettings.TextSize.SMALLER);
            webView.loadDataWithBaseURL(null, testResultBean.getSubjectAnalysis(),
                    "text/html; charset=UTF-8", "utf-8",null);
            webView.setWebViewClient(new MyWebViewClient());
        }else {
            holder.findView(R.id.answer_tv).setVisibility(View.GONE);
        }

    }
}
