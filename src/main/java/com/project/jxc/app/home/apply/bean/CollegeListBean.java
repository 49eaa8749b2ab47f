/*
 * Holds this week's college courses. Because it extends BaseHomeMultiple, the whole reply can sit
 * in the home list as a single row. All fields are read-only, and several flags arrive as strings,
 * so they must be compared by content.
 */
package com.project.jxc.app.home.apply.bean;

import com.project.jxc.app.home.bean.BaseHomeMultiple;

import java.util.List;

/**
 * 首页学院课程 (本周课程)，首页条目 itemType 7，横向列表由 CollegeAdapter 显示。
 */
public class CollegeListBean extends BaseHomeMultiple {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * Each entry is one weekly lesson card.
     */
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String chapterId;//章节id，为空表示备课中
        private String chapterTitle;//章节标题
        private String categoryname;//课程分类名称
        private String teachername;//主讲老师
        private String teacherimg;//老师头像相对路径
        private String courseimg;//封面相对路径
        /**
         * Text, not a date object; it must be parsed in the stated pattern before any date
         * comparison.
         */
        private String releaseTime;//上课时间 yyyy-MM-dd HH:mm:ss
        /**
         * Used as an index, so a value outside the array bounds would fail on lookup.
         */
        private int weekday;//星期 (week_string_college_array 下标)
        private int isspecial;//0 普通班，1 专项班
        /**
         * A string flag, so compare it with equals("1"), not with ==.
         */
        private String haveAuth;//"1" 有权限
        /**
         * Also a string, compared the same way as haveAuth.
         */
        private String isStudy;//"1" 已学习

        public String getChapterId() {
            return chapterId;
        }

        public String getChapterTitle() {
            return chapterTitle;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getTeachername() {
            return teachername;
        }

        public String getTeacherimg() {
            return teacherimg;
        }

        public String getCourseimg() {
            return courseimg;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public int getWeekday() {
            return weekday;
        }

        public int getIsspecial() {
            return isspecial;
        }

        public String getHaveAuth() {
            return haveAuth;
        }

        public String getIsStudy() {
            return isStudy;
        }
    }
}
