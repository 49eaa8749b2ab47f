/*
 * Holds one page of a chapter list response: a data payload plus errorCode, errorMsg and result
 * strings beside it. DataBean carries the page's chapters and whether more pages follow. Each
 * ListBean describes one chapter with its title, cover, teacher, type, study status, preview flag
 * and ownership flag. No field has an initial value, so anything left unset reads as null, false
 * or 0.
 */
package com.project.jxc.app.home.course.bean;

import java.util.List;

/**
 * 课程章节分页列表
 */
public class CourseListBean {

    /**
     * Null until set, so callers must check it before reading the page.
     */
    private DataBean data;
    /**
     * The status fields hold strings exactly as set, and nothing in this class checks them, so
     * deciding success is up to the reader.
     */
    private String errorCode;
    private String errorMsg;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class DataBean {

        /**
         * Defaults to false, so a page that never sets it looks as if more pages follow.
         */
        private boolean isLastPage; // 是否最后一页
        /**
         * May be null as well as empty, so check both before iterating.
         */
        private List<ListBean> list;

        /**
         * The accessors keep the field's "is" prefix, which makes the property accessors
         * isIsLastPage and setIsLastPage rather than isLastPage.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One chapter row. Course chapters and quizzes share this type and are told apart by
         * chapterType.
         */
        public static class ListBean {

            private String categoryName; // 课程名称
            /**
             * An unset value reads as 0, which is the course case.
             */
            private int chapterType; // 0 课程，其他为检测
            private String chaptercover; // 章节封面
            private String chapterid; // 章节ID
            private String chaptertitle; // 章节名称
            /**
             * This is a String, so compare it with "1".equals(...) rather than ==. Null or any
             * other value counts as not learned.
             */
            private String credStatus; // "1" 已学习
            /**
             * Both flags default to false when unset, which reads as no preview and not owned.
             */
            private boolean isaudiovisual; // 是否试听
            private boolean ownAuth; // 是否拥有该课程
            private String teacherimg;
            private String teachername;

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public int getChapterType() {
                return chapterType;
            }

            public void setChapterType(int chapterType) {
                this.chapterType = chapterType;
            }

            public String getChaptercover() {
                return chaptercover;
            }

            public void setChaptercover(String chaptercover) {
                this.chaptercover = chaptercover;
            }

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

            public String getCredStatus() {
                return credStatus;
            }

            public void setCredStatus(String credStatus) {
                this.credStatus = credStatus;
            }

            public boolean isIsaudiovisual() {
                return isaudiovisual;
            }

            public void setIsaudiovisual(boolean isaudiovisual) {
                this.isaudiovisual = isaudiovisual;
            }

            public boolean isOwnAuth() {
                return ownAuth;
            }

            public void setOwnAuth(boolean ownAuth) {
                this.ownAuth = ownAuth;
            }

            public String getTeacherimg() {
                return teacherimg;
            }

            public void setTeacherimg(String teacherimg) {
                this.teacherimg = teacherimg;
            }

            public String getTeachername() {
                return teachername;
            }

            public void setTeachername(String teachername) {
                this.teachername = teachername;
            }
        }
    }
}
