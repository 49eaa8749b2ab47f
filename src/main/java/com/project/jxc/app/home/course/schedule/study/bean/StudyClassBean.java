/*
 * Holds a study-class result as a four-level tree of plain accessor beans: the outer object
 * carries one DataBean, whose stepInfos list holds StepInfosBean entries, each of which holds a
 * list of StepModelInfosBean entries. No method validates, copies or derives anything; each getter
 * returns its field as stored and each setter replaces it, so a caller that mutates a returned
 * list changes the bean itself. Only StepModelInfosBean also carries Android UI state, a Handler
 * and two Spannable values, beside its text, audio path and word-list fields. No order of calls is
 * enforced; unset reference fields read as null, int fields as 0 and boolean fields as false.
 */
package com.project.jxc.app.home.course.schedule.study.bean;

import android.os.Handler;
import android.text.Spannable;

import com.project.jxc.app.ui.reader.WordInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level response wrapper, holding the payload in data plus errorCode, errorMsg and result.
 * This class and its nested beans implement Serializable. The handler and spannable UI state are
 * transient and are not carried through Java serialization.
 */
public class StudyClassBean  implements Serializable{

    /**
     * Stays null until setData is called, so a chain such as getData().getStepInfos() must check
     * for null first.
     */
    private DataBean data;
    /**
     * Kept as text and never inspected by this class, so deciding whether a response succeeded is
     * left entirely to callers.
     */
    private String   errorCode;
    private String   errorMsg;
    private String   result;

    /**
     * Returns the same DataBean instance the wrapper holds, so changes made through it are visible
     * to every holder of this wrapper.
     */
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
     * Static nested, so it can be built and serialized without an outer StudyClassBean;
     * serializing the wrapper writes this bean and, through stepInfos, every nested step and model
     * entry.
     */
    public static class DataBean implements Serializable {

        private String           cardaudio;
        /**
         * Declared as Object, so callers must check the runtime type before casting; if it holds a
         * value that is not Serializable, writing the enclosing bean with Java serialization
         * throws NotSerializableException.
         */
        private Object           cardaudioduration;//课程时长
        private String           cardcontent;
        private String           categoryName;//课程名字
        private String           categoryid;//课程id
        /**
         * A primitive int, so a value that was never set reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        private int              chapterType;
        private String           chaptercover;
        private String           chapterid;//章节id
        private String           chaptertitle;//章节
        private boolean          courseLevel;
        private String           coursevideo;
        private String           coursewarepath;
        private String           createtime;
        /**
         * Stored as a String rather than a number, so any arithmetic on it needs parsing first,
         * and null is possible when never set.
         */
        private String                   haveend;//学习进度
        /**
         * Unlike the other is-prefixed flags this is an int, so its getter is getIsSpecial and any
         * non-zero value is possible, not just true or false.
         */
        private int                      isSpecial;
        private boolean                  isaudiovisual;
        private boolean                  isexperience;
        private boolean                  isreview;
        /**
         * Like cardaudioduration, these three are typed Object, so their runtime type is unknown
         * here and the same cast and serialization rules apply.
         */
        private Object                   ownAuth;
        private Object                   pageNum;
        private Object                   pageSize;
        private String                   releasetime;
        /**
         * An int here, whereas StepModelInfosBean.sort is an Object; the value is only stored, and
         * no code in this class reorders any list by it.
         */
        private int                      sort;
        private String                   status;
        private String                   teacherimg;//教师头像
        private String                   teachername;//教师名字
        private String                   updatetime;
        /**
         * Not derived from any list size and not kept in step with listWord or hideListWord; the
         * class just stores whatever count is set.
         */
        private int                      wordnum;
        /**
         * With a List<?> type, callers can read elements only as Object and cannot add anything
         * but null through this reference.
         */
        private List<?>                  quizItemBankList;
        private List<?>                  statusList;
        /**
         * Entries keep the order of the list passed to setStepInfos; nothing here sorts them by
         * StepInfosBean.sort.
         */
        private List<StepInfosBean>      stepInfos;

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

        public String getHaveend() {
            return haveend;
        }

        public void setHaveend(String haveend) {
            this.haveend = haveend;
        }

        public int getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(int isSpecial) {
            this.isSpecial = isSpecial;
        }

        /**
         * The getter name doubles the prefix, isIsaudiovisual, because the field itself starts
         * with is; the same holds for isIsexperience and isIsreview.
         */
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

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public int getWordnum() {
            return wordnum;
        }

        public void setWordnum(int wordnum) {
            this.wordnum = wordnum;
        }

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

        /**
         * Returns the live list, so adding or removing entries through it changes this DataBean
         * directly.
         */
        public List<StepInfosBean> getStepInfos() {
            return stepInfos;
        }

        public void setStepInfos(List<StepInfosBean> stepInfos) {
            this.stepInfos = stepInfos;
        }

        /**
         * One step of a chapter, holding its own list of model entries; serialized together with
         * the enclosing DataBean.
         */
        public static class StepInfosBean implements Serializable {

            /**
             * Repeats a chapter id beside DataBean.chapterid, but nothing here checks that the two
             * values match.
             */
            private String          chapterid;
            private String          createtime;
            private String          guidelanguage;
            private int             sort;
            private String          status;
            private String          stepid;
            private String          stepname;
            /**
             * May be null if never set; iterating it without a check throws NullPointerException.
             */
            private List<StepModelInfosBean> stepModelInfos;

            public String getChapterid() {
                return chapterid;
            }

            public void setChapterid(String chapterid) {
                this.chapterid = chapterid;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getGuidelanguage() {
                return guidelanguage;
            }

            public void setGuidelanguage(String guidelanguage) {
                this.guidelanguage = guidelanguage;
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

            public String getStepid() {
                return stepid;
            }

            public void setStepid(String stepid) {
                this.stepid = stepid;
            }

            public String getStepname() {
                return stepname;
            }

            public void setStepname(String stepname) {
                this.stepname = stepname;
            }

            /**
             * Returns the live list, so edits through the result change this step directly.
             */
            public List<StepModelInfosBean> getStepModelInfos() {
                return stepModelInfos;
            }

            public void setStepModelInfos(List<StepModelInfosBean> stepModelInfos) {
                this.stepModelInfos = stepModelInfos;
            }

            /**
             * One model entry within a step; pairs shown and hidden variants of content, title and
             * audio, and adds Android UI state that is excluded from Java serialization.
             */
            public static class StepModelInfosBean implements Serializable {

                private String                createtime;
                /**
                 * Fields prefixed hide form a second set alongside the shown ones, e.g.
                 * hideslowaudiopath beside slowaudiopath; the class keeps both sets independent
                 * and never switches between them itself.
                 */
                private String                hideModelContent;
                /**
                 * The hidden and shown sides each hold three separate audio path fields, normal,
                 * quick and slow, each set and read on its own.
                 */
                private String                hidenormaladuiopath;//普通速度语频
                private String                hideornot;//是否隐藏
                private String                hidequickaudiopath;// 快速播放
                private String                hideslowaudiopath;//慢速语频
                private String                hidestepmodelcontent;
                private String                hidetitle;//隐藏标题
                private String                modelContent;//内容
                private String                modelid;
                private String                normaladuiopath;// 普通速度语频
                private String                quickaudiopath;//快速语频
                private String                slowaudiopath;//慢速语频
                /**
                 * Typed Object, unlike the int sort of the outer beans, so comparing two entries
                 * needs a type check and cast first.
                 */
                private Object                sort;
                private String                status;
                private Object                stepModelContentClass;
                private String                stepid;
                private String                stepmodelcontent;//显示内容
                private String                stepname;
                private String                teacherimg;//老师头像
                private List<?>               modelAudioList;
                /**
                 * Serialized with the bean, so writing it succeeds only if every element held at
                 * that time is serializable.
                 */
                private List<WordInfo>        listWord;//单词
                private List<WordInfo>        hideListWord;//隐藏单词
                /**
                 * Transient: after Java deserialization this reads as null, so setHandler must be
                 * called again before code relies on it.
                 */
                private transient Handler     handler;
                /**
                 * Transient like hideSpannable, so both read as null after Java deserialization
                 * and must be rebuilt from the word lists and content.
                 */
                private transient Spannable   spannable;//单词渲染
                private transient Spannable   hideSpannable;//隐藏单词渲染
                /**
                 * Plain booleans that are not transient, so they survive Java serialization while
                 * the Spannable and Handler fields do not; both default to false.
                 */
                private boolean               changhidespeed;
                private boolean               changshowspeed;

                /**
                 * Can return null when never set or after the bean was deserialized, so callers
                 * must check before posting to it.
                 */
                public Handler getHandler() {
                    return handler;
                }

                public void setHandler(Handler handler) {
                    this.handler = handler;
                }

                public List<WordInfo> getHideListWord() {
                    return hideListWord;
                }

                public void setHideListWord(List<WordInfo> hideListWord) {
                    this.hideListWord = hideListWord;
                }

                public Spannable getHideSpannable() {
                    return hideSpannable;
                }

                public void setHideSpannable(Spannable hideSpannable) {
                    this.hideSpannable = hideSpannable;
                }

                /**
                 * Returns the stored Spannable itself, not a copy, so spans added through the
                 * result change what every holder of this bean sees.
                 */
                public Spannable getSpannable() {
                    return spannable;
                }

                public void setSpannable(Spannable spannable) {
                    this.spannable = spannable;
                }

                public List<WordInfo> getListWord() {
                    return listWord;
                }

                /**
                 * Replaces the stored list reference; any Spannable built earlier is not
                 * recomputed here.
                 */
                public void setListWord(List<WordInfo> listWord) {
                    this.listWord = listWord;
                }

                public String getTeacherimg() {
                    return teacherimg;
                }

                public void setTeacherimg(String teacherimg) {
                    this.teacherimg = teacherimg;
                }

                public boolean isChanghidespeed() {
                    return changhidespeed;
                }

                public void setChanghidespeed(boolean changhidespeed) {
                    this.changhidespeed = changhidespeed;
                }

                public boolean isChangshowspeed() {
                    return changshowspeed;
                }

                public void setChangshowspeed(boolean changshowspeed) {
                    this.changshowspeed = changshowspeed;
                }

                public String getCreatetime() {
                    return createtime;
                }

                public void setCreatetime(String createtime) {
                    this.createtime = createtime;
                }

                public String getHideModelContent() {
                    return hideModelContent;
                }

                public void setHideModelContent(String hideModelContent) {
                    this.hideModelContent = hideModelContent;
                }

                public String getHidenormaladuiopath() {
                    return hidenormaladuiopath;
                }

                public void setHidenormaladuiopath(String hidenormaladuiopath) {
                    this.hidenormaladuiopath = hidenormaladuiopath;
                }

                public String getHideornot() {
                    return hideornot;
                }

                public void setHideornot(String hideornot) {
                    this.hideornot = hideornot;
                }

                public String getHidequickaudiopath() {
                    return hidequickaudiopath;
                }

                public void setHidequickaudiopath(String hidequickaudiopath) {
                    this.hidequickaudiopath = hidequickaudiopath;
                }

                public String getHideslowaudiopath() {
                    return hideslowaudiopath;
                }

                public void setHideslowaudiopath(String hideslowaudiopath) {
                    this.hideslowaudiopath = hideslowaudiopath;
                }

                public String getHidestepmodelcontent() {
                    return hidestepmodelcontent;
                }

                public void setHidestepmodelcontent(String hidestepmodelcontent) {
                    this.hidestepmodelcontent = hidestepmodelcontent;
                }

                public String getHidetitle() {
                    return hidetitle;
                }

                public void setHidetitle(String hidetitle) {
                    this.hidetitle = hidetitle;
                }

                public String getModelContent() {
                    return modelContent;
                }

                public void setModelContent(String modelContent) {
                    this.modelContent = modelContent;
                }

                public String getModelid() {
                    return modelid;
                }

                public void setModelid(String modelid) {
                    this.modelid = modelid;
                }

                public String getNormaladuiopath() {
                    return normaladuiopath;
                }

                public void setNormaladuiopath(String normaladuiopath) {
                    this.normaladuiopath = normaladuiopath;
                }

                public String getQuickaudiopath() {
                    return quickaudiopath;
                }

                public void setQuickaudiopath(String quickaudiopath) {
                    this.quickaudiopath = quickaudiopath;
                }

                public String getSlowaudiopath() {
                    return slowaudiopath;
                }

                public void setSlowaudiopath(String slowaudiopath) {
                    this.slowaudiopath = slowaudiopath;
                }

                /**
                 * Returns whatever object was set, possibly null, with no conversion to a number.
                 */
                public Object getSort() {
                    return sort;
                }

                public void setSort(Object sort) {
                    this.sort = sort;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public Object getStepModelContentClass() {
                    return stepModelContentClass;
                }

                public void setStepModelContentClass(Object stepModelContentClass) {
                    this.stepModelContentClass = stepModelContentClass;
                }

                public String getStepid() {
                    return stepid;
                }

                public void setStepid(String stepid) {
                    this.stepid = stepid;
                }

                public String getStepmodelcontent() {
                    return stepmodelcontent;
                }

                public void setStepmodelcontent(String stepmodelcontent) {
                    this.stepmodelcontent = stepmodelcontent;
                }

                public String getStepname() {
                    return stepname;
                }

                public void setStepname(String stepname) {
                    this.stepname = stepname;
                }

                /**
                 * Returns the live list typed List<?>, so its elements can be read only as Object.
                 */
                public List<?> getModelAudioList() {
                    return modelAudioList;
                }

                public void setModelAudioList(List<?> modelAudioList) {
                    this.modelAudioList = modelAudioList;
                }
            }
        }
    }
}
