/*
 * Hosts the four bottom tabs of the main screen in one container. Clicks pass through
 * IndexModelView's commands into uc.tabEvent, which this activity observes and hands to
 * setSelection. setSelection hides whatever is shown, adds a tab's fragment on first use or shows
 * the existing one, records mCurrentIndex and recolours the tab bar. mFragments and TAGS share the
 * TAB_ indices, and the tags let fragments restored after recreation be found again instead of
 * being added twice.
 */
package com.project.jxc.app;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.friend.StudyFirendFragment;
import com.project.jxc.app.home.HomeFragment;
import com.project.jxc.app.home.HomeViewModel;
import com.project.jxc.app.mine.MineFragment;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.app.vip.VipFragment;
import com.project.jxc.databinding.ActivityIndexBinding;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.StringUtils;

/**
 * 主页面：底部四个 tab（首页、VIP、学友圈、我的），对应的 Fragment 放在 fragment_content 中，
 * 切换时只做 show/hide，各 Fragment 通过 onHiddenChanged 刷新自己的数据。
 */
public class IndexActivity extends BaseActivity<ActivityIndexBinding, IndexModelView> {

    /**
     * HomeViewModel.checkPermission 申请存储权限时使用的请求码，授权后再弹出更新提示。
     */
    private static final int REQ_UPDATE_PERMISSION = 1000;
    /**
     * Order must match IndexModelView.TAB_HOME to TAB_MINE (0–3): TAGS[i] is the tag of the
     * fragment in mFragments[i].
     */
    private static final String[] TAGS = {"home", "vip", "studyFirend", "mine"};

    /**
     * A slot stays null until its tab is first selected, unless a fragment with its tag was
     * restored.
     */
    private final Fragment[] mFragments = new Fragment[4];
    /**
     * -1 means no tab is shown yet, so the first setSelection call is never skipped as a repeat.
     */
    private int mCurrentIndex = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_index;
    }

    @Override
    public int initVariableId() {
        return BR.IndexModelView;
    }

    @Override
    public void initView() {
        super.initView();
        StatueBarUtils.setStatusBarLightMode(this, true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        // 页面重建时复用 FragmentManager 恢复出来的 Fragment，避免重复添加
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < TAGS.length; i++) {
            mFragments[i] = manager.findFragmentByTag(TAGS[i]);
        }
        // Since mCurrentIndex starts at -1 again after recreation, the home tab is always shown
        // here, whichever tab was open before.
        setSelection(IndexModelView.TAB_HOME);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.tabEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                setSelection(index);
            }
        });
    }

    /**
     * 切换到指定 tab：0 首页，1 VIP，2 学友圈，3 我的
     */
    public void setSelection(int index) {
        // Out-of-range values and the tab already shown are ignored, so tapping the current tab
        // commits no transaction.
        if (index < 0 || index >= mFragments.length || index == mCurrentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every visible fragment, not only the previous tab's, which also covers restored
        // fragments that come back all shown.
        for (Fragment fragment : mFragments) {
            if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        // The first visit adds the new fragment under its tag; later visits only show it, so its
        // views and state are kept.
        if (mFragments[index] == null) {
            mFragments[index] = createFragment(index);
            transaction.add(R.id.fragment_content, mFragments[index], TAGS[index]);
        } else {
            transaction.show(mFragments[index]);
        }
        // Unlike commit(), this does not throw when called after the activity state is saved; such
        // a switch can then be lost on restore.
        transaction.commitAllowingStateLoss();
        mCurrentIndex = index;
        updateTabs(index);
    }

    /**
     * 页面内的模块入口跳转到对应的 tab（如首页“直播定制”跳到 VIP）
     */
    public void moduleJump(int module) {
        setSelection(module);
    }

    /**
     * Any index other than 1–3, including TAB_HOME, yields a HomeFragment.
     */
    private Fragment createFragment(int index) {
        switch (index) {
            case IndexModelView.TAB_VIP:
                return new VipFragment();
            case IndexModelView.TAB_STUDY_FIREND:
                return new StudyFirendFragment();
            case IndexModelView.TAB_MINE:
                return new MineFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * The selected tab gets colorPrimary for its text and icon background; the others get
     * color_7676 text and a color_bdbd icon.
     */
    private void updateTabs(int index) {
        int selected = ContextCompat.getColor(this, R.color.colorPrimary);
        int normal = ContextCompat.getColor(this, R.color.color_7676);
        int iconNormal = ContextCompat.getColor(this, R.color.color_bdbd);
        binding.tabHomeTv.setTextColor(index == IndexModelView.TAB_HOME ? selected : normal);
        binding.tabVipTv.setTextColor(index == IndexModelView.TAB_VIP ? selected : normal);
        binding.tabStudyFirendTv.setTextColor(index == IndexModelView.TAB_STUDY_FIREND ? selected : normal);
        binding.tabMineTv.setTextColor(index == IndexModelView.TAB_MINE ? selected : normal);
        binding.tabHomeIv.setBackgroundColor(index == IndexModelView.TAB_HOME ? selected : iconNormal);
        binding.tabVipIv.setBackgroundColor(index == IndexModelView.TAB_VIP ? selected : iconNormal);
        binding.tabStudyIv.setBackgroundColor(index == IndexModelView.TAB_STUDY_FIREND ? selected : iconNormal);
        binding.tabMineIv.setBackgroundColor(index == IndexModelView.TAB_MINE ? selected : iconNormal);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored, and so is an empty result, as when the request is
        // cancelled.
        if (requestCode != REQ_UPDATE_PERMISSION || grantResults.length == 0) {
            return;
        }
        // Every requested permission must be granted; a single denial ends here.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // 存储权限已授予：如有待更新的版本，重新弹出更新提示
        if (mFragments[IndexModelView.TAB_HOME] instanceof HomeFragment) {
            // The instanceof check also fails for a null slot. updateInfo() gives two entries,
            // which are passed in order to checkPermission; the prompt is repeated only when the
            // second one is non-empty.
            String[] info = ((HomeFragment) mFragments[IndexModelView.TAB_HOME]).updateInfo();
            if (StringUtils.isNotEmpty(info[1])) {
                HomeViewModel.checkPermission(this, info[0], info[1]);
            }
        }
    }
}
