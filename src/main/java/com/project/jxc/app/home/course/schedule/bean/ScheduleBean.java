/*
 * Models the chapter reply. It is a Serializable envelope with the payload in data plus errorCode,
 * errorMsg and result strings, and the chapter fields in the nested DataBean. Most members are
 * plain get/set pairs, but several getters normalise what was stored. chapterType and type fall
 * back to "0" when empty, and credStatus, isEvaluate, studyDuration and studyStatus are held as
 * strings yet read back as ints, with 0 for empty. Setters keep raw values, so this normalisation
 * happens on every read, not on write. Fields typed Object or List<?> keep values whose shape is
 * not modelled here.
 */
package com.project.jxc.app.home.course.schedule.bean;

import java.io.Serializable;
import java.util.List;

import me.spark.mvvm.utils.StringUtils;

/**
 * 课程学习主页数据bean
 */
public class ScheduleBean implements Serializable {

    /**
     * Chapter payload; the view model dereferences it without a null check when the event status
     * is true, so a successful reply must carry it.
     */
    private DataBean data;
    /**
     * Envelope strings; the screen's handler reads only data and relies on the event's own status
     * flag instead.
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


    /**
     * Per-chapter data. Since it is Serializable, every value held at serialization time must
     * itself be serializable, which matters for the Object and List<?> fields because their
     * runtime types are not fixed here.
     */
    public static class DataBean implements Serializable {

        private String audioPath;
        private String cardaudio;
        /**
         * Typed Object, so callers must check the runtime type before using it.
         */
        private Object cardaudioduration;
        /**
         * When empty, the view model lets oral practice open without the course being studied
         * first.
         */
        private String cardcontent;
        private String categoryName; // 课程名称
        private String categoryid; // 课程ID
        private String chapterType; // 章节类型，为空时视为"0"
        private String chaptercover; // 课程封面
        private String chapterid; // 课程章节ID
        private String chaptertitle; // 课程章节名称
        private boolean courseLevel;

        private String coursevideo;

        //学习资料
        private String coursewarepath; // 课件地址

        private String createtime;
        /**
         * Kept as text; only getCredStatus converts it to a number.
         */
        private String credStatus; // 口语练习状态 "0"-未完成，非"0"-完成
        private Object credStudyDuration;
        private String haveAuth;
        private String haveend;

        private String isEvaluate; // 课程评价 "0"-未完成，非"0"-完成
        private Object isFreeAuth;
        private int isSpecial;
        private boolean isaudiovisual;
        private boolean isexperience;
        private boolean isreview;
        private String mustStudy;
        private Object ownAuth;
        private Object pageNum;
        private Object pageSize;
        private String releasetime;
        private int sort;
        private String status;
        /**
         * Stored as text; getStudyDuration turns it into an int before the view model formats it
         * for display.
         */
        private String studyDuration;
        /**
         * After parsing, any non-zero value unlocks oral practice when the chapter has card
         * content.
         */
        private String studyStatus; // 课程学习进度
        private String teacherimg; // 老师头像
        private String teachername; // 老师
        private String type; // 课程分类，为空时视为"0"
        private String updatetime;
        private Object weekDay;
        private int wordnum;
        /**
         * Wildcard element type, so items read from these lists come back as Object.
         */
        private List<?> quizItemBankList;
        private List<?> statusList;
        private List<?> stepInfos;

        public String getAudioPath() {
            return audioPath;
        }

        public void setAudioPath(String audioPath) {
            this.audioPath = audioPath;
        }

        public String getCardaudio() {
            return cardaudio;
        }

        public void setCardaudio(String cardaudio) {
            this.cardaudio = cardaudio;
        }

        public Object getCardaudioduration() {
            return cardaudioduration;
        }

        public void setCardaudioduration(Object cardaudioduration) {
            this.cardaudioduration = cardaudioduration;
        }

        public String getCardcontent() {
            return cardcontent;
        }

        public void setCardcontent(String cardcontent) {
            this.cardcontent = cardcontent;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        /**
         * Returns the stored value when non-empty, else "0": for example "" reads as "0" and "2"
         * reads as "2".
         */
        public String getChapterType() {
            if(StringUtils.isNotEmpty(chapterType)){
                return chapterType;
            }else {
                return "0";
            }
        }

        public void setChapterType(String chapterType) {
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

        public boolean isCourseLevel() {
            return courseLevel;
        }

        public void setCourseLevel(boolean courseLevel) {
            this.courseLevel = courseLevel;
        }

        public String getCoursevideo() {
            return coursevideo;
        }

        public void setCoursevideo(String coursevideo) {
            this.coursevideo = coursevideo;
        }

        public String getCoursewarepath() {
            return coursewarepath;
        }

        public void setCoursewarepath(String coursewarepath) {
            this.coursewarepath = coursewarepath;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Parses with Integer.valueOf and unboxes the result: "1" gives 1 and "" gives 0. Text
         * that is not a plain decimal integer, such as "yes" or " 1", throws NumberFormatException
         * out of this getter.
         */
        public int getCredStatus() {
            if(StringUtils.isNotEmpty(credStatus)){
                return Integer.valueOf(credStatus);
            }else{
                return 0;
            }
        }

        /**
         * Stores the raw string; it is only checked when getCredStatus parses it.
         */
        public void setCredStatus(String credStatus) {
            this.credStatus = credStatus;
        }

        public Object getCredStudyDuration() {
            return credStudyDuration;
        }

        public void setCredStudyDuration(Object credStudyDuration) {
            this.credStudyDuration = credStudyDuration;
        }

        public String getHaveAuth() {
            return haveAuth;
        }

        public void setHaveAuth(String haveAuth) {
            this.haveAuth = haveAuth;
        }

        public String getHaveend() {
            return haveend;
        }

        public void setHaveend(String haveend) {
            this.haveend = haveend;
        }

        /**
         * Same parse-or-zero rule as getCredStatus: "0" and "" both give 0, so callers cannot tell
         * an unset value from an explicit 0.
         */
        public int getIsEvaluate() {
            if(StringUtils.isNotEmpty(isEvaluate)){
                return Integer.valueOf(isEvaluate);
            }else{
                return 0;
            }
        }

        public void setIsEvaluate(String isEvaluate) {
            this.isEvaluate = isEvaluate;
        }

        public Object getIsFreeAuth() {
            return isFreeAuth;
        }

        public void setIsFreeAuth(Object isFreeAuth) {
            this.isFreeAuth = isFreeAuth;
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

        public void setIsaudiovisual(boolean isaudiovisual) {
            this.isaudiovisual = isaudiovisual;
        }

        public boolean isIsexperience() {
            return isexperience;
        }

        public void setIsexperience(boolean isexperience) {
            this.isexperience = isexperience;
        }

        public boolean isIsreview() {
            return isreview;
        }

        public void setIsreview(boolean isreview) {
            this.isreview = isreview;
        }

        public String getMustStudy() {
            return mustStudy;
        }

        public void setMustStudy(String mustStudy) {
            this.mustStudy = mustStudy;
        }

        public Object getOwnAuth() {
            return ownAuth;
        }

        public void setOwnAuth(Object ownAuth) {
            this.ownAuth = ownAuth;
        }

        public Object getPageNum() {
            return pageNum;
        }

        public void setPageNum(Object pageNum) {
            this.pageNum = pageNum;
        }

        public Object getPageSize() {
            return pageSize;
        }

        public void setPageSize(Object pageSize) {
            this.pageSize = pageSize;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public void setReleasetime(String releasetime) {
            this.releasetime = releasetime;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Parse-or-zero: "" gives 0 and "90" gives 90. A value outside int range, such as
         * "3000000000", throws NumberFormatException.
         */
        public int getStudyDuration() {
            if(StringUtils.isNotEmpty(studyDuration)){
                return Integer.valueOf(studyDuration);
            }else{
                return 0;
            }
        }

        public void setStudyDuration(String studyDuration) {
            this.studyDuration = studyDuration;
        }

        /**
         * Parse-or-zero; the view model only compares the result with 0, so statuses 1 and 2 both
         * unlock practice.
         */
        public int getStudyStatus() {
            if(StringUtils.isNotEmpty(studyStatus)){
                return Integer.valueOf(studyStatus);
            }else{
                return 0;
            }
        }

        /**
         * Stored as given; getStudyStatus parses it again on each call.
         */
        public void setStudyStatus(String studyStatus) {
            this.studyStatus = studyStatus;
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

        /**
         * Same fallback as getChapterType: an empty value reads as "0".
         */
        public String getType() {
            if(StringUtils.isNotEmpty(type)){
                return type;
            }else {
                return "0";
            }
        }

        /**
         * An empty string stays stored as it is and is mapped to "0" only on read.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public Object getWeekDay() {
            return weekDay;
        }

        public void setWeekDay(Object weekDay) {
            this.weekDay = weekDay;
        }

        public int getWordnum() {
            return wordnum;
        }

        public void setWordnum(int wordnum) {
            this.wordnum = wordnum;
        }

        /**
         * Returns the stored reference, so changes made through it affect this bean.
         */
        public List<?> getQuizItemBankList() {
            return quizItemBankList;
        }

        public void setQuizItemBankList(List<?> quizItemBankList) {
            this.quizItemBankList = quizItemBankList;
        }

        public List<?> getStatusList() {
            return statusList;
        }

        public void setStatusList(List<?> statusList) {
            this.statusList = statusList;
        }

        public List<?> getStepInfos() {
            return stepInfos;
        }

        public void setStepInfos(List<?> stepInfos) {
            this.stepInfos = stepInfos;
        }
    }
}
