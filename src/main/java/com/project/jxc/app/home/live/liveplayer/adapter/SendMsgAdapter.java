/*
 * Binds chat messages into item_send_msg rows, always on the left side, with the right-side view
 * hidden. A marker embedded in the message text picks the colour: the assistant marker gives
 * color_fb6d and the anchor marker gives color_f483. Any other text uses color_bdbd. The marker is
 * removed before the text is shown, and the name is shown with a trailing colon.
 */
package com.project.jxc.app.home.live.liveplayer.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.live.bean.MsgAdapterBean;

import me.spark.mvvm.utils.StringUtils;

public class SendMsgAdapter extends BaseQuickAdapter<MsgAdapterBean, BaseViewHolder> {

    public SendMsgAdapter() {
        super(R.layout.item_send_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgAdapterBean item) {

        // Null items are skipped, so a null entry leaves whatever the recycled view last showed.
        if (item == null) {
            return;
        }
        // Rows are reused, so the visibility of both sides is reset on every bind.
        helper.findView(R.id.right_msg).setVisibility(View.GONE);
        helper.findView(R.id.left_msg).setVisibility(View.VISIBLE);
        // The assistant marker is tested first, so a message that carries both markers gets the
        // assistant style; replace removes every copy of that marker.
        if (StringUtils.isNotEmpty(item.getMsg())&&item.getMsg().contains("$$$助教$$$")){
            //辅助老师信息
            helper.setText(R.id.left_content, item.getMsg().replace("$$$助教$$$",""));
            helper.setTextColor(R.id.left_content, getContext().getResources().getColor(R.color.color_fb6d));
            helper.setText(R.id.left_name, item.getUserName() + ":");
            helper.setTextColor(R.id.left_name, getContext().getResources().getColor(R.color.color_fb6d));
        }else if (StringUtils.isNotEmpty(item.getMsg())&&item.getMsg().contains("$$$主播$$$")){
            //主播
            helper.setText(R.id.left_content, item.getMsg().replace("$$$主播$$$",""));
            helper.setTextColor(R.id.left_content, getContext().getResources().getColor(R.color.color_f483));
            helper.setText(R.id.left_name, item.getUserName() + ":");
            helper.setTextColor(R.id.left_name, getContext().getResources().getColor(R.color.color_f483));
        } else{
            //其他用户
            helper.setText(R.id.left_content, item.getMsg());
            helper.setTextColor(R.id.left_content, getContext().getResources().getColor(R.color.color_bdbd));
            helper.setText(R.id.left_name, item.getUserName() + ":");
            helper.setTextColor(R.id.left_name, getContext().getResources().getColor(R.color.color_bdbd));
        }
    }

}
