/*
 * Shows graded quiz results row by row. Each row has the question title, the user's answer, a
 * correct or incorrect label in its own colour, and, for wrong answers, the correct answer. For
 * every row it binds, convert reads all of this from the result bean, and the holder looks up the
 * four text views once.
 */
package com.project.jxc.app.home.course.quiz.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.project.jxc.R;
import com.project.jxc.app.home.course.quiz.bean.QuizResultBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.spark.mvvm.utils.StringUtils;

public class QuizResultAdapter extends BaseQuickAdapter<QuizResultBean.DataBean.QuizResultInfoVoListBean, QuizResultAdapter.QuizeViewHolder> {

    private Map<String, List<QuizResultBean.DataBean.QuizResultInfoVoListBean>> mAnswerMap = new HashMap<>();

    public QuizResultAdapter() {
        super(R.layout.item_result_quiz);
    }

    @Override
    protected void convert(QuizeViewHolder viewHolder, QuizResultBean.DataBean.QuizResultInfoVoListBean  viewBean) {
        // An empty title leaves the text view as it is.
        if(StringUtils.isNotEmpty(viewBean.getQuizTitle())){
            viewHolder.quizTitle.setText(viewBean.getQuizTitle());
        }

        // When the answer is empty the view is cleared.
        if(StringUtils.isNotEmpty(viewBean.getUserAnswer())){
            // The answer is shown after the localized label and one space; for example, user
            // answer "B" appears as the label text followed by " B".
            viewHolder.quizeAnswerTv.setText(getContext().getString(R.string.answer)+" "+viewBean.getUserAnswer());
        }else {
            viewHolder.quizeAnswerTv.setText("");
        }

        // Only getIsCorrect() equal to 1 counts as correct; 0 or any other value takes the
        // incorrect branch. A correct row hides the right-answer line because there is nothing to
        // show.
        if(viewBean.getIsCorrect()==1){
            viewHolder.quizeAnswerResult.setText(getContext().getString(R.string.correct));
            viewHolder.quizeAnswerResult.setTextColor(ContextCompat.getColor(getContext(),R.color.color_4193));
            viewHolder.rightAnswersTv.setVisibility(View.GONE);
        }else {
            // Wrong answers use the second colour resource, so the label colour changes with the
            // outcome.
            viewHolder.quizeAnswerResult.setText(getContext().getString(R.string.inaccuracy));
            viewHolder.quizeAnswerResult.setTextColor(ContextCompat.getColor(getContext(),R.color.color_f772));
            if(StringUtils.isNotEmpty(viewBean.getCorrectAnswer())){
                // This view is made visible again here because a correct row bound earlier to the
                // same holder may have hidden it.
                viewHolder.rightAnswersTv.setVisibility(View.VISIBLE);
                viewHolder.rightAnswersTv.setText(getContext().getString(R.string.right_answers)+" "+viewBean.getCorrectAnswer());
            }
        }
    }


    /**
     * Caches the title, user-answer, result-label and right-answer views of one row.
     */
    class QuizeViewHolder extends BaseViewHolder {

        private TextView quizTitle,quizeAnswerTv,quizeAnswerResult,rightAnswersTv;

        public QuizeViewHolder(@NonNull View itemView) {
            super(itemView);
            quizTitle = itemView.findViewById(R.id.quiz_title);
            quizeAnswerTv = itemView.findViewById(R.id.quize_answer_tv);
            quizeAnswerResult = itemView.findViewById(R.id.quize_answer_result);
            rightAnswersTv = itemView.findViewById(R.id.right_answers_tv);
        }
    }
}
