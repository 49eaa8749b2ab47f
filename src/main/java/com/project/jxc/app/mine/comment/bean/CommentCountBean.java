/*
 * Carries the invite counts, with the status in the outer fields and the two counts in DataBean,
 * read and written through plain accessors.
 */
package com.project.jxc.app.mine.comment.bean;

/**
 * Reply of the invite-count request: comments already asked for and comments left.
 */
public class CommentCountBean {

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
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataBean {
        /**
         * Both counts are primitive ints, so each reads 0 until set. A reply that sets neither
         * looks like none used and none left.
         */
        private int alreadyInvite;
        private int residueInvite;

        public int getAlreadyInvite() {
            return alreadyInvite;
        }

        public void setAlreadyInvite(int alreadyInvite) {
            this.alreadyInvite = alreadyInvite;
        }

        /**
         * Nothing here ties residueInvite to alreadyInvite; any total comes from the server.
         */
        public int getResidueInvite() {
            return residueInvite;
        }

        public void setResidueInvite(int residueInvite) {
            this.residueInvite = residueInvite;
        }
    }
}
