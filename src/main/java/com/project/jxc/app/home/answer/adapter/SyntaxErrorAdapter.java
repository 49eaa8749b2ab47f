/*
 * Binds each grammar question of a test result to the same item_listening_error row used for
 * listening questions, with is_listener hidden. It shows the question and its analysis as HTML in
 * WebViews along with the letter of the answer, and hides each WebView whose text is empty. Unlike
 * the listening adapter, it registers no child clicks.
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

import me.spark.mvvm.utils.StringUtils;

public class SyntaxErrorAdapter extends BaseQuickAdapter<TestResultBean.DataBean.SubjectInfosBean, BaseViewHolder> {

    public SyntaxErrorAdapter() {
        // Reuses the listening row layout; convert hides the parts that only listening rows need.
        super(R.layout.item_listening_error);
    }


    @Override
    protected void convert(BaseViewHolder holder, TestResultBean.DataBean.SubjectInfosBean testResultBean) {
        if (testResultBean == null) {
            return;
        }
        // Hidden on every bind, so this view never shows for these rows, even when they are
        // recycled.
        holder.findView(R.id.is_listener).setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(testResultBean.getSubjectContent())){
            holder.findView(R.id.subject_content).setVisibility(View.VISIBLE);
            WebView webView = holder.findView(R.id.subject_content);
            WebSettings webSettings = webView.getSettings();
            // Uses the same settings as the analysis below: JavaScript on, network images allowed,
            // text zoom fixed at 100 percent and smaller text.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBlockNetworkImage(false);
            webSettings.setTextZoom(100);
            webSettings.setTextSize(WebSettings.TextSize.SMALLER);
            webView.loadDataWithBaseURL(null, testResultBean.getSubjectContent(),
                    "text/html; charset=UTF-8", "utf-8",null);
            webView.setWebViewClient(new MyWebViewClient());
        }else {
            holder.findView(R.id.subject_content).setVisibility(View.GONE);
        }

        // The letter comes from the index of the option whose id equals answerItemId, so a match
        // on the fourth option gives D. Indexes past 5, or no match, leave right_answers
        // unchanged.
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
