/*
 * Shows quiz questions in a list and records the options the user has checked for each question,
 * keyed by question id. addAllData sets the rows and gives every question with a non-empty id an
 * empty answer list. Each time a row is bound, convert fills its title and option group and
 * attaches a listener that overwrites that question's entry with the group's current checked
 * options. getAnswerMap returns this same live map, so callers see the choices made so far.
 */
package com.project.jxc.app.home.course.quiz.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.course.schedule.study.bean.QuizBean;
import com.project.jxc.app.ui.radiogroup.MultiLineRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.spark.mvvm.utils.StringUtils;

public class QuizAdapter extends BaseQuickAdapter<QuizBean.DataBean.QuizItemBankListBean,QuizAdapter.QuizeViewHolder> {

    /**
     * Only ids seeded by addAllData are ever written. A question with an empty id gets no entry,
     * so its choices are not recorded. Keys from an earlier addAllData call stay in the map.
     */
    private  Map<String, List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>> mAnswerMap= new HashMap<>();

    public QuizAdapter() {
        super(R.layout.item_quiz);
    }
    /**
     * Null or empty input leaves both the rows and the answer map as they were.
     */
    public void addAllData(List<QuizBean.DataBean.QuizItemBankListBean> data){
       if(data!=null&&data.size()>0){
           setNewInstance(data);
           for (int i =0 ;i< data.size();i++){
               if(StringUtils.isNotEmpty(data.get(i).getItemId())){
                   mAnswerMap.put(data.get(i).getItemId(), new ArrayList<>());
               }
           }
       }
    }

    public Map<String, List<QuizBean.DataBean.QuizItemBankListBean.OptionsBean>> getAnswerMap() {
        return mAnswerMap;
    }

    @Override
    protected void convert(QuizeViewHolder viewHolder, QuizBean.DataBean.QuizItemBankListBean quizItemBankListBean) {
        if(StringUtils.isNotEmpty(quizItemBankListBean.getQuizTitle())){
            // Type 1 is a multiple-choice question, and its title gets the "(多选)" suffix.
            if (quizItemBankListBean.getType()==1) {
                viewHolder.quizTitle.setText(quizItemBankListBean.getQuizTitle()+"(多选)");
            }else {
                viewHolder.quizTitle.setText(quizItemBankListBean.getQuizTitle());
            }
        }
        // A recycled holder still holds the options of the question it showed last; they go
        // before this question's options are appended.
        while (viewHolder.optionsGroup.remove(0)) {
        }
        // The cleared group is refilled in the order of the bean's option list.
        for (QuizBean.DataBean.QuizItemBankListBean.OptionsBean option : quizItemBankListBean.getOptions()) {
            viewHolder.optionsGroup.append(option);
        }
        // Every type other than 1 gets single choice, including unexpected values.
        if(quizItemBankListBean.getType()==1){
            //false == 多选
            viewHolder.optionsGroup.setChoiceMode(false);
        }else {
            viewHolder.optionsGroup.setChoiceMode(true);
        }
        // The listener is attached on every bind so that the callback captures the bean of the
        // question now shown, not one bound earlier to this holder.
        viewHolder.optionsGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
            @Override
            public void onItemChecked(MultiLineRadioGroup group, int position, boolean isChecked) {
                // The whole checked list replaces the entry on each change, so the stored answer
                // always mirrors the group's selection after the latest toggle.
                if(mAnswerMap.containsKey(quizItemBankListBean.getItemId())){
                    mAnswerMap.remove(quizItemBankListBean.getItemId());
                    mAnswerMap.put(quizItemBankListBean.getItemId(),group.getCheckedBean());
                }
            }
        });
    }

    /**
     * Looks up the title view and option group once per inflated row so that convert can reuse
     * them.
     */
    class QuizeViewHolder extends BaseViewHolder{

        private TextView quizTitle;
        private MultiLineRadioGroup optionsGroup;

        public QuizeViewHolder(@NonNull View itemView) {
            super(itemView);
            quizTitle = itemView.findViewById(R.id.quiz_title);
            optionsGroup = itemView.findViewById(R.id.options_group);
        }
    }
}
