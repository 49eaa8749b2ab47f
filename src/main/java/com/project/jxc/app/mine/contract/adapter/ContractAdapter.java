/*
 * Binds each ContractBean.DataBean to a row of item_contract, showing its name, number and
 * creation time as given. NewWrodViewHolder looks the row views up once per row view, and convert
 * reuses them on every bind.
 */
package com.project.jxc.app.mine.contract.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.mine.contract.bean.ContractBean;

import me.spark.mvvm.utils.StringUtils;

public class ContractAdapter extends BaseQuickAdapter<ContractBean.DataBean, ContractAdapter.NewWrodViewHolder> {
    public ContractAdapter() {
        // This layout is inflated for every row.
        super(R.layout.item_contract);
    }

    @Override
    protected void convert(NewWrodViewHolder helper, ContractBean.DataBean item) {
        // Empty fields are shown blank, so a recycled row never keeps the previous contract's value.
        if (StringUtils.isNotEmpty(item.getContractName())) {
            helper.contractName.setText(item.getContractName());
        } else {
            helper.contractName.setText("");
        }
        if (StringUtils.isNotEmpty(item.getContractNum())) {
            helper.contractNum.setText(item.getContractNum());
        } else {
            helper.contractNum.setText("");
        }
        // The creation time is shown as the raw string, with no date parsing or trimming.
        if (StringUtils.isNotEmpty(item.getGmtCreate())) {
            helper.gmtCreate.setText(item.getGmtCreate());
        } else {
            helper.gmtCreate.setText("");
        }
    }

    /**
     * Named as the adapter's second type parameter, so it is the holder type convert receives; its
     * fields cache the three text views.
     */
    class NewWrodViewHolder extends BaseViewHolder {
        private TextView contractName;
        private TextView contractNum;
        private TextView gmtCreate;

        public NewWrodViewHolder(View itemView) {
            super(itemView);
            contractName = itemView.findViewById(R.id.contract_name);
            contractNum = itemView.findViewById(R.id.contract_num);
            gmtCreate = itemView.findViewById(R.id.gmt_create);
        }
    }
}
