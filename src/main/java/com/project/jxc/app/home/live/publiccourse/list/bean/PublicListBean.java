/*
 * Carries one response for a list of public course entries: a result string, an error code and
 * message, and a list of DataEntity rows. Every member is a plain setter or getter that stores or
 * returns a field with no checks or conversion. Anything not set stays null, or false for apply.
 * DataEntity holds the per-entry fields. All of them are kept as strings except the apply flag and
 * the untyped children list, so any date, count or sort value must be parsed by whoever reads it.
 */
package com.project.jxc.app.home.live.publiccourse.list.bean;

import java.util.List;

public class PublicListBean {

    /**
     * result, errorCode and errorMsg are kept as raw strings. Nothing in this class reads them to
     * decide whether the response succeeded; that is left to the caller.
     */
    private String result;
    private String errorCode;
    private String errorMsg;
    /**
     * Null until setData is called; the list reference passed in is stored as it is, with no copy
     * made and no null or empty check.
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
     * Returns the stored list itself rather than a copy, so any change made through the returned
     * list also shows in this bean.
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
     * Declared as a non-static inner class, so every DataEntity instance is tied to an enclosing
     * PublicListBean instance and cannot be created with a plain new from outside one.
     */
    public class DataEntity {

        /**
         * The date-like fields (startDate, endDate, createDate, modifyDate, liveStartDate,
         * liveEndDate, currentDate) are plain strings with no format enforced here. Ordering or
         * comparing them by time needs parsing by the caller, since string order only matches time
         * order for a fixed-width format.
         */
        private String startDate;
        private String roomId;
        private String categoryDetailImg;
        private String categoryBanner;
        /**
         * Kept as a String like every field here but apply and children, so any numeric use, such
         * as sorting by this value, needs parsing by the caller; "10" sorts before "9" as text.
         */
        private String categorySort;
        private String id;
        private String endDate;
        private String categoryLevel;
        private String userAvatar;
        private String createDate;
        private String modifyDate;
        /**
         * The only primitive field: it reads false until setApply is called, while the String
         * fields read null when never set.
         */
        private boolean apply;
        private String liveStartDate;
        private String categoryTitle;
        private String groupQrCode;
        private String currentDate;
        private String userName;
        private String roomCode;
        private String parentId;
        private String categoryName;
        private String liveApplyCnt;
        private String categoryType;
        private String categoryStatus;
        private String liveAdminId;
        private String liveEndDate;
        private String userLabel;
        private String categoryCover;
        /**
         * Wildcard-typed list: the element type is not fixed, so readers must cast each element
         * they take out, and only null can be added through a List<?> reference.
         */
        private List<?> children;

        public void setUserLabel(String userLabel) {
            this.userLabel = userLabel;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setCategoryLevel(String categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setCategoryDetailImg(String categoryDetailImg) {
            this.categoryDetailImg = categoryDetailImg;
        }

        public void setCategoryBanner(String categoryBanner) {
            this.categoryBanner = categoryBanner;
        }

        /**
         * Accepts a list of any element type and stores the reference unchanged.
         */
        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setCategorySort(String categorySort) {
            this.categorySort = categorySort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setLiveStartDate(String liveStartDate) {
            this.liveStartDate = liveStartDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public void setApply(boolean apply) {
            this.apply = apply;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public void setGroupQrCode(String groupQrCode) {
            this.groupQrCode = groupQrCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setLiveApplyCnt(String liveApplyCnt) {
            this.liveApplyCnt = liveApplyCnt;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        public void setCategoryStatus(String categoryStatus) {
            this.categoryStatus = categoryStatus;
        }

        public void setLiveAdminId(String liveAdminId) {
            this.liveAdminId = liveAdminId;
        }

        public void setLiveEndDate(String liveEndDate) {
            this.liveEndDate = liveEndDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setCategoryCover(String categoryCover) {
            this.categoryCover = categoryCover;
        }

        public String getUserLabel() {
            return userLabel;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getCategoryLevel() {
            return categoryLevel;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getCategoryDetailImg() {
            return categoryDetailImg;
        }

        public String getCategoryBanner() {
            return categoryBanner;
        }

        public List<?> getChildren() {
            return children;
        }

        public String getCategorySort() {
            return categorySort;
        }

        public String getId() {
            return id;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getLiveStartDate() {
            return liveStartDate;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        /**
         * The boolean getter uses the is prefix rather than get, so bean tools that follow that
         * naming convention map it to the property apply.
         */
        public boolean isApply() {
            return apply;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public String getGroupQrCode() {
            return groupQrCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getParentId() {
            return parentId;
        }

        public String getLiveApplyCnt() {
            return liveApplyCnt;
        }

        public String getCategoryType() {
            return categoryType;
        }

        public String getCategoryStatus() {
            return categoryStatus;
        }

        public String getLiveAdminId() {
            return liveAdminId;
        }

        public String getLiveEndDate() {
            return liveEndDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getCategoryCover() {
            return categoryCover;
        }
    }
}
