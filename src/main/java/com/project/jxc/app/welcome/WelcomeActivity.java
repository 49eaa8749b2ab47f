/*
 * Builds a swipe pager whose pages are plain coloured views, one for each entry of PAGES. A page
 * listener makes the button visible only on the last index. The button's click saves
 * KEY_GUIDE_SHOWN, which SplashActivity checks on later launches to skip this screen.
 */
package com.project.jxc.app.welcome;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.databinding.ActivityWelcomeBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.SPUtils;

/**
 * The guide pager of the first run; "experience now" on its last page opens the home screen.
 */
public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding, WelcomeViewModel> {
    /**
     * One placeholder page a colour.
     */
    static final int[] PAGES = {Color.parseColor("#2F7CF6"), Color.parseColor("#FF8A00"), Color.parseColor("#21B26B")};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return BR.welcomeViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows PAGES, so adding a colour adds a page and moves the
                // button to the new last index.
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new View is made for each position and added to the container by the adapter
                // itself, as PagerAdapter requires.
                View page = new View(container.getContext());
                page.setBackgroundColor(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Since the key is the view, it can be removed directly when the pager drops that
                // page.
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three colours the button shows only at position 2, and it hides again if
                // the user swipes back.
                binding.experienceImmediately.setVisibility(position == PAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // The listener is not called for the starting page, so the button is hidden here for
        // position 0.
        binding.experienceImmediately.setVisibility(View.GONE);
        binding.experienceImmediately.setOnClickListener(v -> {
            // The flag is saved before leaving, so the next launch goes from the splash straight
            // to IndexActivity.
            SPUtils.getInstance().getSharedPreferences().edit().putBoolean(SplashActivity.KEY_GUIDE_SHOWN, true).apply();
            startActivity(IndexActivity.class, null);
            // finish keeps the back button from returning to the guide.
            finish();
        });
    }
}
