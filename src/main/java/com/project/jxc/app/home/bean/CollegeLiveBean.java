/*
 * Holds a response listing the live classes under a category. It carries a result string, an error
 * code and message, and a list of DataEntity rows. Each row carries room identifiers, a title,
 * user details, start and end times and the category's id, name, cover and blurb, all as Strings.
 * The bean extends BaseHomeMultiple, and its own accessors only assign or return fields.
 */
package com.project.jxc.app.home.bean;

import java.util.List;

/**
 * 根据直播房间时间点获取分类下当前有没有直播课(包含分类顶部直播循环播放轮播图)
 */
public class CollegeLiveBean extends BaseHomeMultiple {

    private String result;
    private String errorCode;//错误码
    private String errorMsg;//错误信息
    /**
     * A list, unlike the single DataEntity held by LiveInfoBean and CollegeInfoBean. It is null
     * until setData and may be empty, so callers need both checks before indexing.
     */
    private List<DataEntity> data;

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(List<DataEntity> data) {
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
     * Returns the stored list itself, not a copy.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * CollegeLiveBean, and creating one with new needs that instance.
     */
    public class DataEntity {

        /**
         * These thirteen fields are exactly those of LiveInfoBean.DataEntity minus its two path
         * fields, so a row can be copied into that type field by field.
         */
        private String currentDate;//当前时间戳
        private String roomId;//直播房间id
        private String roomCode;//房间号
        private String liveTitle;//直播标题
        private String userName;//主讲老师
        /**
         * Start and end times are Strings. Comparing them with currentDate to tell whether a class
         * is running requires the caller to parse all three.
         */
        private String liveStartDate;//直播开始时间
        private String liveEndDate;//直播结束时间
        private String categoryId;//搜索课程的分类id
        private String categoryName;//课程分类名称
        private String categoryCover;//封面图
        private String categoryTitle;//分类简介
        private String userAvatar;//主播头像
        private String userLabel;//主播卖点

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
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
