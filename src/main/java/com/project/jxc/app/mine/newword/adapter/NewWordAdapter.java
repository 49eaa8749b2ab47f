/*
 * Binds new-word entries to list rows. Each row shows the word, its explanation and its chapter
 * title. The row's voice and delete buttons are exposed to child-click listeners.
 */
package com.project.jxc.app.mine.newword.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.mine.newword.bean.NewWordBean;

import me.spark.mvvm.utils.StringUtils;

public class NewWordAdapter extends BaseQuickAdapter<NewWordBean.DataBean, NewWordAdapter.NewWrodViewHolder> {
    public NewWordAdapter() {
        super(R.layout.item_new_word);
        // Registering these ids routes their taps to the adapter's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.voice_btn);
        addChildClickViewIds(R.id.remove_new_word);
    }

    @Override
    protected void convert(NewWrodViewHolder helper, NewWordBean.DataBean item) {
        // An empty word leaves its text view untouched, so a recycled row can still show the
        // previous item's word.
        if (StringUtils.isNotEmpty(item.getWord())) {
            helper.newWordTv.setText(item.getWord());
        }
        if (StringUtils.isNotEmpty(item.getWord())) {
            helper.newWordTv.setText(item.getWord());
        }

        // Empty explanation and chapter values are set to "" so recycled rows do not keep old
        // text.
        if (StringUtils.isNotEmpty(item.getExplains())) {
            helper.explainsTv.setText(item.getExplains());
        } else {
            helper.explainsTv.setText("");
        }

        if (StringUtils.isNotEmpty(item.getChapterTitle())) {
            helper.fromTv.setText(item.getChapterTitle());
        } else {
            helper.fromTv.setText("");
        }
    }

    /**
     * Looks up the three text views once per inflated row so convert can reuse them.
     */
    class NewWrodViewHolder extends BaseViewHolder {
        private TextView newWordTv,fromTv,explainsTv;

        public NewWrodViewHolder(View view) {
            super(view);
            newWordTv = view.findViewById(R.id.new_word_tv);
            explainsTv = view.findViewById(R.id.explains_tv);
            fromTv = view.findViewById(R.id.from_tv);
        }
    }
}
