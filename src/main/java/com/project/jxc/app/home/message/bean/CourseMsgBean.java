/*
 * Holds one page of teacher reviews of the user's check-ins, with a last-page flag for paging and
 * per-item read state. Only the read flag can be changed after parsing, which lets the list mark
 * an item read locally.
 */
package com.project.jxc.app.home.message.bean;

import java.util.List;

/**
 * 点评消息分页列表：老师点评了用户的哪条打卡。
 */
public class CourseMsgBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    private DataEntity data;

    public String getResult() {
        return result;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {

        private boolean isLastPage;//是否最后一页
        private List<ListEntity> list;

        /**
         * Tells a pager whether more pages follow; false on a fresh object, since the field is
         * never set in this class.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public List<ListEntity> getList() {
            return list;
        }

        /**
         * Each entry links a review id to the check-in it reviews; the read flag drives the red
         * dot in CourseMessageAdapter.
         */
        public static class ListEntity {

            private String courseReviewUserId;//点评消息id
            private String learnBlogId;//被点评的打卡id
            private String teacherName;//点评老师
            private String reviewContent;//点评内容
            private String createTime;//点评时间
            private boolean isRead;//是否已读

            public String getCourseReviewUserId() {
                return courseReviewUserId;
            }

            public String getLearnBlogId() {
                return learnBlogId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getReviewContent() {
                return reviewContent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public boolean isIsRead() {
                return isRead;
            }

            /**
             * The only setter in the class, so marking a review read is the one local change a
             * caller can make to an entry.
             */
            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }
        }
    }
}
