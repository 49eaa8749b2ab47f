/*
 * Lists the classes of one kind, either the special class or the other class type, as chosen by an
 * "isSpecial" string extra. The extra sets the page title and is sent by initData to the view
 * model's request. The view model answers on specialClassEvent. The first answer hides the loading
 * overlay and creates the adapter, and later answers only refresh it. A tapped item opens the
 * course detail purchase page with a pay bean for a special class, or the chapter list otherwise.
 */
package com.project.jxc.app.home.specialclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.adapter.MultipleItemQuickAdapter;
import com.project.jxc.app.home.bean.BaseHomeMultiple;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.home.course.CourseDetailActivity;
import com.project.jxc.app.home.course.chapterlist.ChapterListActivity;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivitySpecialClassBinding;

import java.util.List;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.SPUtils;

public class SpecialClassActivity
        extends BaseActivity<ActivitySpecialClassBinding, SpecialClassViewModel> {
    /**
     * Stays null until the first specialClassEvent arrives. It is then created once and reused for
     * every later event.
     */
    private MultipleItemQuickAdapter mAdapter;

    /**
     * Intent 传入页面
     *
     * @param context  上下文
     * @param isSpecial 1专项班，其他精品班
     */
    public static void getInstance(Context context, String isSpecial) {
        // Launching only through here ensures the "isSpecial" extra is present. Both initView and
        // initData skip their work without it.
        Intent intent = new Intent(context, SpecialClassActivity.class);
        intent.putExtra("isSpecial", isSpecial);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // BaseActivity inflates this layout into the binding and binds the view model under the
        // variable id returned below.
        return R.layout.activity_special_class;
    }

    @Override
    public int initVariableId() {
        return BR.specialClassViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        //设置浅色状态栏
        StatueBarUtils.setStatusBarLightMode(this, true);
        //导航栏自适应状态栏高度
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.specialClassTitle.fakeStatusBar);
        //显示状态栏
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        setTitleListener(binding.specialClassTitle.titleRootLeft);
        // Without the extra no title is set. Otherwise "1" shows special_promotion and any other
        // value shows advanced_class.
        if (getIntent().hasExtra("isSpecial")) {
            String isSpecial = getIntent().getStringExtra("isSpecial");
            TitleBean titleBean = new TitleBean();
            if (isSpecial.equals("1")) {//1专项班，其他精品班
                titleBean.setTitleName(getString(R.string.special_promotion));
            } else {
                titleBean.setTitleName(getString(R.string.advanced_class));
            }
            binding.specialClassTitle.setTitleBean(titleBean);
        }

        // The loading animation stays visible until the first data event hides loadLayout. If no
        // event comes, it stays on screen.
        LoadImage.loadImage(this, "http://cdn.example/yyxyAppMaterial/img/load.gif", (ImageView) binding.loadLayout.findViewById(R.id.loading_iv));
    }

    @Override
    public void initData() {
        super.initData();
        // This starts the only data request. Results come back asynchronously through
        // specialClassEvent, not as a return value.
        if (getIntent().hasExtra("isSpecial")) {
            viewModel.getSpecialClassRequest(getIntent().getStringExtra("isSpecial"));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.specialClassEvent.observe(this, new Observer<List<BaseHomeMultiple>>() {
            @Override
            public void onChanged(List<BaseHomeMultiple> baseHomeMultiples) {
                // The overlay is hidden on every emission, including one with an empty list.
                binding.loadLayout.setVisibility(View.GONE);
                // The view model emits the same mListData instance every time, so the existing
                // adapter only needs a notify call rather than a rebuild.
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter = new MultipleItemQuickAdapter(baseHomeMultiples, SpecialClassActivity.this);
                    // The layout manager, adapter and click listener are set up once, on the first
                    // emission.
                    binding.recyclerView.setLayoutManager(new LinearLayoutManager(SpecialClassActivity.this));
                    binding.recyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int pos) {
                            // This cast relies on the view model adding only
                            // UserChapterBean.DataEntity items to the list. The list read here is
                            // the one captured from the first emission.
                            UserChapterBean.DataEntity bean = (UserChapterBean.DataEntity) baseHomeMultiples.get(pos);
                            Bundle bundle = new Bundle();
                            bundle.putString("categoryId", bean.getCategoryId());
                            bundle.putString("detailBannerImg", bean.getBanner());
                            bundle.putString("introduceImg", bean.getIntroduceImg());
                            bundle.putString("isAuth", bean.isIsAuth());
                            bundle.putString("categoryName", bean.getCategoryName());
                            // The type sent to the next screen maps isSpecial 1 to "2" and passes
                            // any other value through as text. For example, 0 becomes "0".
                            bundle.putString("type", bean.getIsSpecial() == 1 ? "2" : bean.getIsSpecial() + "");
                            bundle.putString("total", bean.getTotal());
                            bundle.putString("title", bean.getCategoryName());
                            bundle.putString("description", bean.getBrief());
                            // Only special classes get a pay bean, built from the current user id,
                            // the category and the sell and market prices.
                            if (bean.getIsSpecial() == 1) {//专项班，进入课程详情购买页
                                AppPayBean appPayBean = new AppPayBean();
                                appPayBean.setUserId(SPUtils.getInstance().getUserId());
                                appPayBean.setOrderType("0");
                                appPayBean.setCourseCategoryId(bean.getCategoryId());
                                // The sell price becomes the actual amount and the market price
                                // becomes the total amount, both converted with Double.valueOf.
                                appPayBean.setActualAmt(Double.valueOf(bean.getCourseSellPrice()));
                                appPayBean.setTotalAmt(Double.valueOf(bean.getCourseMarketPrice()));
                                bundle.putSerializable("AppPayBean", appPayBean);
                                startActivity(CourseDetailActivity.class, bundle);
                            } else {
                                // Any other class type opens the chapter list with the same bundle
                                // but no pay bean.
                                startActivity(ChapterListActivity.class, bundle);
                            }
                        }
                    });
                }
            }
        });
    }
}
