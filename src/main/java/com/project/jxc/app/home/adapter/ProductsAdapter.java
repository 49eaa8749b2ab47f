/*
 * Binds product entries to item_home_products_normal rows. It loads a top-rounded cropped cover
 * and writes the name and brief when they are non-empty. The sell price gets a ¥ prefix, and the
 * market price gets a 元 suffix and is drawn struck through.
 */
package com.project.jxc.app.home.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.bean.ProductBean;
import com.project.jxc.app.image.LoadImage;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class ProductsAdapter extends BaseQuickAdapter<ProductBean.DataEntity, BaseViewHolder> {
    public ProductsAdapter() {
        super(R.layout.item_home_products_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductBean.DataEntity item) {
        // The adapter's context is cast to Activity here, so it must be used from an Activity or
        // the cast throws.
        if (StringUtils.isNotEmpty(item.getProductCover())){
            LoadImage.loadTopRoundCropImage((Activity) getContext(),
                    BaseHost.HOST_IMAGE+item.getProductCover(),
                    (ImageView) helper.findView(R.id.pruduct_cover),4);
        }
        
        if (StringUtils.isNotEmpty(item.getProductName())){
            helper.setText(R.id.product_name,item.getProductName());
        }

        if (StringUtils.isNotEmpty(item.getProductBrief())){
            helper.setText(R.id.product_breif,item.getProductBrief());
        }
        // Prices are concatenated without formatting, so a sell price of 99 shows as "¥99" and a
        // market price of 199 as "199元".
        helper.setText(R.id.pruduct_sell_price,"¥"+item.getProductSellPrice());
        helper.setText(R.id.pruduct_market_price,item.getProductMarketPrice()+"元");

        TextView pruduct_market_price = helper.findView(R.id.pruduct_market_price);
        // setFlags replaces all paint flags with only strike-through and anti-alias, and runs on
        // every bind so reused views keep the style.
        pruduct_market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
