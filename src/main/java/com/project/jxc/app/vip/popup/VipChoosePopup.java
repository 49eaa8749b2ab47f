/*
 * Bottom sheet that lists the given strings and reports the one the user taps. Callers construct
 * it with the list, set an OnConfirmListener, then show it. When the popup is created, onCreate
 * builds a VipChooseAdapter over the same list. An item tap passes mList.get(position) to the
 * listener and dismisses the sheet, while the close button dismisses it without calling the
 * listener.
 */
package com.project.jxc.app.vip.popup;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.project.jxc.R;
import com.project.jxc.app.vip.custom.plans.adapter.VipChooseAdapter;

import java.util.List;

public class VipChoosePopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private List<String> mList;

    private OnConfirmListener mListener;

    private RecyclerView mVipChooseRecycler;

    public interface OnConfirmListener {
        void onConfirm(String choose);
    }

    /**
     * The list is stored as given and handed to the adapter itself, so a clicked position indexes
     * the same element that row displays. It is accepted as a raw List and stored as List<String>,
     * and the adapter sets each element as text.
     */
    public VipChoosePopup(Context context, List list) {
        super(context);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.close_popup).setOnClickListener(this);
        VipChooseAdapter vipChooseAdapter = new VipChooseAdapter();
        mVipChooseRecycler = findViewById(R.id.vip_choose_recycler);
        mVipChooseRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mVipChooseRecycler.setAdapter(vipChooseAdapter);
        vipChooseAdapter.setNewInstance(mList);
        vipChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mListener.onConfirm(mList.get(position));
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.close_popup) {
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_work_popup;
    }

    /**
     * Returns this, so the call can be chained after the constructor before showing the popup.
     */
    public VipChoosePopup setOnConfirmListener(OnConfirmListener confirmListener) {
        this.mListener = confirmListener;
        return this;
    }

}
