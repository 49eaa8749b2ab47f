/*
 * Holds the live class details for one category. It carries a result string, an error code and
 * message, and one DataEntity. DataEntity has the same room, schedule, user and category fields as
 * a CollegeLiveBean row, plus two path Strings, classInLivePath and classInPlaybackPath. Both the
 * bean and its entity implement Serializable, so an instance can be written with Java object
 * serialization.
 */
package com.project.jxc.app.home.bean;

import java.io.Serializable;

/**
 * 通过分类ID查询分类直播信息
 */
public class LiveInfoBean implements Serializable {

    /**
     * The class declares no serialVersionUID, so Java computes one from the class structure.
     * Adding, removing or retyping a field changes that value, and instances serialized before the
     * change then fail to read back.
     */
    private String result;
    /**
     * A single entity, null until setData runs; a null value stays null through serialization and
     * reading back.
     */
    private DataEntity data;
    private String errorCode;
    private String errorMsg;

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns the stored entity rather than a copy, so changes made through it show in this bean
     * and in anything serialized afterwards.
     */
    public DataEntity getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The inner class is non-static and Serializable, so serializing a bean whose data is
     * set also writes the enclosing bean.
     */
    public class DataEntity implements Serializable {

        /**
         * Kept as a String, like the start and end times; any comparison among the three needs
         * parsing by the caller.
         */
        private String currentDate;//当前时间戳
        /**
         * The two path fields are stored exactly as given; nothing here checks that they are
         * present or well formed.
         */
        private String classInLivePath;
        private String classInPlaybackPath;
        /**
         * Every field in DataEntity is a String, and String is Serializable, so none of them stops
         * the entity from being serialized.
         */
        private String liveTitle;//直播标题
        private String userName;//主讲老师
        private String liveStartDate;//直播开始时间
        private String liveEndDate;//直播结束时间
        private String roomId;//直播房间id
        private String roomCode;//房间号
        private String categoryId;//搜索课程的分类id
        private String categoryName;//课程分类名称
        private String categoryCover;//封面图
        private String categoryTitle;//分类简介
        private String userAvatar;//主播头像
        private String userLabel;//主播卖点

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public void setClassInLivePath(String classInLivePath) {
            this.classInLivePath = classInLivePath;
        }

        public void setClassInPlaybackPath(String classInPlaybackPath) {
            this.classInPlaybackPath = classInPlaybackPath;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setLiveStartDate(String liveStartDate) {
            this.liveStartDate = liveStartDate;
        }

        public void setLiveEndDate(String liveEndDate) {
            this.liveEndDate = liveEndDate;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryCover(String categoryCover) {
            this.categoryCover = categoryCover;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserLabel(String userLabel) {
            this.userLabel = userLabel;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public String getClassInLivePath() {
            return classInLivePath;
        }

        public String getClassInPlaybackPath() {
            return classInPlaybackPath;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public String getUserName() {
            return userName;
        }

        public String getLiveStartDate() {
            return liveStartDate;
        }

        public String getLiveEndDate() {
            return liveEndDate;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryCover() {
            return categoryCover;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserLabel() {
            return userLabel;
        }
    }
}
