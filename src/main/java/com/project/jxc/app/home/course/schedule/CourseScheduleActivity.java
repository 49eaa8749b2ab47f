/*
 * Screen for one course chapter. It reads the chapter id and type from the launching intent and
 * asks the view model to load that chapter. It then paints the teacher photo, the chapter banner
 * and a three-stage progress track (study, oral practice, course evaluation) from the events the
 * view model posts. The request uses the fields set in initParam, so those must be filled before
 * initData sends it. A Handler collects image URLs into a static list and, on a tap message, opens
 * the image preview at the tapped image's position.
 */
package com.project.jxc.app.home.course.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.project.jxc.BR;
import com.project.jxc.R;
import com.project.jxc.app.bean.TitleBean;
import com.project.jxc.app.home.course.schedule.bean.ScheduleBean;
import com.project.jxc.app.home.course.schedule.study.ImgPreviewActivity;
import com.project.jxc.app.image.LoadImage;
import com.project.jxc.app.ui.htmlspanner.MyImageSpan;
import com.project.jxc.app.util.StatueBarUtils;
import com.project.jxc.databinding.ActivityCourseScheduleBinding;

import java.util.ArrayList;

import me.spark.mvvm.base.BaseActivity;
import me.spark.mvvm.base.BaseHost;
import me.spark.mvvm.utils.StringUtils;

public class CourseScheduleActivity extends BaseActivity<ActivityCourseScheduleBinding, CourseScheduleViewModel> {

    private String Chapterid;   //章节id
    private String mType;  //章节类型
    /**
     * Static, so every instance of this screen shares one list and it lives as long as the class
     * does. The handler appends to it and hands it to the preview screen.
     */
    public static ArrayList<String> imglist = new ArrayList<>();

    /**
     * 启动该Activity的静态方法
     */
    public static void newInstance(Context context, String Chapterid, String type) {
        // The extra keys "Chapterid" and "type" are the ones initParam reads back, so they have to
        // stay in step.
        Intent intent = new Intent(context, CourseScheduleActivity.class);
        intent.putExtra("Chapterid", Chapterid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The type is read only when the id extra is present. Without it, both fields stay null
        // and the request is sent with nulls.
        if (getIntent().hasExtra("Chapterid")) {
            Chapterid = getIntent().getStringExtra("Chapterid");
            mType = getIntent().getStringExtra("type");
        }
    }

    @Override
    public void initView() {
        super.initView();

        StatueBarUtils.setStatusBarLightMode(this,true);
        //显示虚拟标题栏
        StatueBarUtils.addMarginTopEqualStatusBarHeight(binding.scheduleTitle.fakeStatusBar);
        //设置状态栏可见
        StatueBarUtils.setStatusBarVisibility(this,true);
        //设置状态栏颜色
        StatueBarUtils.setStatusBarColor(this, ContextCompat.getColor(this,R.color.white));

        TitleBean titleBean = new TitleBean();
        titleBean.setTitleName(getString(R.string.start_study_title));
        binding.scheduleTitle.setTitleBean(titleBean);

        setTitleListener(binding.scheduleTitle.titleRootLeft);
    }


    @Override
    public void initData() {
        super.initData();

        // The request depends on Chapterid and mType, which initParam has already set by this
        // point.
        chapterUrlRequest();
    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();

         // 教师
        viewModel.uc.teachImgEvent.observe(this, imgUrl -> {

            LoadImage.loadImage(CourseScheduleActivity.this, BaseHost.HOST_IMAGE + imgUrl,binding.teacherImage);

        });

        //课程顶部背景
        viewModel.uc.chapterImgEvent.observe(this, imgUrl -> {
                LoadImage.roundImageView(CourseScheduleActivity.this, BaseHost.HOST_IMAGE + imgUrl, binding.chapterImg);

        });

        // 显示开始学习的状态
        viewModel.uc.studyStatusEvent.observe(this,dataBean -> {
            studyStatus(dataBean);
        });
    }

    /***
     * 接口请求
     */
    public void chapterUrlRequest() {
        viewModel.chapterUrlRequest(this,mType,Chapterid);
    }

    /**
     * Paints the three stages from the chapter bean. Card content decides whether an oral-practice
     * stage exists. getStudyStatus() decides whether study is done. getCredStatus() and
     * getIsEvaluate() then decide how far oral practice and evaluation have got. For example, with
     * study status 1, non-empty card content and cred status 0, study shows completed, oral
     * practice shows under way with its lower bar grey, and the evaluation views are left as they
     * were.
     */
    private void studyStatus(ScheduleBean.DataBean dataBean){
        // The negated check is true for null or empty card content, meaning the chapter has no
        // oral practice.
        if(!StringUtils.isNotEmpty(dataBean.getCardcontent())){
            //没有口练习的时候
            binding.notOralPracticeLl.setVisibility(View.GONE);
        }else {
            binding.notOralPracticeLl.setVisibility(View.VISIBLE);
        }

        // 0 means study is still under way, so oral practice shows not started. Every other value
        // is treated as finished. The evaluation views are not touched in this branch.
        if(dataBean.getStudyStatus()==0){
            binding.bottomCourseLearningTv.setBackgroundResource(R.color.color_e2e2);
            binding.courseLearningStatus.setText(getString(R.string.underway));

            //口练习
            binding.oralPracticeIv.setImageResource(R.mipmap.icon_not_oral_practice);
            binding.topOralPracticeTv.setBackgroundResource(R.color.color_e2e2);
            binding.bottomOralPracticeTv.setBackgroundResource(R.color.color_e2e2);
            binding.oralPracticeStatus.setText(getString(R.string.have_not_started));
            binding.oralPracticeStatus.setTextColor(getResources().getColor(R.color.color_e2e2));
            binding.oralPracticeBg.setBackgroundResource(R.mipmap.background_undone);

        }else {

            // With no oral-practice card, evaluation follows study directly. The oral-practice
            // icon and background are still set to their done look even though the row is hidden.
            if(!StringUtils.isNotEmpty(dataBean.getCardcontent())){

                //课程已完结
                binding.bottomCourseLearningTv.setBackgroundResource(R.color.color_f8c4);
                binding.courseLearningStatus.setText(getString(R.string.completed));

                // 没有口练习的时候
                binding.oralPracticeIv.setImageResource(R.mipmap.icon_oral_practice);
                binding.oralPracticeBg.setBackgroundResource(R.mipmap.background_oral_practice);

                // The same two evaluation states are painted again in the branch below; a change
                // to one copy needs the other.
                if(dataBean.getIsEvaluate()==0){
                    //0 : 未完成   1：已完成
                    binding.courseEvaluationIv.setImageResource(R.mipmap.icon_course_evaluation);
                    binding.topCourseEvaluationTv.setBackgroundResource(R.color.color_f8c4);
                    binding.bottomCourseEvaluationTv.setBackgroundResource(R.color.color_e2e2);
                    binding.courseEvaluationStatus.setText(getString(R.string.undone_course_evaluation));
                    binding.courseEvaluationStatus.setTextColor(getResources().getColor(R.color.color_e2e2));
                    binding.courseEvaluationBg.setBackgroundResource(R.mipmap.background_undone);
                }else {
                    binding.courseEvaluationIv.setImageResource(R.mipmap.icon_course_evaluation);
                    binding.topCourseEvaluationTv.setBackgroundResource(R.color.color_f8c4);
                    binding.bottomCourseEvaluationTv.setBackgroundResource(R.color.color_f8c4);
                    binding.courseEvaluationStatus.setText(getString(R.string.completed));
                    binding.courseEvaluationStatus.setTextColor(getResources().getColor(R.color.color_f8c4));
                    binding.courseEvaluationBg.setBackgroundResource(R.mipmap.background_course_evaluation);
                }
            }else {

                binding.notOralPracticeLl.setVisibility(View.VISIBLE);

                binding.bottomCourseLearningTv.setBackgroundResource(R.color.color_f8c4);
                binding.courseLearningStatus.setText(getString(R.string.completed));

                //口练习
                binding.oralPracticeIv.setImageResource(R.mipmap.icon_oral_practice);
                binding.oralPracticeBg.setBackgroundResource(R.mipmap.background_oral_practice);

                //0 :未完成 1：已完成
                if(dataBean.getCredStatus()==0){//0 :未完成 1：已完成
                    binding.oralPracticeStatus.setText(getString(R.string.underway));
                    binding.oralPracticeStatus.setTextColor(getResources().getColor(R.color.color_f8c4));
                    binding.topOralPracticeTv.setBackgroundResource(R.color.color_f8c4);
                    binding.bottomOralPracticeTv.setBackgroundResource(R.color.color_e2e2);
                }else {
                    binding.oralPracticeStatus.setText(getString(R.string.completed));
                    binding.oralPracticeStatus.setTextColor(getResources().getColor(R.color.color_f8c4));
                    binding.topOralPracticeTv.setBackgroundResource(R.color.color_f8c4);
                    binding.bottomOralPracticeTv.setBackgroundResource(R.color.color_f8c4);

                    // Reached only after both study and oral practice are finished.
                    if(dataBean.getIsEvaluate()==0){
                        //0 : 未完成   1：已完成
                        binding.courseEvaluationIv.setImageResource(R.mipmap.icon_course_evaluation);
                        binding.topCourseEvaluationTv.setBackgroundResource(R.color.color_f8c4);
                        binding.bottomCourseEvaluationTv.setBackgroundResource(R.color.color_e2e2);
                        binding.courseEvaluationStatus.setText(getString(R.string.undone_course_evaluation));
                        binding.courseEvaluationStatus.setTextColor(getResources().getColor(R.color.color_e2e2));
                        binding.courseEvaluationBg.setBackgroundResource(R.mipmap.background_undone);
                    }else {
                        binding.courseEvaluationIv.setImageResource(R.mipmap.icon_course_evaluation);
                        binding.topCourseEvaluationTv.setBackgroundResource(R.color.color_f8c4);
                        binding.bottomCourseEvaluationTv.setBackgroundResource(R.color.color_f8c4);
                        binding.courseEvaluationStatus.setText(getString(R.string.completed));
                        binding.courseEvaluationStatus.setTextColor(getResources().getColor(R.color.color_f8c4));
                        binding.courseEvaluationBg.setBackgroundResource(R.mipmap.background_course_evaluation);
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Message
     * what 1 carries an image URL String to collect. Message what 2 carries the tapped MyImageSpan
     * and opens the preview.
     */
    public final Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {

            switch (msg.what){
                case 1: //收集图片地址
                    String imgUrl = (String) msg.obj;
                    imglist.add(imgUrl);
                    break;

                case 2:
                    // Stays 0 when the tapped URL is not in the list, so the preview then opens at
                    // the first image. For example, with list [a, b, c] and b tapped, the index
                    // becomes 1.
                    int index = 0;
                    MyImageSpan selected = (MyImageSpan) msg.obj;
                    for (int i = 0; i < imglist.size(); i++) {
                        // Matching is by exact URL string, and the loop stops at the first equal
                        // entry, so a duplicate URL opens at its earliest position.
                        if (selected.getUrl().equals(imglist.get(i))) {
                            index = i;
                            break;
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", index);
                    // The whole shared list is passed, so the preview can page through every URL
                    // collected so far.
                    bundle.putStringArrayList("imglist", imglist);
                    startActivity(ImgPreviewActivity.class,bundle);
                break;
            }

        }
    };



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_schedule;
    }


    @Override
    public int initVariableId() {
        return BR.courseScheduleViewModel;
    }


}
