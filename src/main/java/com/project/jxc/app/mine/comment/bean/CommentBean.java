/*
 * Holds one page of the comment list: the outer object carries the status fields, DataBean the
 * page and each ListBean one entry. A caller reads getList for the rows and isIsLastPage to decide
 * whether to ask for another page.
 */
package com.project.jxc.app.mine.comment.bean;

import java.util.List;

/**
 * One page of the teacher comments on the user's clock-ins; isLastPage ends the load-more.
 */
public class CommentBean {

    private DataBean data;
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
         * A primitive, so it is false until set, and a page on which it is never set looks as if
         * more can be loaded.
         */
        private boolean isLastPage;
        /**
         * Null until set. Both an empty list and a null one are possible, so callers check before
         * iterating.
         */
        private List<ListBean> list;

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
         * Every field is a String, so values such as status are compared as text, for example
         * equals("1"), and not as numbers.
         */
        public static class ListBean {
            private String blogid;
            private String categoryName;
            private String chapterTitle;
            /**
             * Kept as the server's text; nothing here parses or formats it.
             */
            private String createtime;
            /**
             * "1" marks a comment the teacher has answered.
             */
            private String status;

            public String getBlogid() {
                return blogid;
            }

            public void setBlogid(String blogid) {
                this.blogid = blogid;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getChapterTitle() {
                return chapterTitle;
            }

            public void setChapterTitle(String chapterTitle) {
                this.chapterTitle = chapterTitle;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
