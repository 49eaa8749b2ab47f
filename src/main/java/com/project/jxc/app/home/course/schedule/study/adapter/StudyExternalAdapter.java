/*
 * Binds a list of lesson steps: each row shows a "STEP n OF total" header, the step name, the
 * guide text and a nested list of the step's modules. addAllData creates one StudyInteriorAdapter
 * per step before handing the list to the base adapter, and convert attaches the matching one to
 * the row's inner RecyclerView. findRefresh stores the current audio path and pause flag, then
 * rebinds every row, which passes both values and the chapter id down to each inner adapter.
 * Clicks on a module's audio buttons are forwarded to the hosting StudyCourseFragment to start
 * playback.
 */
package com.project.jxc.app.home.course.schedule.study.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.study.StudyCourseFragment;
import com.project.jxc.app.home.course.schedule.study.bean.StudyClassBean;

import java.util.ArrayList;
import java.util.List;

import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class StudyExternalAdapter extends BaseQuickAdapter<StudyClassBean.DataBean.StepInfosBean, StudyExternalAdapter.StudyExternalViewHolder> {
    /**
     * Audio path last passed to findRefresh; each inner adapter compares it against a module's
     * audio paths to pick the play icon.
     */
    private String mPath;
    private String mChapterId;

    private boolean mIsPause = false;
    // One inner adapter per step, indexed by the step's position
    private List<StudyInteriorAdapter> mListAdapter = new ArrayList<>();


    private Fragment mFragment;
    private Activity mActivity;

    public StudyExternalAdapter(Activity mActivity, Fragment mFragment, String chapterId) {
        super(R.layout.item_study_external);
        this.mActivity = mActivity;

        this.mFragment = mFragment;
        this.mChapterId = chapterId;
    }


    /**
     * One inner adapter is built per incoming step, in list order, so index i of mListAdapter
     * matches position i of the data. The adapters must exist before setNewInstance triggers
     * binding, because convert looks them up by position.
     */
    public void addAllData(List<StudyClassBean.DataBean.StepInfosBean> list) {
        for (StudyClassBean.DataBean.StepInfosBean data : list) {
            StudyInteriorAdapter studyInteriorAdapter = new StudyInteriorAdapter(mActivity);
            mListAdapter.add(studyInteriorAdapter);
        }
        this.setNewInstance(list);
    }

    /**
     * notifyDataSetChanged rebinds every step row, and each bind pushes the new path and pause
     * flag into that step's inner adapter.
     */
    public void findRefresh(String path, boolean isPause) {
        this.mPath = path;
        this.mIsPause = isPause;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(StudyExternalViewHolder helper, StudyClassBean.DataBean.StepInfosBean item) {
        // Position is zero-based, so the first of three rows reads "STEP 1 OF 3".
        helper.titleOne.setText("STEP " + (helper.getAdapterPosition() + 1) + " OF " + getItemCount());
        if (StringUtils.isNotEmpty(item.getStepname())) {
            helper.titleTwo.setText(item.getStepname());
        }
        if (StringUtils.isNotEmpty(item.getGuidelanguage())) {
            helper.detailTv.setText(item.getGuidelanguage());
        }
        helper.interiorRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The inner adapter is fetched by the item's index in the data list, so a recycled row
        // view is given the adapter of the step it now shows.
        StudyInteriorAdapter studyInteriorAdapter = mListAdapter.get(getItemPosition(item));
        helper.interiorRecycler.setAdapter(studyInteriorAdapter);

        // Path, pause flag and chapter id are set before setNewInstance so the inner rows bind
        // against the current playback state.
        studyInteriorAdapter.interiorRefresh(mPath, mIsPause, mChapterId);
        studyInteriorAdapter.setNewInstance(item.getStepModelInfos());

        studyInteriorAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Normal audio is played with true and hidden audio with false. Each URL is the
                // image host prefix plus the module's relative path, and nothing plays if that
                // path is empty or the host is not a StudyCourseFragment.
                if (view.getId() == R.id.shadowLayout) {
                    if (mFragment instanceof StudyCourseFragment)
                        if (StringUtils.isNotEmpty(item.getStepModelInfos().get(position).getNormaladuiopath())) {
                            ((StudyCourseFragment) mFragment).startPlay(BaseHost.HOST_IMAGE + item.getStepModelInfos().get(position).getNormaladuiopath(), true);
                        }
                } else if (view.getId() == R.id.hide_shadowLayout) {
                    if (mFragment instanceof StudyCourseFragment)
                        if (StringUtils.isNotEmpty(item.getStepModelInfos().get(position).getHidenormaladuiopath())) {
                            ((StudyCourseFragment) mFragment).startPlay(BaseHost.HOST_IMAGE + item.getStepModelInfos().get(position).getHidenormaladuiopath(), false);
                        }
                }


            }

        });


    }

    public class StudyExternalViewHolder extends BaseViewHolder {
        private TextView titleOne;
        private TextView titleTwo;
        private TextView detailTv;
        private RecyclerView interiorRecycler;


        public StudyExternalViewHolder(@NonNull View itemView) {
            super(itemView);
            titleOne = itemView.findViewById(R.id.title_one);
            titleTwo = itemView.findViewById(R.id.title_two);
            detailTv = itemView.findViewById(R.id.detail_tv);
            interiorRecycler = itemView.findViewById(R.id.interior_recycler);
        }
    }


}
