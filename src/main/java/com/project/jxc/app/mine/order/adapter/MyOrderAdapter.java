/*
 * Binds each order to an item_my_order row. The order status code picks the status label and
 * whether the pay button shows, and it is registered as a child click view so the activity can
 * react to taps. The order type decides whether the course category or the product fields fill the
 * cover image, name and brief. The creation time is reformatted into a shorter date and minute
 * string.
 */
package com.project.jxc.app.mine.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.mine.order.bean.MyOrderBean;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class MyOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataEntity, BaseViewHolder> {


    public MyOrderAdapter() {
        super(R.layout.item_my_order);
        // Without this registration, taps on pay_btn would not reach the activity's
        // OnItemChildClickListener.
        addChildClickViewIds(R.id.pay_btn);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderBean.DataEntity item) {
        if (StringUtils.isNotEmpty(item.getOrderNo())) {
            holder.setText(R.id.order_id, "订单编号：" + item.getOrderNo());
        }
        // Codes "1" and "4" show the pay button, while "2", "3" and "5" hide it. An empty or
        // unknown code changes neither the label nor the button, so a recycled row keeps the state
        // of the order it last showed.
        if (StringUtils.isNotEmpty(item.getOrderStatus())) {
            TextView payTv = holder.findView(R.id.pay_btn);
            if ("1".equals(item.getOrderStatus())) {
                holder.setText(R.id.product_status, "未支付");
                payTv.setVisibility(View.VISIBLE);
            } else if ("2".equals(item.getOrderStatus())) {
                holder.setText(R.id.product_status, "已取消");
                payTv.setVisibility(View.GONE);
            } else if ("3".equals(item.getOrderStatus())) {
                holder.setText(R.id.product_status, "支付成功");
                payTv.setVisibility(View.GONE);
            } else if ("4".equals(item.getOrderStatus())) {
                holder.setText(R.id.product_status, "支付失败");
                payTv.setVisibility(View.VISIBLE);
            } else if ("5".equals(item.getOrderStatus())) {
                holder.setText(R.id.product_status, "订单退款");
                payTv.setVisibility(View.GONE);
            }
        }

        // Type 0 uses the course category fields and any other type uses the product fields,
        // matching the ids the activity copies into the payment bean.
        if (item.getOrderType() == 0) {
            if (StringUtils.isNotEmpty(item.getCategoryCover())) {
                // The cover field holds a path that is appended to BaseHost.HOST_IMAGE to form the
                // image address.
                LoadImage.roundImageView(getContext(), BaseHost.HOST_IMAGE + item.getCategoryCover(), (ImageView) holder.findView(R.id.product_cover));
            }

            if (StringUtils.isNotEmpty(item.getCategoryName())) {
                holder.setText(R.id.product_name, item.getCategoryName());
            }

            if (StringUtils.isNotEmpty(item.getCategoryBrief())) {
                holder.setText(R.id.product_brief, item.getCategoryBrief());
            }
        } else {
            if (StringUtils.isNotEmpty(item.getProductCover())) {
                LoadImage.roundImageView(getContext(), BaseHost.HOST_IMAGE + item.getProductCover(), (ImageView) holder.findView(R.id.product_cover));
            }

            if (StringUtils.isNotEmpty(item.getProductName())) {
                holder.setText(R.id.product_name, item.getProductName());
            }

            if (StringUtils.isNotEmpty(item.getProductBrief())) {
                holder.setText(R.id.product_brief, item.getProductBrief());
            }
        }

        // Unlike the text fields above, both amounts are set on every bind, even when they are
        // empty.
        holder.setText(R.id.product_sell_price, item.getActualAmt());
        holder.setText(R.id.product_market_price, item.getTotalAmt());

        // The timestamp must contain exactly one space, with a date part "Y-M-D" and a time part
        // "h:m:s"; "Y-M-D h:m:s" is rewritten as "Y年M月D日 h:m", which drops the seconds. When the
        // value cannot be split into exactly two parts around the space, the date field is left
        // unchanged.
        if (StringUtils.isNotEmpty(item.getCreateDate())) {
            String[] times = item.getCreateDate().split(" ");
            if (times != null && times.length == 2) {
                String date = times[0];
                String min = times[1];
                if (StringUtils.isNotEmpty(date) && StringUtils.isNotEmpty(min)) {
                    String[] days = date.split("-");
                    String[] mins = min.split(":");
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(days[0] + "年" + days[1] + "月" + days[2] + "日");
                    buffer.append(" ");
                    buffer.append(mins[0] + ":" + mins[1]);
                    holder.setText(R.id.create_date, buffer.toString());
                }
            }
        }
    }
}
