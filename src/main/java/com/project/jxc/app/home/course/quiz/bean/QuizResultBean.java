/*
 * Holds the result of one chapter quiz: summary counts, a pass flag, and a per-question list with
 * the learner's answer beside the expected one. Passing and correctness are int codes, not
 * booleans.
 */
package com.project.jxc.app.home.course.quiz.bean;

import java.util.List;

/**
 * 章节检测结果
 */
public class QuizResultBean {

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
         * Ratios come from both counts; for example, 8 correct and 2 wrong give 8 / (8 + 2) = 80%
         * correct.
         */
        private int correctTopics; // 答对题数
        private int errorTopics; // 答错题数
        /**
         * This is an int code in which only 1 means passed, so the default 0 reads as not passed.
         */
        private int isPass; // 1 通过
        /**
         * One entry per question; it may be null, so check before iterating.
         */
        private List<QuizResultInfoVoListBean> quizResultInfoVoList;

        public int getCorrectTopics() {
            return correctTopics;
        }

        public void setCorrectTopics(int correctTopics) {
            this.correctTopics = correctTopics;
        }

        public int getErrorTopics() {
            return errorTopics;
        }

        public void setErrorTopics(int errorTopics) {
            this.errorTopics = errorTopics;
        }

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }

        public List<QuizResultInfoVoListBean> getQuizResultInfoVoList() {
            return quizResultInfoVoList;
        }

        public void setQuizResultInfoVoList(List<QuizResultInfoVoListBean> quizResultInfoVoList) {
            this.quizResultInfoVoList = quizResultInfoVoList;
        }

        public static class QuizResultInfoVoListBean {

            private String correctAnswer;
            /**
             * Only 1 means correct, and the default 0 reads as wrong.
             */
            private int isCorrect; // 1 答对
            private String quizTitle;
            private String userAnswer;

            public String getCorrectAnswer() {
                return correctAnswer;
            }

            public void setCorrectAnswer(String correctAnswer) {
                this.correctAnswer = correctAnswer;
            }

            public int getIsCorrect() {
                return isCorrect;
            }

            public void setIsCorrect(int isCorrect) {
                this.isCorrect = isCorrect;
            }

            public String getQuizTitle() {
                return quizTitle;
            }

            public void setQuizTitle(String quizTitle) {
                this.quizTitle = quizTitle;
            }

            public String getUserAnswer() {
                return userAnswer;
            }

            public void setUserAnswer(String userAnswer) {
                this.userAnswer = userAnswer;
            }
        }
    }
}
