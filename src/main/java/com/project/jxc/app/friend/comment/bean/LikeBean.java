package com.project.jxc.app.friend.comment.bean;

/**
 * Response of the like/unlike request. clickIndex is set by the client to the list row that was
 * tapped; it is not part of the server's answer.
 */
public class LikeBean {

    private String result;
    private String errorCode;
    private String errorMsg;
    /**
     * data is left untyped, so reading it needs a cast.
     */
    private Object data;
    /**
     * This is a plain int, so an unstamped answer reads as row 0.
     */
    private int clickIndex;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getClickIndex() {
        return clickIndex;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }
}
