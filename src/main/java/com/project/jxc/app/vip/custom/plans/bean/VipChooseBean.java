/*
 * Models a response with three status strings and a data part that lists study targets as id and
 * text pairs. Each setter stores its value as given and each getter returns it, or null before it
 * is set. Nothing is checked or converted, so ids stay strings.
 */
package com.project.jxc.app.vip.custom.plans.bean;

import java.util.List;

/**
 * Study targets offered when filling in the custom plan.
 */
public class VipChooseBean {

    /**
     * These three status strings sit beside data at the top level, and nothing here ties them
     * together or checks them.
     */
    private String result;
    private String errorCode;
    private String errorMsg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the target list so it sits under a data key rather than at the top level.
     */
    public static class DataBean {
        /**
         * The list reference is kept as passed in, so it may be null or empty, and later changes
         * to that list show through the getter.
         */
        private List<StudyTargetBean> studyTarget;

        public List<StudyTargetBean> getStudyTarget() {
            return studyTarget;
        }

        public void setStudyTarget(List<StudyTargetBean> studyTarget) {
            this.studyTarget = studyTarget;
        }

        public static class StudyTargetBean {
            /**
             * The id and its text are separate strings, and either one can be null.
             */
            private String targetid;
            private String targetinfo;

            public String getTargetid() {
                return targetid;
            }

            public void setTargetid(String targetid) {
                this.targetid = targetid;
            }

            public String getTargetinfo() {
                return targetinfo;
            }

            public void setTargetinfo(String targetinfo) {
                this.targetinfo = targetinfo;
            }
        }
    }
}
