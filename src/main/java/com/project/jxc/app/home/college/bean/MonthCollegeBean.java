/*
 * Holds one month of the college timetable. calendars marks the days that have a lesson,
 * collegeClassVos lists that month's lessons, and the top-level fields give study totals. Status
 * and permission flags arrive as strings with different conventions in the two lists, so compare
 * each by its own values.
 */
package com.project.jxc.app.home.college.bean;

import java.util.List;

/**
 * 学院课程表一个月的数据：日历上有课的日子、当月课程和学习统计。
 */
public class MonthCollegeBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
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
         * A string, so parse it before doing any arithmetic.
         */
        private String percentageComplete;//课程完成百分比
        /**
         * Also a string count.
         */
        private String studyNum;//已学课程数
        /**
         * For example, 3725 seconds is 1 hour (3725 / 3600), 2 minutes and 5 seconds (remainder
         * 125 = 2 × 60 + 5).
         */
        private int studyTime;//学习时长 (秒)
        private List<CalendarsBean> calendars;
        private List<CollegeClassVosBean> collegeClassVos;

        public String getPercentageComplete() {
            return percentageComplete;
        }

        public String getStudyNum() {
            return studyNum;
        }

        public int getStudyTime() {
            return studyTime;
        }

        public List<CalendarsBean> getCalendars() {
            return calendars;
        }

        public List<CollegeClassVosBean> getCollegeClassVos() {
            return collegeClassVos;
        }

        /**
         * One lesson date for marking the calendar; the status codes are strings, so compare them
         * with equals.
         */
        public static class CalendarsBean {

            private String releaseTime;//上课时间 yyyy-MM-dd HH:mm:ss
            private String status;//0 未开始，1 已学习，2 备课中
            private String chapterId;//章节id

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getStatus() {
                return status;
            }

            public String getChapterId() {
                return chapterId;
            }
        }

        /**
         * One lesson card in the month list.
         */
        public static class CollegeClassVosBean {

            private String chapterId;//章节id
            private String chapterTitle;//章节标题
            private String categoryName;//课程分类名称
            private String teacherName;//主讲老师
            private String teacherImg;//老师头像相对路径
            private String chapterCover;//封面相对路径
            private String releaseTime;//上课时间
            /**
             * Unlike weekday in CollegeListBean, this field is 1 to 7 rather than an array index.
             */
            private int weekDay;//星期 1 到 7
            private String status;//"1" 已学习
            /**
             * A "true" string here, unlike the "1" used by CollegeListBean.haveAuth.
             */
            private String haveAuth;//"true" 有权限

            public String getChapterId() {
                return chapterId;
            }

            public String getChapterTitle() {
                return chapterTitle;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getTeacherImg() {
                return teacherImg;
            }

            public String getChapterCover() {
                return chapterCover;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public int getWeekDay() {
                return weekDay;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns the raw string despite the is prefix, so compare it with equals("true").
             */
            public String isHaveAuth() {
                return haveAuth;
            }
        }
    }
}
