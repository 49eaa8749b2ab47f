/*
 * Supplies BaseActivity with this screen's layout and binding variable id, typed to
 * ActivityChatInfoBinding and ChatInfoViewModel.
 */
package com.project.jxc.app.fere;

import android.os.Bundle;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.databinding.ActivityChatInfoBinding;

import me.spark.mvvm.base.BaseActivity;

/**
 * 聊天信息页面
 */
public class ChatInfoActivity extends BaseActivity<ActivityChatInfoBinding, ChatInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_info;
    }

    @Override
    public int initVariableId() {
        // Has to match the variable declared in activity_chat_info for the view model to reach the
        // layout.
        return BR.chatInfoViewModel;
    }
}
