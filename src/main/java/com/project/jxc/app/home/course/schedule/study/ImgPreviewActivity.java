/*
 * Reads the start index and a copied URL list from the launching intent in initParam. initView
 * then builds a pager whose pages are plain ImageViews filled through LoadImage. The "n/total"
 * label follows the shown page through a page-change listener plus one direct call after the start
 * page is set.
 */
package com.project.jxc.app.home.course.schedule.study;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.databinding.ActivityPreviewBinding;

import java.util.ArrayList;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseViewModel;

/**
 * Full-screen pager over the chapter's images, opened at the tapped one (Bundle "position",
 * "imglist"). A tap on an image closes it.
 */
public class ImgPreviewActivity extends BaseActivity<ActivityPreviewBinding, BaseViewModel> {

    /**
     * Filled once in initParam; the adapter's count and the index label both read it.
     */
    private final ArrayList<String> mImgList = new ArrayList<>();
    private int mPosition;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to 0 when the extra is absent; ViewPager clamps an out-of-range value when
            // it is applied in initView.
            mPosition = bundle.getInt("position", 0);
            // A copy, because the caller passes its static list, which it clears and refills.
            if (bundle.getStringArrayList("imglist") != null) {
                mImgList.addAll(bundle.getStringArrayList("imglist"));
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        binding.previewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImgList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key returned by instantiateItem is the ImageView itself, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImgPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LoadImage.loadImage(ImgPreviewActivity.this, mImgList.get(position), imageView);
                imageView.setOnClickListener(v -> finish());
                // Added at full size so FIT_CENTER scales the image to the whole pager area.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes pages that ViewPager no longer keeps, using the view that was returned
                // as the key.
                container.removeView((View) object);
            }
        });
        binding.previewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // No smooth scroll, so the tapped image shows at once. With three images and position 5,
        // ViewPager clamps to page 2.
        binding.previewPager.setCurrentItem(mPosition, false);
        // Called directly because ViewPager sends no page-selected callback when the item is
        // already current, as with position 0. Reading getCurrentItem rather than mPosition shows
        // the clamped page, "3/3" in the example above.
        showIndex(binding.previewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Position 0 of 4 images reads "1/4"; with no images the label is cleared rather than
        // showing "1/0".
        binding.previewIndex.setText(mImgList.isEmpty() ? "" : (position + 1) + "/" + mImgList.size());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview;
    }

    @Override
    public int initVariableId() {
        return BR.imgPreviewViewModel;
    }
}
