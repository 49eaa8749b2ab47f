/*
 * Shows the system message list from MessageViewModel. initView sets up the list and requests
 * messages. Each reply on uc.messageEvent replaces the adapter's rows; when the reply or its data
 * is null, the rows are cleared and the empty layout is shown instead. Tapping a row opens
 * MsgDetailActivity with that message's id and content and marks the message read.
 */
package com.project.jxc.app.home.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.home.message.adapter.MessageAdapter;
import com.project.jxc.app.home.message.bean.MessageBean;
import com.project.jxc.app.home.message.msgcontent.MsgDetailActivity;
import com.project.jxc.databinding.FragmentMessageBinding;

import java.util.List;

import me.spark.mvvm.base.BaseFragment;

public class MessageFragment extends BaseFragment<FragmentMessageBinding, MessageViewModel> {

    private MessageAdapter mMessageAdapter;

    /**
     * Set from each reply that has data, and used by the click handler to look up the tapped
     * message.
     */
    private List<MessageBean.DataBean> mData;

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    @Override
    public void initView() {
        super.initView();
        binding.msgRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMessageAdapter = new MessageAdapter();
        binding.msgRecycler.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check keeps get(position) within the current list; notifyDataSetChanged
            // then redraws the rows so the read state shows.
            if (mData.size() > position) {
                MsgDetailActivity.getInstance(getActivity(), mData.get(position).getId(), mData.get(position).getMsgContent());
                mData.get(position).setRead(true);
                mMessageAdapter.notifyDataSetChanged();
            }
        });
        systemMsgRequest();
    }

    /**
     * Public so MessageActivity can request the list again when its system tab is selected.
     */
    public void systemMsgRequest() {
        viewModel.appliationMsgRequest();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.messageEvent.observe(this, messageBean -> {
            if (messageBean != null && messageBean.getData() != null) {
                mData = messageBean.getData();
                mMessageAdapter.setNewInstance(mData);
            } else {
                mMessageAdapter.getData().clear();
                mMessageAdapter.setEmptyView(R.layout.layout_empty);
                mMessageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return BR.messageViewModel;
    }
}
