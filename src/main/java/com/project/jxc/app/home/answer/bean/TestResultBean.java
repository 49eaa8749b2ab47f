/*
 * Holds the outcome of the level test: a single data object, not a list, carrying the level and
 * two lists of wrongly answered questions. The audio and plain question types share the stem,
 * analysis, correct option id and option list fields. Only the audio type adds a path, a duration
 * and a local playing flag.
 */
package com.project.jxc.app.home.answer.bean;

import java.util.List;

/**
 * 水平测试结果：等级与说明，以及答错的听力题和语法题 (含正确选项与解析)。
 */
public class TestResultBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * A single object, unlike the question list in AnswerBean.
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
         * Delivered as a string, so it must be parsed before being used as a number.
         */
        private String levelCnt;//等级 1 到 9
        private String levelTitle;//等级标题
        private String levelInfo;//等级说明
        private List<AudioSubjectInfosBean> audioSubjectInfos;//答错的听力题
        private List<SubjectInfosBean> subjectInfos;//答错的语法题

        public String getLevelCnt() {
            return levelCnt;
        }

        public String getLevelTitle() {
            return levelTitle;
        }

        public String getLevelInfo() {
            return levelInfo;
        }

        public List<AudioSubjectInfosBean> getAudioSubjectInfos() {
            return audioSubjectInfos;
        }

        public List<SubjectInfosBean> getSubjectInfos() {
            return subjectInfos;
        }

        /**
         * An option here carries only its id, not its text. A result row finds the correct option
         * by comparing each id with answerItemId.
         */
        public static class SubjectItemsBean {

            private String id;//选项id

            public String getId() {
                return id;
            }
        }

        /**
         * A wrongly answered listening question, with the audio fields in addition to the shared
         * ones.
         */
        public static class AudioSubjectInfosBean {

            private String audioPath;//音频相对路径
            /**
             * A string of seconds, for example "75" for one minute fifteen; parse it before any
             * arithmetic.
             */
            private String audioTime;//音频时长 (秒)
            private String subjectContent;//题干 (HTML)
            private String subjectAnalysis;//解析 (HTML)
            private String answerItemId;//正确选项id
            private List<SubjectItemsBean> subjectItems;
            /**
             * Defaults to false. It is the only setter in this type, so a list can mark the row
             * whose audio is playing.
             */
            private boolean playing;//是否在播放，本地状态

            public String getAudioPath() {
                return audioPath;
            }

            public String getAudioTime() {
                return audioTime;
            }

            public String getSubjectContent() {
                return subjectContent;
            }

            public String getSubjectAnalysis() {
                return subjectAnalysis;
            }

            public String getAnswerItemId() {
                return answerItemId;
            }

            public List<SubjectItemsBean> getSubjectItems() {
                return subjectItems;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }
        }

        /**
         * A wrongly answered grammar question: the same fields as the audio type, minus audio and
         * playing state.
         */
        public static class SubjectInfosBean {

            private String subjectContent;//题干 (HTML)
            private String subjectAnalysis;//解析 (HTML)
            private String answerItemId;//正确选项id
            private List<SubjectItemsBean> subjectItems;

            public String getSubjectContent() {
                return subjectContent;
            }

            public String getSubjectAnalysis() {
                return subjectAnalysis;
            }

            public String getAnswerItemId() {
                return answerItemId;
            }

            public List<SubjectItemsBean> getSubjectItems() {
                return subjectItems;
            }
        }
    }
}
