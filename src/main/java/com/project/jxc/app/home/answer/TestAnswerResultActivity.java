/*
 * Shows a test result screen with the level reached, a list from the audio infos
 * (ListeningErrorAdapter) and a list from the subject infos (SyntaxErrorAdapter). The view model
 * loads the result and posts it through uc.testResultBeanEvent. initViewObservable receives it,
 * lights the level badges through levelChangeView, fills the two adapters and hides each section
 * that has nothing to show. Taps on an audio row go through adapterChange, which flips the
 * isPlaying flags in mListBean and refreshes only the rows whose flag changed, while
 * MediaPlayerHelper plays the item's audio.
 */
package com.project.jxc.app.home.answer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.audio.record.MediaPlayerHelper;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.answer.adapter.ListeningErrorAdapter;
import com.project.jxc.app.home.answer.adapter.SyntaxErrorAdapter;
import com.project.jxc.app.home.answer.bean.TestResultBean;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityTestAnswerResultBinding;

import java.util.List;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class TestAnswerResultActivity extends BaseActivity<ActivityTestAnswerResultBinding,TestAnswerResultViewModel> {

    /**
     * Shows the audio items; adapterChange refreshes its rows one at a time by index.
     */
    private ListeningErrorAdapter mListeningErrorAdapter;
    private SyntaxErrorAdapter mSyntaxErrorAdapter;
    /**
     * Holds the items whose isPlaying flags adapterChange flips. Its indices are passed straight
     * to the listening adapter's notifyItemChanged, so it has to be the same list, in the same
     * order, that the listening adapter shows.
     */
    private List<TestResultBean.DataBean.AudioSubjectInfosBean> mListBean;


    /**
     * Starts this screen and puts the caller's tag under the "from" extra, which initView reads to
     * decide whether the submit button is shown.
     */
    public static void getInstance(Context context,String from){
        Intent intent = new Intent(context,TestAnswerResultActivity.class);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_test_answer_result;
    }

    @Override
    public int initVariableId() {
        return BR.testAnswerResultViewModel;
    }

    @Override
    public void initView() {
        super.initView();

        // Dark status-bar icons on a white status bar suit the white title bar. The title's
        // placeholder view gets a top margin equal to the status bar height, so the title is not
        // drawn underneath the status bar.
        StatueBarUtils.setStatusBarLightMode(this,true);
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.testResultTitle.fakeStatusBar);
        StatueBarUtils.setStatusBarVisibility(this,true);
        StatueBarUtils.setStatusBarColor(this,ContextCompat.getColor(this,R.color.white));

        // The included title layout takes its text from a TitleBean rather than from a plain
        // string.
        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName("测试结果");
        binding.testResultTitle.setTitleBean(titleBean);

        setTitleListener(binding.testResultTitle.titleRootLeft);

        // Audio rows react to taps on their audio_ll child. A tap flips that row's playing flag
        // and asks MediaPlayerHelper to play the item's audio from the server.
        mListeningErrorAdapter = new ListeningErrorAdapter();
        binding.listeningRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.listeningRecyclerView.setAdapter(mListeningErrorAdapter);
        mListeningErrorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(adapter.getItemCount() < position){
                    return;
                }
                // Only the audio_ll view of a row holding an AudioSubjectInfosBean reacts, and
                // only when that item's audio path is non-empty. Rows without audio therefore
                // never change their playing flag and never start playback.
                if (view.getId() == R.id.audio_ll &&
                        adapter.getItem(position) instanceof TestResultBean.DataBean.AudioSubjectInfosBean) {
                    if (StringUtils.isNotEmpty(((TestResultBean.DataBean.AudioSubjectInfosBean)
                            adapter.getItem(position)).getAudioPath())) {
                        //刷新适配器
                        adapterChange(position);
                        //播放音频
                        MediaPlayerHelper.isPlayingPathCompare(
                                BaseHost.HOST_IMAGE + ((TestResultBean.DataBean.AudioSubjectInfosBean)
                                        adapter.getItem(position)).getAudioPath(),
                                new MediaPlayer.OnCompletionListener() {
                                    // When playback ends, adapterChange runs again for the same
                                    // position. If the item is still flagged as playing, this
                                    // second call clears the flag and refreshes the row, so the
                                    // row returns to its idle look.
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        //刷新适配器
                                        adapterChange(position);
                                    }
                                });
                    }
                }
            }
        });

        // Subject rows get no click handling; this list only displays its items.
        mSyntaxErrorAdapter = new SyntaxErrorAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mSyntaxErrorAdapter);

        // If the extra is absent, the button keeps the visibility set in the layout. If it is
        // present, only the exact value "TestAnswerActivity" shows the button, and any other
        // value, including null, hides it.
        if(getIntent().hasExtra("from")){
            if("TestAnswerActivity".equals(getIntent().getStringExtra("from"))){
                binding.submitTest.setVisibility(View.VISIBLE);
            }else{
                binding.submitTest.setVisibility(View.GONE);
            }
        }

        // The submit button only closes this screen; it sends nothing.
        binding.submitTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Observes the result posted by the view model and lays the screen out from it.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each posted result updates the level badges and both sections. A null result, or one
        // without data, returns early and leaves the screen as it was.
        viewModel.uc.testResultBeanEvent.observe(this, new Observer<TestResultBean>() {
            @Override
            public void onChanged(TestResultBean testResultBean) {

                if(testResultBean == null){
                    return;
                }

                if(testResultBean.getData() != null) {

                    // levelCnt arrives as a string; for example "3" lights badges lv1 to lv3.
                    levelChangeView(testResultBean.getData().getLevelCnt());
                    // A missing or empty audio list hides the whole listening section instead of
                    // showing an empty list. In that case the adapter keeps whatever items it
                    // already had.
                    if(testResultBean.getData().getAudioSubjectInfos() != null &&
                            testResultBean.getData().getAudioSubjectInfos().size() > 0){
                        binding.listeningErrorLl.setVisibility(View.VISIBLE);
                        mListeningErrorAdapter.setNewInstance(testResultBean.getData().getAudioSubjectInfos());
                    }else{
                        binding.listeningErrorLl.setVisibility(View.GONE);
                    }
                    if(testResultBean.getData().getSubjectInfos() != null &&
                            testResultBean.getData().getSubjectInfos().size() > 0){
                        mListBean = testResultBean.getData().getAudioSubjectInfos();
                        binding.syntaxErrorLl.setVisibility(View.VISIBLE);
                        mSyntaxErrorAdapter.setNewInstance(testResultBean.getData().getSubjectInfos());
                    }else{
                        binding.syntaxErrorLl.setVisibility(View.GONE);
                    }
                    // Decided from the visibility the two branches above have just set. The header
                    // shows when at least one section has items and is hidden only when both are
                    // hidden.
                    if(binding.listeningErrorLl.getVisibility() == View.GONE &&
                            binding.syntaxErrorLl.getVisibility() == View.GONE){
                        binding.wrongTopicParsing.setVisibility(View.GONE);
                    }else{
                        binding.wrongTopicParsing.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void stopAll() {
        //用来控制音频播放和停止
        if (mListBean != null && mListBean.size() > 0) {
            for (int i = 0; i < mListBean.size(); i++) {
                if (StringUtils.isNotEmpty(mListBean.get(i).getAudioPath())) {
                    mListBean.get(i).setPlaying(false);
                }
            }
        }
    }

    /**
     * Flips the playing flag of item i and refreshes only the rows that change. If i is already
     * playing, only i is cleared. Otherwise every other flagged item is cleared first, then i is
     * set. For example, with item 0 playing and a tap on item 2, rows 0 and 2 are refreshed and
     * row 1 is untouched. It does nothing while mListBean is null or empty.
     */
    private void adapterChange(int i) {
        //用来控制音频播放和停止
        if (mListBean != null && mListBean.size() > 0) {
            if (mListBean.get(i).isPlaying()) {
                mListBean.get(i).setPlaying(false);
                mListeningErrorAdapter.notifyItemChanged(i);
            } else {
                // Clearing the other flags before setting i means that after this branch, i is the
                // only item flagged as playing.
                for (int j = 0; j < mListBean.size(); j++) {
                    if (mListBean.get(j).isPlaying()) {
                        mListBean.get(j).setPlaying(false);
                        mListeningErrorAdapter.notifyItemChanged(j);
                    }
                }
                mListBean.get(i).setPlaying(true);
                mListeningErrorAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Lights badges lv1 through lvN for a levelCnt from "1" to "9" by giving each the selected
     * background and white text. For example, "4" changes lv1 to lv4 and leaves lv5 to lv9 as they
     * were. Any other value, including null, changes nothing. Badges are never reset here, so
     * highlights set by an earlier call stay in place.
     */
    private void levelChangeView(String levelCnt){
        if("1".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
        }else if("2".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv2.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
            binding.lv2.setTextColor(getResources().getColor(R.color.white));
        }else if("3".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv2.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv3.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
            binding.lv2.setTextColor(getResources().getColor(R.color.white));
            binding.lv3.setTextColor(getResources().getColor(R.color.white));
        }else if("4".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv2.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv3.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv4.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
            binding.lv2.setTextColor(getResources().getColor(R.color.white));
            binding.lv3.setTextColor(getResources().getColor(R.color.white));
            binding.lv4.setTextColor(getResources().getColor(R.color.white));
        }else if("5".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv2.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv3.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv4.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv5.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
            binding.lv2.setTextColor(getResources().getColor(R.color.white));
            binding.lv3.setTextColor(getResources().getColor(R.color.white));
            binding.lv4.setTextColor(getResources().getColor(R.color.white));
            binding.lv5.setTextColor(getResources().getColor(R.color.white));
        }else if("6".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv2.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv3.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv4.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv5.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv6.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
            binding.lv2.setTextColor(getResources().getColor(R.color.white));
            binding.lv3.setTextColor(getResources().getColor(R.color.white));
            binding.lv4.setTextColor(getResources().getColor(R.color.white));
            binding.lv5.setTextColor(getResources().getColor(R.color.white));
            binding.lv6.setTextColor(getResources().getColor(R.color.white));
        }else if("7".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv2.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv3.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv4.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv5.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv6.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv7.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
            binding.lv2.setTextColor(getResources().getColor(R.color.white));
            binding.lv3.setTextColor(getResources().getColor(R.color.white));
            binding.lv4.setTextColor(getResources().getColor(R.color.white));
            binding.lv5.setTextColor(getResources().getColor(R.color.white));
            binding.lv6.setTextColor(getResources().getColor(R.color.white));
            binding.lv7.setTextColor(getResources().getColor(R.color.white));
        }else if("8".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv2.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv3.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv4.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv5.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv6.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv7.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv8.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
            binding.lv2.setTextColor(getResources().getColor(R.color.white));
            binding.lv3.setTextColor(getResources().getColor(R.color.white));
            binding.lv4.setTextColor(getResources().getColor(R.color.white));
            binding.lv5.setTextColor(getResources().getColor(R.color.white));
            binding.lv6.setTextColor(getResources().getColor(R.color.white));
            binding.lv7.setTextColor(getResources().getColor(R.color.white));
            binding.lv8.setTextColor(getResources().getColor(R.color.white));
        }else if("9".equals(levelCnt)){
            binding.lv1.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv2.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv3.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv4.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv5.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv6.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv7.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv8.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv9.setBackgroundResource(R.drawable.bg_select_test_result_level);
            binding.lv1.setTextColor(getResources().getColor(R.color.white));
            binding.lv2.setTextColor(getResources().getColor(R.color.white));
            binding.lv3.setTextColor(getResources().getColor(R.color.white));
            binding.lv4.setTextColor(getResources().getColor(R.color.white));
            binding.lv5.setTextColor(getResources().getColor(R.color.white));
            binding.lv6.setTextColor(getResources().getColor(R.color.white));
            binding.lv7.setTextColor(getResources().getColor(R.color.white));
            binding.lv8.setTextColor(getResources().getColor(R.color.white));
            binding.lv9.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
