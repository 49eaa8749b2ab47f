/*
 * Holds a response that combines a category's description with its live class details. It carries
 * a result string, an error code and message, and one DataEntity. DataEntity mixes category
 * fields, room and schedule fields, user fields, a group QR code, an apply count and flag, and a
 * children list. Every accessor is a direct assignment or read. No value is validated, trimmed or
 * converted, and unset references stay null.
 */
package com.project.jxc.app.home.bean;

import java.util.List;

/**
 * 以分类ID查询视频直播课信息
 */
public class CollegeInfoBean {

    private String result;
    /**
     * A single entity rather than a list; it is null until setData runs.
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

    public DataEntity getData() {
        return data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public class DataEntity {

        /**
         * These repeat the category fields of CategoryBannerBean.DataEntity, but level, status,
         * sort and type are Strings here. Code that compares them as numbers must parse them first
         * and handle null or non-numeric text.
         */
        private String categoryName;
        private String categoryCover;
        private String categoryDetailImg;
        private String categoryBanner;
        private String categoryLevel;
        private String categoryStatus;
        private String categoryTitle;
        private String categorySort;
        /**
         * Every date field here, including createDate, modifyDate, the live and plain start and
         * end dates and currentDate, is kept as a String with no parsing. Their format is whatever
         * the setter received, and ordering them needs conversion by the caller.
         */
        private String createDate;
        private String modifyDate;
        private String parentId;
        private String categoryType;
        /**
         * id, parentId, roomId, roomCode and liveAdminId are opaque Strings; nothing in this class
         * links them to other objects.
         */
        private String id;
        private String roomId;
        private String roomCode;
        private String liveStartDate;
        private String liveEndDate;
        private String currentDate;
        /**
         * userName, userAvatar and userLabel share names and String types with fields in
         * CollegeLiveBean.DataEntity and LiveInfoBean.DataEntity, so they can be copied across one
         * by one.
         */
        private String userName;
        private String userAvatar;
        private String userLabel;
        /**
         * Stored as given; this class never loads or reads the QR code it refers to.
         */
        private String groupQrCode;
        private String startDate;
        private String endDate;
        private String liveAdminId;
        /**
         * Defaults to 0 when never set.
         */
        private int liveApplyCnt;
        /**
         * Defaults to false when never set. It is read through isApply, following the boolean
         * getter pattern rather than getApply.
         */
        private boolean apply;
        /**
         * The wildcard element type means elements read from this list are known only as Object,
         * and nothing other than null can be added through this reference.
         */
        private List<?> children;

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryCover(String categoryCover) {
            this.categoryCover = categoryCover;
        }

        public void setCategoryDetailImg(String categoryDetailImg) {
            this.categoryDetailImg = categoryDetailImg;
        }

        public void setCategoryBanner(String categoryBanner) {
            this.categoryBanner = categoryBanner;
        }

        public void setCategoryLevel(String categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setCategoryStatus(String categoryStatus) {
            this.categoryStatus = categoryStatus;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public void setCategorySort(String categorySort) {
            this.categorySort = categorySort;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public void setLiveStartDate(String liveStartDate) {
            this.liveStartDate = liveStartDate;
        }

        public void setLiveEndDate(String liveEndDate) {
            this.liveEndDate = liveEndDate;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserLabel(String userLabel) {
            this.userLabel = userLabel;
        }

        public void setLiveApplyCnt(int liveApplyCnt) {
            this.liveApplyCnt = liveApplyCnt;
        }

        public void setGroupQrCode(String groupQrCode) {
            this.groupQrCode = groupQrCode;
        }

        public void setApply(boolean apply) {
            this.apply = apply;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setLiveAdminId(String liveAdminId) {
            this.liveAdminId = liveAdminId;
        }

        /**
         * Keeps the passed list itself rather than a copy, so later changes to that list show
         * through getChildren.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryCover() {
            return categoryCover;
        }

        public String getCategoryDetailImg() {
            return categoryDetailImg;
        }

        public String getCategoryBanner() {
            return categoryBanner;
        }

        public String getCategoryLevel() {
            return categoryLevel;
        }

        public String getCategoryStatus() {
            return categoryStatus;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public String getCategorySort() {
            return categorySort;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public String getParentId() {
            return parentId;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public String getId() {
            return id;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getLiveStartDate() {
            return liveStartDate;
        }

        public String getLiveEndDate() {
            return liveEndDate;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserLabel() {
            return userLabel;
        }

        public int getLiveApplyCnt() {
            return liveApplyCnt;
        }

        public String getGroupQrCode() {
            return groupQrCode;
        }

        public boolean isApply() {
            return apply;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLiveAdminId() {
            return liveAdminId;
        }

        /**
         * Returns the stored reference, which may be null. A caller that changes the returned list
         * changes this entity's list.
         */
        public List<?> getChildren() {
            return children;
        }


    }
}
