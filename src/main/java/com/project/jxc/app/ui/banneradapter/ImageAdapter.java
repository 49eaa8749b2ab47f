/*
 * Banner adapter over a list of image URLs: onCreateHolder builds a bare full-size ImageView for
 * each page, and onBindView loads that page's URL into it through LoadImage.
 */
package com.project.jxc.app.ui.banneradapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.project.jxc.app.image.LoadImage;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 首页轮播图：每页一张图片，图片地址由 Glide 加载
 */
public class ImageAdapter extends BannerAdapter<String, BannerImageHolder> {

    public ImageAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the page and crops the overflow, so images of another aspect ratio are
        // not letterboxed.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerImageHolder(imageView);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
        // Takes the context from the item view, so the adapter holds no context of its own.
        LoadImage.roundImageView(holder.itemView.getContext(), url, 0, holder.imageView);
    }
}
