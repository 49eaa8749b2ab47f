/*
 * Binds a list of strings to rows of the item_vip_choose_adapter layout, one string per row. Each
 * row's choose_tv text view is cached in a custom holder, so convert only has to set the text.
 */
package com.project.jxc.app.vip.custom.plans.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;

public class VipChooseAdapter extends BaseQuickAdapter<String, VipChooseAdapter.VipChooseViewHolder> {
    public VipChooseAdapter() {
        super(R.layout.item_vip_choose_adapter);
    }

    @Override
    protected void convert(VipChooseViewHolder moreHolder, String str) {
        moreHolder.chooseTv.setText(str);
    }

    /**
     * Looks up choose_tv once, when the row is inflated; convert reuses it on every rebind instead
     * of searching the view again.
     */
    class VipChooseViewHolder extends BaseViewHolder {
        private TextView chooseTv;

        public VipChooseViewHolder(View view) {
            super(view);
            chooseTv = view.findViewById(R.id.choose_tv);
        }
    }
}
