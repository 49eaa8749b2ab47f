/*
 * Holds the level-test question list that TestAnswerActivity walks by index. The server fields
 * have getters only. check is the one writable field, set by the option tap handler, and the
 * activity submits the whole bean at the end.
 */
package com.project.jxc.app.home.answer.bean;

import java.util.List;

/**
 * 水平测试题列表：每道题有题干、可选的听力音频和选项。check 是本地的选中状态。
 */
public class AnswerBean {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * One entry per question; the activity treats a null or empty list as "no test questions".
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

        private String id;//题目id
        private String subjectContent;//题干 (HTML)
        private String audioPath;//听力题音频相对路径，其他题为空
        private List<SubjectItemsBean> subjectItems;//选项

        public String getId() {
            return id;
        }

        public String getSubjectContent() {
            return subjectContent;
        }

        public String getAudioPath() {
            return audioPath;
        }

        public List<SubjectItemsBean> getSubjectItems() {
            return subjectItems;
        }

        /**
         * One answer option: id identifies it, itemContent is the text shown in the row.
         */
        public static class SubjectItemsBean {

            private String id;//选项id
            private String itemContent;//选项内容
            /**
             * Defaults to false, so a freshly loaded question starts with no option selected.
             */
            private boolean check;//是否选中，本地状态

            public String getId() {
                return id;
            }

            public String getItemContent() {
                return itemContent;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
