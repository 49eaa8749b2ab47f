/*
 * Holds a reply made of a result flag, an error code and message, and a DataEntity that describes
 * one course category and its live session. The entity carries names and titles; cover, detail and
 * banner images; room identifiers; create, modify, start, end and live start/end times; a user's
 * name, avatar and label; and several status numbers. Every field has a plain getter and setter
 * with no checks, so values come back exactly as set. Unset fields stay null, 0 or false.
 */
package com.project.jxc.app.home.live.collegecourse.introduce.bean;

import java.util.List;

public class CollegeIntroduceBean {

    /**
     * Stored as text, not a boolean, and nothing here interprets it.
     */
    private String result;
    /**
     * Null until set, so a caller reading entity fields has to check it for null first.
     */
    private DataEntity data;
    /**
     * Like errorMsg, a free-form string that this class never checks against result.
     */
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

    /**
     * A non-static inner class, so each instance is tied to an enclosing CollegeIntroduceBean and
     * cannot be created without one.
     */
    public class DataEntity {

        /**
         * categoryName and categoryTitle are separate strings, and nothing keeps them in step.
         */
        private String categoryName;
        private String categoryTitle;
        /**
         * Every date and time field in this class is a plain string. No format is enforced and
         * nothing here parses them.
         */
        private String currentDate;
        private String createDate;
        private String modifyDate;
        private String roomCode;
        /**
         * Kept as text, like parentId and roomId, so no numeric range applies.
         */
        private String id;

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setCategoryLevel(int categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        private String endDate;
        /**
         * An int, so an unset level reads as 0 rather than null.
         */
        private int categoryLevel;

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        /**
         * userAvatar, userLabel and userName are independent strings, and each reads null until
         * set.
         */
        private String userAvatar;

        public String getUserLabel() {
            return userLabel;
        }

        public void setUserLabel(String userLabel) {
            this.userLabel = userLabel;
        }

        private String userLabel;

        private String categoryCover;//分类封面
        private String categoryDetailImg;//分类详情图
        private String categoryBanner;//分类轮播图

        public String getCategoryDetailImg() {
            return categoryDetailImg;
        }

        public void setCategoryDetailImg(String categoryDetailImg) {
            this.categoryDetailImg = categoryDetailImg;
        }

        public String getCategoryBanner() {
            return categoryBanner;
        }

        public void setCategoryBanner(String categoryBanner) {
            this.categoryBanner = categoryBanner;
        }

        public String getCategoryCover() {
            return categoryCover;
        }

        public void setCategoryCover(String categoryCover) {
            this.categoryCover = categoryCover;
        }

        /**
         * liveStartDate and liveEndDate sit beside startDate and endDate as separate strings.
         * Setting one pair never changes the other.
         */
        public String getLiveEndDate() {
            return liveEndDate;
        }

        public void setLiveEndDate(String liveEndDate) {
            this.liveEndDate = liveEndDate;
        }

        /**
         * currentDate is whatever string was set on this entry. It is not taken from the device
         * clock.
         */
        public String getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        private String liveEndDate;

        /**
         * roomCode and roomId are independent, so both, either or neither may be set.
         */
        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        private String startDate;

        public String getEndDate() {
            return endDate;
        }


        public int getCategoryLevel() {
            return categoryLevel;
        }


        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryTitle() {
            return categoryTitle;
        }

        public void setCategoryTitle(String categoryTitle) {
            this.categoryTitle = categoryTitle;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The element type is left open as List<?>, so callers can read items only as Object and
         * cannot add typed entries.
         */
        private List<?> children;

        public List<?> getChildren() {
            return children;
        }

        public void setChildren(List<?> children) {
            this.children = children;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        private String roomId;

        public String getRoomId() {
            return roomId;
        }

        /**
         * categorySort, categoryStatus and categoryType are ints and read 0 when never set, which
         * looks the same as an explicit 0.
         */
        private int categorySort;
        private int categoryStatus;
        private String groupQrCode;
        /**
         * A boolean whose getter follows the isApply naming for boolean properties; it defaults to
         * false.
         */
        private boolean apply;
        /**
         * A count held as text, so arithmetic needs parsing first, and a non-numeric value is
         * possible.
         */
        private String liveApplyCnt;
        private String liveAdminId;
        private String liveStartDate;
        private int categoryType;

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        private String parentId;

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public String getLiveStartDate() {
            return liveStartDate;
        }

        public void setLiveStartDate(String liveStartDate) {
            this.liveStartDate = liveStartDate;
        }

        public String getLiveAdminId() {
            return liveAdminId;
        }

        public void setLiveAdminId(String liveAdminId) {
            this.liveAdminId = liveAdminId;
        }

        public int getCategorySort() {
            return categorySort;
        }

        public void setCategorySort(int categorySort) {
            this.categorySort = categorySort;
        }

        public int getCategoryStatus() {
            return categoryStatus;
        }

        public void setCategoryStatus(int categoryStatus) {
            this.categoryStatus = categoryStatus;
        }

        public String getGroupQrCode() {
            return groupQrCode;
        }

        public void setGroupQrCode(String groupQrCode) {
            this.groupQrCode = groupQrCode;
        }

        public boolean isApply() {
            return apply;
        }

        public void setApply(boolean apply) {
            this.apply = apply;
        }

        public String getLiveApplyCnt() {
            return liveApplyCnt;
        }

        public void setLiveApplyCnt(String liveApplyCnt) {
            this.liveApplyCnt = liveApplyCnt;
        }
    }
}
