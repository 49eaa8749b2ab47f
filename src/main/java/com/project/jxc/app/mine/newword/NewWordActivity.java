/*
 * Shows the user's new-word list with pull-to-refresh, audio playback, deletion and a detail view.
 * The view model requests the list, and initViewObservable reacts to two events from it. One
 * carries list data into the adapter. The other asks for a reload after a successful delete.
 * Tapping a row stacks a detail fragment over the list, and tapping its child buttons either plays
 * the word's audio or confirms a server-side delete.
 */
package com.project.jxc.app.mine.newword;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.HomeHttpClient;
import com.project.jxc.app.home.course.schedule.study.popup.DeleteWordPopup;
import com.project.jxc.app.mine.newword.adapter.NewWordAdapter;
import com.project.jxc.app.mine.newword.bean.NewWordBean;
import com.project.jxc.app.mine.newword.detail.NewWordDetailFragment;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityNewWordBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.utils.StringUtils;

/**
 *  生词本
 */
public class NewWordActivity extends BaseActivity<ActivityNewWordBinding, NewWordViewModel> {
    /**
     * Created in initView and used by the observers, which also null-check it before reloading.
     */
    private NewWordAdapter mNewWordAdapter;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_word;
    }

    @Override
    public int initVariableId() {
        return BR.newWordViewModel;
    }

    @Override
    public void initView() {
        super.initView();

        StatueBarUtils.setStatusBarLightMode(this,true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.newWordTitle.fakeStatusBar);

        StatueBarUtils.setStatusBarVisibility(this, true);
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("生词本");
        binding.newWordTitle.setTitleBean(titleBean);
        setTitleListener(binding.newWordTitle.titleRootLeft);

        mNewWordAdapter = new NewWordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mNewWordAdapter);

        // Each detail fragment is added on top in fragment_content and put on the back stack, so
        // Back removes it before leaving the activity.
        mNewWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions at or past the item count are ignored. For example, with 3 items a
                // position of 3 returns here.
                if (adapter.getItemCount() <= position) {
                    return;
                }
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.fragment_content,NewWordDetailFragment.newInstance(mNewWordAdapter.getItem(position)));
                transaction.addToBackStack(null);
                transaction.commit();
            }

        });

        // Only the two child views registered in NewWordAdapter reach this listener.
        mNewWordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (adapter.getItemCount() <= position) {
                    return;
                }
                if (view.getId() == R.id.voice_btn) {
                    // Playback only happens when the item has a non-empty audio string; otherwise
                    // the tap does nothing.
                    if (StringUtils.isNotEmpty(mNewWordAdapter.getItem(position).getAudio())) {
                        MediaPlayerHelper.playSound(mNewWordAdapter.getItem(position).getAudio());
                    }
                } else if (view.getId() == R.id.remove_new_word) {
                    DeleteWordPopup deleteWordPopup = new DeleteWordPopup(NewWordActivity.this);
                    deleteWordPopup.setOnConfirmListener(new DeleteWordPopup.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The item is looked up by the position captured when the delete
                            // button was tapped. The list is reloaded only once the view model
                            // reports a successful "deleteNewWordUrl" event.
                            HomeHttpClient.getInstance().deleteNewWordRequest(mNewWordAdapter.getItem(position).getNewwordid());
                        }
                    });
                    new XPopup.Builder(NewWordActivity.this)
                            .hasShadowBg(false)
                            .asCustom(deleteWordPopup)
                            .show();
                }
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.selectByUserIdRequest();
                // The spinner stops after a fixed 1500 ms delay, whatever the state of the
                // request.
                binding.refreshLayout.finishRefresh(1500);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.newWordBeanEvent.observe(this, new Observer<NewWordBean>() {
            @Override
            public void onChanged(NewWordBean newWordBean) {
                  // A null bean, null data or an empty list clears the rows and shows the empty
                  // layout. The explicit notify is needed because the data list is cleared
                  // directly.
                  if (null == newWordBean || null == newWordBean.getData() || newWordBean.getData().size() <= 0) {
                      mNewWordAdapter.getData().clear();
                      mNewWordAdapter.setEmptyView(R.layout.layout_empty);
                      mNewWordAdapter.notifyDataSetChanged();
                      return;
                  }
                  // setNewInstance replaces the whole list with the bean's list.
                  mNewWordAdapter.setNewInstance(newWordBean.getData());
            }
        });

        viewModel.uc.refreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful delete triggers a fresh request, and its result arrives back
                // through newWordBeanEvent.
                if (null != mNewWordAdapter) {
                    viewModel.selectByUserIdRequest();
                }
            }
        });
    }
}
