/*
 * Binds the options of one test question to rows. Each row shows a letter, the option text, and a
 * selected or unselected style taken from the option's check flag.
 */
package com.project.jxc.app.home.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.answer.bean.AnswerBean;

import me.spark.mvvm.utils.StringUtils;

public class TestAnswerAdapter extends BaseQuickAdapter<AnswerBean.DataBean.SubjectItemsBean, BaseViewHolder> {

    public TestAnswerAdapter() {
        super(R.layout.item_test_answer_options);

    }


    @Override
    protected void convert(BaseViewHolder holder, AnswerBean.DataBean.SubjectItemsBean itemBean) {
        if (itemBean == null) {
            return;
        }

        // The letter follows the row's adapter position, so position 2 shows C; rows past the
        // sixth get no letter.
        if (holder.getAdapterPosition() == 0){
            holder.setText(R.id.number_tv,"A");
        }else if (holder.getAdapterPosition() == 1){
            holder.setText(R.id.number_tv,"B");
        }else if (holder.getAdapterPosition() == 2){
            holder.setText(R.id.number_tv,"C");
        }else if (holder.getAdapterPosition() == 3){
            holder.setText(R.id.number_tv,"D");
        }else if (holder.getAdapterPosition() == 4){
            holder.setText(R.id.number_tv,"E");
        }else if (holder.getAdapterPosition() == 5){
            holder.setText(R.id.number_tv,"F");
        }

        // Empty option text leaves options_tv as it was.
        if (StringUtils.isNotEmpty(itemBean.getItemContent())){
            holder.setText(R.id.options_tv,itemBean.getItemContent());
        }

        // Both branches set the background and text colour, so a recycled row never keeps the
        // previous option's style.
        if (itemBean.isCheck()){
            holder.setBackgroundResource(R.id.number_tv, R.drawable.bg_option_selector);
            holder.setTextColorRes(R.id.number_tv, R.color.white);
        }else {
            holder.setBackgroundResource(R.id.number_tv, R.drawable.bg_option_unselector);
            holder.setTextColorRes(R.id.number_tv, R.color.color_1316);
        }

    }
}
