/*
 * Holds one parsed list response: error code, message and result strings, plus a list of learning
 * stages that each carry their own chapters. getAllBean turns this nested stage-to-chapter
 * structure into one flat chapter list. For each chapter it copies the owning stage's position,
 * start and end time, sort number and target, then appends the chapters stage by stage. The copy
 * is written into the chapter objects themselves, so chapters reached through getData carry the
 * same values afterwards. In the flat list, chapters with equal headerId come from the same stage
 * and sit next to each other.
 */
package com.project.jxc.app.vip.custom.coustomlist.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomListBean implements Serializable {

    private String errorCode;
    private String errorMsg;
    private String result;
    /**
     * Stages in the order they were set; a stage's index in this list becomes the headerId of its
     * chapters in getAllBean.
     */
    private List<DataBean> data;
    public String name;
    public String monthName;
    public String time;
    public String  money;//金额
    public long yearmonth;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Returns null, not an empty list, when data is null or empty, so callers must check for null.
     * When every stage has a null chapter list, the result is an empty list instead. Example: two
     * stages with three and two chapters give five entries whose headerId values are 0,0,0,1,1.
     * Calling it again writes the same values and returns a new list holding the same chapter
     * objects.
     */
    public List<DataBean.StageChapterVosBean> getAllBean() {
        //把每个阶段的下标、时间、排序和目标写入其章节，再把所有章节展开成一个列表
        if (getData() == null || getData().size() <= 0) return null;
        List<DataBean.StageChapterVosBean> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            // A stage whose stageChapterVos is null has no chapters to add and is skipped.
            if (getData().get(i).getStageChapterVos() == null) continue;
            for (int x = 0; x < getData().get(i).getStageChapterVos().size(); x++) {
                // headerId is the stage's position i in data, not its stageid or stagesort, so
                // reordering data changes the ids the next call assigns.
                getData().get(i).getStageChapterVos().get(x).setHeaderId(i);
                // The stage's current string references are stored in the chapter. A later setter
                // call on the DataBean does not reach chapters already flattened until getAllBean
                // runs again.
                getData().get(i).getStageChapterVos().get(x).setStarttime(getData().get(i).getStarttime());
                getData().get(i).getStageChapterVos().get(x).setEndtime(getData().get(i).getEndtime());
                getData().get(i).getStageChapterVos().get(x).setStagesort(getData().get(i).getStagesort());
                getData().get(i).getStageChapterVos().get(x).setStagetarget(getData().get(i).getStagetarget());
                // Chapters keep their order within a stage, and stages keep their order in data.
                list.add(getData().get(i).getStageChapterVos().get(x));
            }
        }
        return list;
    }

    /**
     * One learning stage with its time span, sort number and target, plus the chapters that belong
     * to it.
     */
    public static class DataBean {

        private String createtime;
        private String endtime;
        private String nowStage;
        private int stagechapternum;
        private String stageid;
        /**
         * Copied into every chapter's own stagesort field by getAllBean; stays 0 when never set.
         */
        private int stagesort;
        private String stagetarget;
        private String starttime;
        private String status;
        private String updatetime;
        private String userid;
        private int weekforeignteachers;
        /**
         * May be null; getAllBean then skips this stage and adds no chapters for it.
         */
        private List<StageChapterVosBean> stageChapterVos;


        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getNowStage() {
            return nowStage;
        }

        public void setNowStage(String nowStage) {
            this.nowStage = nowStage;
        }

        public int getStagechapternum() {
            return stagechapternum;
        }

        public void setStagechapternum(int stagechapternum) {
            this.stagechapternum = stagechapternum;
        }

        public String getStageid() {
            return stageid;
        }

        public void setStageid(String stageid) {
            this.stageid = stageid;
        }

        public int getStagesort() {
            return stagesort;
        }

        public void setStagesort(int stagesort) {
            this.stagesort = stagesort;
        }

        public String getStagetarget() {
            return stagetarget;
        }

        public void setStagetarget(String stagetarget) {
            this.stagetarget = stagetarget;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public int getWeekforeignteachers() {
            return weekforeignteachers;
        }

        public void setWeekforeignteachers(int weekforeignteachers) {
            this.weekforeignteachers = weekforeignteachers;
        }

        public List<StageChapterVosBean> getStageChapterVos() {
            return stageChapterVos;
        }

        public void setStageChapterVos(List<StageChapterVosBean> stageChapterVos) {
            this.stageChapterVos = stageChapterVos;
        }

        /**
         * One chapter. Besides its own fields, it holds copies of its parent stage's index, times,
         * sort number and target, which only getAllBean fills in.
         */
        public static class StageChapterVosBean {
            //所属阶段的下标
            private int  headerId;
            private String chapterCover;
            private String chapterTitle;
            private int chapterType;
            private String chapterid;
            private int chaptersort;
            private int chapterweeksort;
            private String createtime;
            private String credStatus;
            /**
             * Separate from the int stagesort field further down: getStageSort returns this
             * Object, while getStagesort returns the value getAllBean copies from the stage.
             */
            private Object stageSort;
            private String stagechapterid;
            private String stageid;
            private String status;
            private String studyStatus;
            private String studyday;
            private String updatetime;
            private Object week;
            private String weekday;

            //用来显示阶段
            private int stagesort;


            //阶段时间和目标
            private String endtime;
            private String starttime;
            private String stagetarget;


            /**
             * Null until getAllBean copies the parent stage's target here.
             */
            public String getStagetarget() {
                return stagetarget;
            }

            public void setStagetarget(String stagetarget) {
                this.stagetarget = stagetarget;
            }

            /**
             * Null until getAllBean copies the parent stage's end time; getStarttime follows the
             * same rule.
             */
            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            /**
             * Holds the parent stage's sort number only after getAllBean; before that it reads 0.
             */
            public int getStagesort() {
                return stagesort;
            }

            public void setStagesort(int stagesort) {
                this.stagesort = stagesort;
            }

            /**
             * Reads 0 until getAllBean sets it, which is the same value as the first stage, so the
             * list should be built with getAllBean before grouping by it.
             */
            public int getHeaderId() {
                return headerId;
            }

            public void setHeaderId(int headerId) {
                this.headerId = headerId;
            }

            public String getChapterCover() {
                return chapterCover;
            }

            public void setChapterCover(String chapterCover) {
                this.chapterCover = chapterCover;
            }

            public String getChapterTitle() {
                return chapterTitle;
            }

            public void setChapterTitle(String chapterTitle) {
                this.chapterTitle = chapterTitle;
            }

            public int getChapterType() {
                return chapterType;
            }

            public void setChapterType(int chapterType) {
                this.chapterType = chapterType;
            }

            public String getChapterid() {
                return chapterid;
            }

            public void setChapterid(String chapterid) {
                this.chapterid = chapterid;
            }

            public int getChaptersort() {
                return chaptersort;
            }

            public void setChaptersort(int chaptersort) {
                this.chaptersort = chaptersort;
            }

            public int getChapterweeksort() {
                return chapterweeksort;
            }

            public void setChapterweeksort(int chapterweeksort) {
                this.chapterweeksort = chapterweeksort;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getCredStatus() {
                return credStatus;
            }

            public void setCredStatus(String credStatus) {
                this.credStatus = credStatus;
            }

            public Object getStageSort() {
                return stageSort;
            }

            public void setStageSort(Object stageSort) {
                this.stageSort = stageSort;
            }

            public String getStagechapterid() {
                return stagechapterid;
            }

            public void setStagechapterid(String stagechapterid) {
                this.stagechapterid = stagechapterid;
            }

            public String getStageid() {
                return stageid;
            }

            public void setStageid(String stageid) {
                this.stageid = stageid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStudyStatus() {
                return studyStatus;
            }

            public void setStudyStatus(String studyStatus) {
                this.studyStatus = studyStatus;
            }

            public String getStudyday() {
                return studyday;
            }

            public void setStudyday(String studyday) {
                this.studyday = studyday;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public Object getWeek() {
                return week;
            }

            public void setWeek(Object week) {
                this.week = week;
            }

            public String getWeekday() {
                return weekday;
            }

            public void setWeekday(String weekday) {
                this.weekday = weekday;
            }
        }
    }
}
