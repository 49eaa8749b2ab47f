/*
 * Shows one system message opened from the list and reports it as read. Content and id come only
 * from intent extras, so the page needs no fetch: the HTML body is rendered straight away and,
 * when an id is present, a read request is fired.
 */
package com.project.jxc.app.home.message.msgcontent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.LayoutTitleBinding;

import me.spark.mvvm.utils.StringUtils;

/**
 * 系统消息详情：显示消息内容，并告诉服务器这条消息已读。
 */
public class MsgDetailActivity extends AppCompatActivity {

    /**
     * The caller supplies the HTML body as well as the id, so this screen never loads the message
     * itself.
     */
    public static void getInstance(Context context, String id, String msgContent) {
        Intent intent = new Intent(context, MsgDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("msgContent", msgContent);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // The title bar is an included layout, bound here from its root view so its fields can be
        // set.
        LayoutTitleBinding title = LayoutTitleBinding.bind(findViewById(R.id.msg_detail_title));
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(title.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("消息详情");
        title.setTitleBean(titleBean);
        // The back arrow only finishes this screen.
        title.titleRootLeft.setOnClickListener(v -> finish());

        String msgContent = getIntent().getStringExtra("msgContent");
        ((TextView) findViewById(R.id.msg_content)).setText(StringUtils.isNotEmpty(msgContent) ? Html.fromHtml(msgContent) : "");
        String id = getIntent().getStringExtra("id");
        // A null or empty id skips the read request; nothing here waits for or handles its result,
        // so the list's own dot changes only through its data.
        if (StringUtils.isNotEmpty(id)) {
            HomeHttpClient.getInstance().readMsgRequest(id);
        }
    }
}
