/*
 * Maps a paged chapter list response, where data wraps a list of ListBean chapters. Each chapter
 * carries an id, title, teacher, cover, time and weekday, plus flags for class type, trial, access
 * and study status. ListBean has setters as well as getters so that code can build items by hand.
 * isaudiovisual is the only ListBean field with a getter but no setter.
 */
package com.project.jxc.app.home.search.bean;

import java.util.List;

/**
 * 章节分页列表 (搜索章节、学院课程章节)。学院课程表也用 ListBean 组装列表。
 */
public class SearchListBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * Null when the response has no data. SearchViewModel checks for this before reading the list.
     */
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The list is the only part of the paged data mapped here.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One chapter row. Its primitive fields default to 0 and false when never set, which reads
         * as an ordinary class and a non-trial chapter.
         */
        public static class ListBean {

            private String chapterid;//章节id
            private String chaptertitle;//章节标题
            private String categoryName;//课程分类名称
            private String teachername;//主讲老师
            private String teacherimg;//老师头像相对路径
            private String chaptercover;//封面相对路径
            private String createtime;//上课时间 yyyy-MM-dd HH:mm:ss
            private int weekDay;//星期 1 到 7
            private int isSpecial;//0 普通班，1 专项班
            private boolean isaudiovisual;//true 试听
            /**
             * Kept as text, so access is checked by comparing with "true": both "True" and null
             * mean no access.
             */
            private String ownAuth;//"true" 有权限
            /**
             * Also a text flag, compared as a string rather than as a number.
             */
            private String credStatus;//"1" 已学习

            public String getChapterid() {
                return chapterid;
            }

            public void setChapterid(String chapterid) {
                this.chapterid = chapterid;
            }

            public String getChaptertitle() {
                return chaptertitle;
            }

            public void setChaptertitle(String chaptertitle) {
                this.chaptertitle = chaptertitle;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }

            public String getTeacherimg() {
                return teacherimg;
            }

            public void setTeacherimg(String teacherimg) {
                this.teacherimg = teacherimg;
            }

            public String getChaptercover() {
                return chaptercover;
            }

            public void setChaptercover(String chaptercover) {
                this.chaptercover = chaptercover;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public int getWeekDay() {
                return weekDay;
            }

            public void setWeekDay(int weekDay) {
                this.weekDay = weekDay;
            }

            public int getIsSpecial() {
                return isSpecial;
            }

            public void setIsSpecial(int isSpecial) {
                this.isSpecial = isSpecial;
            }

            public boolean isIsaudiovisual() {
                return isaudiovisual;
            }

            /**
             * Named like a boolean getter but returns the raw string. Callers compare it with
             * "true".
             */
            public String isOwnAuth() {
                return ownAuth;
            }

            public void setOwnAuth(String ownAuth) {
                this.ownAuth = ownAuth;
            }

            public String getCredStatus() {
                return credStatus;
            }

            public void setCredStatus(String credStatus) {
                this.credStatus = credStatus;
            }
        }
    }
}
