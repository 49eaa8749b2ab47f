/*
 * Renders the profile tab: a header with the user's nickname and portrait, stats held in
 * MineViewModel, and entries that open other screens. refreshInfo is the single repaint path. It
 * is called on view setup, on resume, when the tab is shown again, on pull-to-refresh and when the
 * view model's refreshEvent fires. It reads login state from App and the cached user JSON from
 * SPUtils, parses that JSON with Gson into VerificationRegisterBean, and for a logged-in user asks
 * the view model to reload user info and personal-center data. Every entry except myExercise shows
 * a toast instead of opening while the user is logged out.
 */
package com.project.jxc.app.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.project.jxc.App;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.friend.clock.ClockDetailActivity;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.login.LoginActivity;
import com.project.jxc.app.login.bean.VerificationRegisterBean;
import com.project.jxc.app.mine.about.AboutActivity;
import com.project.jxc.app.mine.comment.TeacherCommentActivity;
import com.project.jxc.app.mine.contract.MyContractActivity;
import com.project.jxc.app.mine.manager.AccountManagerActivity;
import com.project.jxc.app.mine.newword.NewWordActivity;
import com.project.jxc.app.mine.order.MyOrderActivity;
import com.project.jxc.databinding.MineFragmentBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Calendar;

import me.spark.mvvm.base.BaseFragment;
import me.spark.mvvm.utils.SPUtils;
import me.spark.mvvm.utils.StringUtils;

public class MineFragment extends BaseFragment<MineFragmentBinding, MineViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.mine_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.mineViewModel;
    }

    /**
     * A fragment switched with hide/show does not get onResume, so returning to this tab is
     * refreshed here instead.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshInfo();
        }
    }

    @Override
    public void initView() {
        super.initView();
        refreshInfo();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1500) ends the spinner after 1.5 s, whether or not the requests
                // started by refreshInfo have finished.
                binding.refreshLayout.finishRefresh(1500);
                refreshInfo();
            }
        });
        binding.newWordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same login guard is repeated for each entry. myExercise has no guard and
                // instead depends on cached user info being present.
                if (!App.getInstance().isAppLogin()) {
                    Toast.makeText(getActivity(), "您还未登陆～", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), NewWordActivity.class));
            }
        });
        binding.commentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!App.getInstance().isAppLogin()) {
                    Toast.makeText(getActivity(), "您还未登陆～", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), TeacherCommentActivity.class));
            }
        });
        binding.contractLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!App.getInstance().isAppLogin()) {
                    Toast.makeText(getActivity(), "您还未登陆～", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), MyContractActivity.class));
            }
        });
        binding.myExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the cached info is empty or has no data block, the tap does nothing.
                String appInfo = SPUtils.getInstance().getAppInfo();
                if (StringUtils.isNotEmpty(appInfo)) {
                    VerificationRegisterBean verificationRegisterBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
                    if (verificationRegisterBean.getData() == null) {
                        return;
                    }
                    // Builds the current month to open the detail screen on, using the cached
                    // user's nickname, portrait, user id and unionid, with "MineFragment" as the
                    // source tag.
                    Calendar calendar = Calendar.getInstance();
                    // The month is zero-based in Calendar, hence +1; March 2024 gives "2024-03",
                    // the "yyyy-MM" that ClockDetailActivity reads.
                    String detailTime = String.format(java.util.Locale.CHINA, "%d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
                    ClockDetailActivity.newInstance(getActivity(), verificationRegisterBean.getData().getNickname(),
                            verificationRegisterBean.getData().getPortrait(),
                            verificationRegisterBean.getData().getUserid(),
                            detailTime,
                            verificationRegisterBean.getData().getUnionid(),
                            "MineFragment");
                }
            }
        });

        binding.orderLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!App.getInstance().isAppLogin()) {
                    Toast.makeText(getActivity(), "您还未登陆～", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Orders open through the activity's own static launcher rather than a direct
                // Intent.
                MyOrderActivity.getInstance(getActivity());
            }
        });
        binding.accountManagerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!App.getInstance().isAppLogin()) {
                    Toast.makeText(getActivity(), "您还未登陆～", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), AccountManagerActivity.class));
            }
        });
        binding.aboutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!App.getInstance().isAppLogin()) {
                    Toast.makeText(getActivity(), "您还未登陆～", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(getActivity(), AboutActivity.class));
            }
        });
        // Lets the view model ask for a full repaint through the same refreshInfo path used by
        // resume and pull-to-refresh.
        viewModel.uc.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                refreshInfo();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshInfo();
    }

    /**
     * Has two states. Logged out, it resets the stats to "00" and turns the header into a login
     * button. Logged in, it shows the cached profile and reloads data from the server.
     */
    private void refreshInfo() {
        if (!App.getInstance().isAppLogin()) {
            viewModel.signinDay.set("00");
            viewModel.hourObs.set("00");
            viewModel.minuteObs.set("00");
            binding.nickName.setText("立即登录");
            viewModel.expirationTime.set("登录体验更多学习功能");
            binding.headerIv.setImageResource(R.mipmap.icon_mine_default_header);
            // A new listener is attached on each logged-out refresh. The logged-in branch disables
            // clicks with setClickable(false) but leaves the listener in place.
            binding.headerLl.setClickable(true);
            binding.headerLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginActivity.getInstance(getActivity());
                }
            });
            return;
        }
        binding.headerLl.setClickable(false);
        // If the cached JSON is empty or has no data block, the header keeps whatever it last
        // showed and no requests are sent.
        String appInfo = SPUtils.getInstance().getAppInfo();
        if (StringUtils.isNotEmpty(appInfo)) {
            VerificationRegisterBean verificationRegisterBean = App.gson.fromJson(appInfo, VerificationRegisterBean.class);
            if (verificationRegisterBean.getData() == null) {
                return;
            }
            if (StringUtils.isNotEmpty(verificationRegisterBean.getData().getNickname())) {
                binding.nickName.setText(verificationRegisterBean.getData().getNickname());
            } else {
                binding.nickName.setText("昵称未设置");
            }
            // With no portrait URL the current image is left alone, which may still be the default
            // set during a logged-out refresh.
            if (StringUtils.isNotEmpty(verificationRegisterBean.getData().getPortrait())) {
                LoadImage.circleImageView(this, verificationRegisterBean.getData().getPortrait(), binding.headerIv);
            }
            // Both requests go out on every refresh, so each resume, tab switch or pull can
            // trigger them again.
            viewModel.getUserInfoByUserIdRequest();
            viewModel.prosonalCenterRequest();
        }
    }
}
