/*
 * Feeds a list of notice strings to a youth banner, inflating one item_notice view per entry and
 * writing the string into its notice_tv.
 */
package com.project.jxc.app.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.project.jxc.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NoticeAdapter extends BannerAdapter<String,NoticeAdapter.NoticeHolder> {
    public NoticeAdapter(List<String> mData) {
        super(mData);
    }

    @Override
    public NoticeHolder onCreateHolder(ViewGroup parent, int viewType) {
            return new NoticeHolder(BannerUtils.getView(parent, R.layout.item_notice));
    }

    @Override
    public void onBindView(NoticeHolder holder,String data, int position, int size) {
        holder.noticeTv.setText(data);
    }
    /**
     * The holder looks up the TextView once when it is created, so binding only has to set the
     * text.
     */
    class NoticeHolder extends RecyclerView.ViewHolder{
        private TextView noticeTv;
        public NoticeHolder(@NonNull View itemView) {
            super(itemView);
            noticeTv = itemView.findViewById(R.id.notice_tv);
        }
    }
}
