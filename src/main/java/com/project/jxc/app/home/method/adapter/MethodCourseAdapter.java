/*
 * Binds each MethodListBean.DataBean to one item_method_course row, loading the portrait through
 * LoadImage and filling the course title, teacher abbreviation and category text.
 */
package com.project.jxc.app.home.method.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.method.bean.MethodListBean;
import com.project.jxc.app.image.LoadImage;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class MethodCourseAdapter extends BaseQuickAdapter<MethodListBean.DataBean, BaseViewHolder> {
    public MethodCourseAdapter() {
        super(R.layout.item_method_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, MethodListBean.DataBean item) {
        // Each field is written only when it is non-empty, and there is no else branch, so an
        // empty field leaves that view as the holder last had it.
        if (StringUtils.isNotEmpty(item.getPortraitpic()))
            LoadImage.loadImage(getContext(), BaseHost.HOST_IMAGE + item.getPortraitpic(), ((ImageView) helper.findView(R.id.portrait_pic)));
        if (StringUtils.isNotEmpty(item.getCoursetitle()))
            helper.setText(R.id.course_title, item.getCoursetitle());
        if (StringUtils.isNotEmpty(item.getAbbreviation()))
            helper.setText(R.id.abbreviation, "主讲老师：" + item.getAbbreviation());
        if (StringUtils.isNotEmpty(item.getCategory()))
            helper.setText(R.id.category, item.getCategory());
    }
}
