package com.project.jxc.app.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.IndexActivity;
import com.project.jxc.app.IndexModelView;
import com.project.jxc.app.bean.HomeTitleBean;
import com.project.jxc.app.bean.ListTitleBean;
import com.project.jxc.app.home.adapter.MultipleItemQuickAdapter;
import com.project.jxc.app.home.answer.TestAnswerResultActivity;
import com.project.jxc.app.home.answer.TestGuideActivity;
import com.project.jxc.app.home.bean.BaseHomeMultiple;
import com.project.jxc.app.home.bean.CourseGradeBean;
import com.project.jxc.app.home.bean.LiveInfoBean;
import com.project.jxc.app.home.bean.UserChapterBean;
import com.project.jxc.app.home.college.CollegeCourseActivity;
import com.project.jxc.app.home.course.CourseDetailActivity;
import com.project.jxc.app.home.course.chapterlist.ChapterListActivity;
import com.project.jxc.app.home.live.LiveActivity;
import com.project.jxc.app.home.live.collegecourse.LiveCollegeCourseActivity;
import com.project.jxc.app.home.message.MessageActivity;
import com.project.jxc.app.home.search.SearchActivity;
import com.project.jxc.app.home.specialclass.SpecialClassActivity;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.pay.bean.AppPayBean;
import com.project.jxc.databinding.FragmentHomeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

/**
 * Home tab. It shows a multi-type list fed by HomeViewModel, routes child-view taps to course,
 * test, live and login screens, and shows the unread-message badge in the title bar.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    private MultipleItemQuickAdapter adapter;
    public static final int REQ_PERMISSION_CODE = 1001;

    private static final String[] REQUESTED_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.homeViewModel;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleListener(binding.titleLayout.leftFrame, binding.titleLayout.rightFrame);
        //创建并实例化Adapter
        initRecyclerView();
        // 搜索按钮
        binding.titleLayout.searchLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This caps the refresh header at 1.5 s in case no data arrives. The homeEvent
                // observer also closes it as soon as a list is delivered.
                binding.refreshLayout.finishRefresh(1500);
                // The adapter's data is cleared before the reload so the new list replaces the old
                // one. If the reload then yields an empty or null list, the observer skips setList
                // and the screen stays empty.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                viewModel.refresh(getActivity());
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // autoRefresh fires the OnRefreshListener above, so the first load takes the same path as
        // a pull-to-refresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //未读消息数量
        viewModel.uc.noReadNum.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (StringUtils.isNotEmpty(s)) {
                    // The count arrives as a string that may hold a decimal. It is parsed as a
                    // double and truncated, so "3.0" shows as 3 and "2.7" as 2.
                    double number = Double.valueOf(s);
                    int roundedNumber = new Double(number).intValue();
                    // Zero hides the badge, just like an empty string does.
                    if (roundedNumber == 0) {
                        HomeTitleBean homeTitleBean = new HomeTitleBean();
                        homeTitleBean.setShowNum(false);
                        binding.titleLayout.setHomeTitleBean(homeTitleBean);
                    } else {
                        HomeTitleBean homeTitleBean = new HomeTitleBean();
                        homeTitleBean.setNoReadNum(roundedNumber + "");
                        homeTitleBean.setShowNum(true);
                        binding.titleLayout.setHomeTitleBean(homeTitleBean);
                    }
                } else {
                    HomeTitleBean homeTitleBean = new HomeTitleBean();
                    homeTitleBean.setShowNum(false);
                    binding.titleLayout.setHomeTitleBean(homeTitleBean);
                }

            }
        });
        viewModel.uc.homeEvent.observe(this, new Observer<List<BaseHomeMultiple>>() {
            @Override
            public void onChanged(List<BaseHomeMultiple> multipleList) {
                binding.refreshLayout.finishRefresh();
                // A null or empty result leaves the adapter untouched instead of replacing the
                // list.
                if (multipleList != null && multipleList.size() > 0) {
                    adapter.setList(multipleList);
                }
            }
        });
        //刷新首页
        viewModel.uc.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A refreshEvent from the ViewModel re-runs the whole pull-to-refresh path,
                // including clearing the list.
                binding.refreshLayout.autoRefresh();
            }
        });
        //拿到直播地址后进入直播页
        viewModel.uc.LiveInfoBeanEv.observe(this, new Observer<LiveInfoBean>() {
            @Override
            public void onChanged(LiveInfoBean liveInfoBean) {
                // This assumes getData() is non-null. Only an empty path shows the toast.
                if (StringUtils.isNotEmpty(liveInfoBean.getData().getClassInLivePath())) {
                    LiveActivity.getInstance(getActivity(), liveInfoBean.getData().getClassInLivePath());
                } else {
                    Toast.makeText(getActivity(), "暂无回放", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private List<BaseHomeMultiple> mList = new ArrayList<>();

    private void initRecyclerView() {
        // mList is handed to the adapter as its backing list, so later setList and clear calls act
        // on what the adapter displays.
        adapter = new MultipleItemQuickAdapter(mList, this);

        binding.homeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.homeRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.start_test:
                        // The test entry needs a logged-in user. Otherwise the login screen opens
                        // instead.
                        if (!App.getInstance().isAppLogin()) {
                            LoginActivity.getInstance(getActivity());
                        } else {
                            TestGuideActivity.getInstance(getActivity());
                        }
                        break;
                    case R.id.look_result:
                        if (!App.getInstance().isAppLogin()) {
                            LoginActivity.getInstance(getActivity());
                        } else {
                            startActivity(new Intent(getActivity(), TestAnswerResultActivity.class));
                        }
                        break;
                    //根据不同模块，增加点击事件的触发
                    case R.id.quick_advanced_class:
                        // 进阶班
                        SpecialClassActivity.getInstance(getActivity(), "2");
                        break;
                    case R.id.quick_special_class:
                        // 专项课
                        SpecialClassActivity.getInstance(getActivity(), "1");
                        break;
                    case R.id.quick_vip_custom:
                        //直播定制
                        if (getActivity() instanceof IndexActivity) {
                            ((IndexActivity) getActivity()).moduleJump(IndexModelView.TAB_VIP);
                        }

                        break;
                    case R.id.college_course:
                        CollegeCourseActivity.getInstance(getActivity());
                        break;
                    case R.id.demand_coustom:
                        if (!App.getInstance().isAppLogin()) {
                            LoginActivity.getInstance(getActivity());
                        } else {
                            LiveCollegeCourseActivity.getInstance(getActivity());
                        }
                        break;
                    case R.id.more_tv:
                        //处理更多点击事件
                        BaseHomeMultiple base = (BaseHomeMultiple) adapter.getData().get(position);
                        if (base instanceof ListTitleBean) {
                            ListTitleBean titleBean = (ListTitleBean) base;
                            if (getString(R.string.famous_teachers_recommend_courses).equals(titleBean.getTitleName())) {
                                //跳转到特色课页面
                                SpecialClassActivity.getInstance(getActivity(), "1");
                            }
                            if (getString(R.string.college_course).equals(titleBean.getTitleName())) {
                                CollegeCourseActivity.getInstance(getActivity());
                            }
                            if (getString(R.string.college_live_course).equals(titleBean.getTitleName())) {
                                if (!App.getInstance().isAppLogin()) {
                                    LoginActivity.getInstance(getContext());
                                } else {
                                    LiveCollegeCourseActivity.getInstance(getActivity());
                                }
                            }
                        }
                        break;
                    case R.id.lv1_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_1 = (BaseHomeMultiple) adapter.getData().get(position);
                        // lv1_ll to lv9_ll map to indexes 0 to 8 of the CourseGradeBean's data
                        // list. That list must hold at least as many entries as the layout shows.
                        gradeClassJump(base_1, 0);
                        break;
                    case R.id.lv2_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_2 = (BaseHomeMultiple) adapter.getData().get(position);
                        gradeClassJump(base_2, 1);
                        break;
                    case R.id.lv3_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_3 = (BaseHomeMultiple) adapter.getData().get(position);
                        gradeClassJump(base_3, 2);
                        break;
                    case R.id.lv4_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_4 = (BaseHomeMultiple) adapter.getData().get(position);
                        gradeClassJump(base_4, 3);
                        break;
                    case R.id.lv5_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_5 = (BaseHomeMultiple) adapter.getData().get(position);
                        gradeClassJump(base_5, 4);
                        break;
                    case R.id.lv6_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_6 = (BaseHomeMultiple) adapter.getData().get(position);
                        gradeClassJump(base_6, 5);
                        break;
                    case R.id.lv7_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_7 = (BaseHomeMultiple) adapter.getData().get(position);
                        gradeClassJump(base_7, 6);
                        break;
                    case R.id.lv8_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_8 = (BaseHomeMultiple) adapter.getData().get(position);
                        gradeClassJump(base_8, 7);
                        break;
                    case R.id.lv9_ll:
                        //---处理进入章节列表的操作---//
                        BaseHomeMultiple base_9 = (BaseHomeMultiple) adapter.getData().get(position);
                        gradeClassJump(base_9, 8);
                        break;
                    default:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This guards against a stale position, for example a tap landing while a refresh
                // has just cleared the list.
                if (adapter.getItemCount() <= position) return;
                BaseHomeMultiple multiple = (BaseHomeMultiple) adapter.getItem(position);
                if (multiple instanceof UserChapterBean.DataEntity) {
                    UserChapterBean.DataEntity data = (UserChapterBean.DataEntity) adapter.getItem(position);

                    //跳转到详情/章节列表页面
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryId", data.getCategoryId());
                    bundle.putString("detailBannerImg", data.getBanner());
                    bundle.putString("introduceImg", data.getIntroduceImg());
                    bundle.putString("isAuth", data.isIsAuth());
                    bundle.putString("categoryName", data.getCategoryName());
                    // An isSpecial value of 1 is passed on as type "2". Any other value is passed
                    // as its own number, so 0 becomes "0".
                    bundle.putString("type", data.getIsSpecial() == 1 ? "2" : (data.getIsSpecial() + ""));
                    bundle.putString("total", data.getTotal());
                    bundle.putString("title", data.getCategoryName());
                    bundle.putString("description", data.getBrief());

                    // Special courses open the detail page with a prefilled pay bean. All others
                    // go straight to the chapter list with the same bundle.
                    if (((UserChapterBean.DataEntity) multiple).getIsSpecial() == 1) {
                        AppPayBean appPayBean = new AppPayBean();
                        appPayBean.setUserId(SPUtils.getInstance().getUserId());
                        appPayBean.setOrderType("0");
                        appPayBean.setCourseCategoryId(data.getCategoryId());
                        // The prices come as strings and are parsed with Double.valueOf. The sell
                        // price becomes the actual amount and the market price the total.
                        appPayBean.setActualAmt(Double.valueOf(data.getCourseSellPrice()));
                        appPayBean.setTotalAmt(Double.valueOf(data.getCourseMarketPrice()));
                        bundle.putSerializable("AppPayBean", appPayBean);
                        startActivity(CourseDetailActivity.class, bundle);
                    } else {
                        startActivity(ChapterListActivity.class, bundle);
                    }
                }
            }
        });
    }


    /**
     * 首页按钮点击效果
     *
     * @param view
     */
    public void onClickChange(View view, View changeView) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        changeView.setScaleX(0.9f);
                        changeView.setScaleY(0.9f);

                        break;
                    case MotionEvent.ACTION_UP:
                        changeView.setScaleX(1f);
                        changeView.setScaleY(1f);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        changeView.setScaleX(1f);
                        changeView.setScaleY(1f);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the view's click listener still
                // fires after the scale effect.
                return false;
            }
        });
    }

    public String[] updateInfo() {

        // The order is fixed: description first, then link. Callers read the two values by index.
        return new String[]{viewModel.contentDescr.get(), viewModel.contentLink.get()};
    }

    /**
     * 年级,不同的年纪跳转到不同班级的章节列表
     *
     * @param position
     */
    private void gradeClassJump(BaseHomeMultiple base, int position) {
        // Items that are not a CourseGradeBean are ignored. Only an isAuth of exactly "0" blocks
        // entry. Any other value, null included, opens the chapter list.
        if (base instanceof CourseGradeBean) {
            if ("0".equals(((CourseGradeBean) base).getData().get(position).getIsAuth())) {
                Toast.makeText(getActivity(), "课程未开通~", Toast.LENGTH_SHORT).show();
            } else {
                if (base instanceof CourseGradeBean) {
                    CourseGradeBean data = (CourseGradeBean) base;
                    CourseGradeBean.DataBean bean = data.getData().get(position);
                    //跳转到章节列表页面
                    Bundle bundle = new Bundle();
                    bundle.putString("categoryId", bean.getCategoryId());
                    bundle.putString("detailBannerImg", bean.getBanner());
                    bundle.putString("introduceImg", bean.getIntroduceImg());
                    bundle.putString("isAuth", bean.getIsAuth());
                    bundle.putString("categoryName", bean.getCategoryName());
                    bundle.putString("type", "2");
                    startActivity(ChapterListActivity.class, bundle);
                }
            }
        }
    }

    /**
     * 检查权限
     *
     * @return
     */
    private boolean checkPermission() {
        // Below Android 6.0, permissions are granted at install time, so the method reports true
        // without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : REQUESTED_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The whole list is requested again as soon as any one permission is missing.
                    // This uses request code 1000, not REQ_PERMISSION_CODE (1001), so a result
                    // handler has to match 1000 for this path.
                    ActivityCompat.requestPermissions(getActivity(), REQUESTED_PERMISSIONS, 1000);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * This static variant checks five permissions, including READ_PHONE_STATE and
     * READ_EXTERNAL_STORAGE, and requests only the missing ones under REQ_PERMISSION_CODE. It
     * returns false whenever a request was made, so the caller must wait for the permission result
     * before going on.
     */
    public static boolean checkPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// android 6.0
            List<String> lackedPermission = new ArrayList<String>();
            if (!(ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (!(ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.CAMERA);
            }
            if (!(ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.RECORD_AUDIO);
            }
            if (!(ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (!(ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (lackedPermission.size() == 0) {// 说明权限已经通过
                return true;
            } else {
                // 申请权限
                ActivityCompat.requestPermissions(activity, lackedPermission.toArray(new String[1]), REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        // The login check here uses SPUtils.isLogin, while the list taps use App.isAppLogin.
        if (!SPUtils.getInstance().isLogin()) {
            LoginActivity.getInstance(getActivity());
        } else {
            MessageActivity.getInstance(getActivity());
        }
    }
}
