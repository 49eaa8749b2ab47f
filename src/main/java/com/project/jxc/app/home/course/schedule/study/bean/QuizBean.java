/*
 * Gson mapping of the chapter quiz reply: status strings at the top, then data holding the
 * question list. Each question carries an id, a title, a type and its answer options. Fields
 * absent from the JSON stay null, and the int type stays 0.
 */
package com.project.jxc.app.home.course.schedule.study.bean;

import java.util.List;

/**
 * 章节检测题目
 */
public class QuizBean {

    /**
     * Null when the reply has no data object, so check it before reading the question list.
     */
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

    /**
     * Maps the JSON object named data; only the question list is read from it.
     */
    public static class DataBean {

        /**
         * Kept in the order of the JSON array, and null when the key is missing.
         */
        private List<QuizItemBankListBean> quizItemBankList;

        public List<QuizItemBankListBean> getQuizItemBankList() {
            return quizItemBankList;
        }

        public void setQuizItemBankList(List<QuizItemBankListBean> quizItemBankList) {
            this.quizItemBankList = quizItemBankList;
        }

        public static class QuizItemBankListBean {

            private String itemId; // 题目ID
            /**
             * Null when the question has no options key.
             */
            private List<OptionsBean> options;
            private String quizTitle;
            /**
             * An absent type reads as 0 and so falls to the single-choice case.
             */
            private int type; // 1 多选，其他单选

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            public void setOptions(List<OptionsBean> options) {
                this.options = options;
            }

            public String getQuizTitle() {
                return quizTitle;
            }

            public void setQuizTitle(String quizTitle) {
                this.quizTitle = quizTitle;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public static class OptionsBean {

                private String option; // 选项文字
                private String value; // 选项值，提交答案时使用

                public String getOption() {
                    return option;
                }

                public void setOption(String option) {
                    this.option = option;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
