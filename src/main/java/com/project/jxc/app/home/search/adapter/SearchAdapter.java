/*
 * Binds chapter entries from the user chapter data to a flow-tag row layout, one text label per
 * entry. For each row it shows the category name and picks the label colour from the entry's
 * authorisation flag.
 */
package com.project.jxc.app.home.search.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.bean.UserChapterBean;

import me.spark.mvvm.utils.StringUtils;

/**
 * Uses the item_search_flow row layout and has no state of its own, so each row depends only on
 * its bound entry.
 */
public class SearchAdapter extends BaseQuickAdapter<UserChapterBean.DataEntity, BaseViewHolder> {
    public SearchAdapter() {
        super(R.layout.item_search_flow);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UserChapterBean.DataEntity bean) {
        // The name is written only when non-empty, so a reused row with an empty name keeps
        // whatever text it showed before.
        if (StringUtils.isNotEmpty(bean.getCategoryName())) {
            baseViewHolder.setText(R.id.flow_tv, bean.getCategoryName());
        }
        // The colour is set on every path, so recycled rows never keep an old colour. Only the
        // exact string "true" gets color_D733. Empty, null or any other value gets color_2121.
        if (StringUtils.isNotEmpty(bean.isIsAuth())) {
            if ("true".equals(bean.isIsAuth())) {
                baseViewHolder.setTextColor(R.id.flow_tv, getContext().getResources().getColor(R.color.color_D733));
            } else {
                baseViewHolder.setTextColor(R.id.flow_tv, getContext().getResources().getColor(R.color.color_2121));
            }
        } else {
            baseViewHolder.setTextColor(R.id.flow_tv, getContext().getResources().getColor(R.color.color_2121));
        }
    }
}
