/*
 * Holds a paged list response as plain fields with getters and setters and no logic. The top level
 * carries result, errorMsg and errorCode next to a DataEntity, which carries the page counters,
 * navigation fields and the list of ListEntity rows. Every accessor only reads or writes its own
 * field, so nothing is validated, defaulted or kept consistent, for example between pageNum, pages
 * and hasNextPage. DataEntity and ListEntity are non-static inner classes, so creating one by hand
 * needs an enclosing instance, as in outer.new DataEntity().
 */
package com.project.jxc.app.home.live.collegecourse.list.bean;

import java.util.List;

public class CollegeListBean {

    /**
     * Stays null until setData is called. Callers reading getData().getList() must handle a
     * missing data object and a missing list separately.
     */
    private DataEntity data;
    /**
     * result, errorMsg and errorCode are kept as raw strings. Nothing here interprets them, so any
     * success test belongs to the caller.
     */
    private String result;
    private String errorMsg;
    private String errorCode;

    public void setResult(String result) {
        this.result = result;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getResult() {
        return result;
    }

    public DataEntity getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Not static: each instance holds a reference to the CollegeListBean it was created from.
     */
    public class DataEntity {

        /**
         * total is a string while the other counters are ints, so a caller must parse it before
         * doing arithmetic with pageSize or pages.
         */
        private String total;
        /**
         * The int counters start at 0 and the flags at false until set. None of them is computed
         * from the others, so a partly filled object can, for example, report page 0 of 0.
         */
        private int pageNum;
        private int pageSize;
        private int size;
        private int startRow;
        private int endRow;
        private int pages;
        private int prePage;
        private int nextPage;
        private boolean isFirstPage;
        private boolean isLastPage;
        private boolean hasPreviousPage;
        private boolean hasNextPage;
        private int navigatePages;
        private int navigateFirstPage;
        private int navigateLastPage;
        /**
         * The element type is left open, so readers get Object elements and must cast them to
         * whatever the response actually holds.
         */
        private List<?> navigatepageNums;

        public void setNavigatepageNums(List<?> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Stores the given reference itself, so later changes to that list show through getList.
         */
        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        /**
         * The setter and getter keep the Is in their names, so the bean property name matches the
         * field name isLastPage rather than lastPage; renaming them changes the property name that
         * name-based mapping sees.
         */
        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public List<?> getNavigatepageNums() {
            return navigatepageNums;
        }

        public int getStartRow() {
            return startRow;
        }

        /**
         * Named like the flag accessors above, so the bean property is hasNextPage, the same as
         * the field.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public int getPrePage() {
            return prePage;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getEndRow() {
            return endRow;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * Declared among the accessors, but it is an ordinary field like the rest: null until
         * setList runs.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public String getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        /**
         * Returns the stored flag as set; it is not checked against pageNum and pages.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        /**
         * Also a non-static inner class, tied to the DataEntity that created it. All 25 of its
         * fields are strings, ids, counts and dates included.
         */
        public class ListEntity {

            private String liveCategoryId;
            /**
             * Counts such as liveNum and liveApplyCnt are text and must be parsed before any
             * numeric comparison.
             */
            private String liveNum;
            private String userLabel;
            private String userAvatar;
            private String cname;
            private String categoryTitle;
            private String liveInfoId;
            private String liveBanner;
            private String liveRoomId;
            private String userName;
            private String liveTitle;
            private String isPublic;
            private String id;
            /**
             * createDate, modifyDate and currentDate are stored as raw text; no format is enforced
             * or parsed in this class.
             */
            private String createDate;
            private String modifyDate;
            private String currentDate;
            private String roomName;
            /**
             * Kept apart from any status worked out from the start and end dates; nothing here
             * links the two.
             */
            private String liveStatus;
            private String roomCode;
            private String sid;
            private String liveApplyCnt;
            private String liveDetailImg;
            private String liveStartDate;
            private String liveEndDate;
            private String playbackM3u8Path;

            /**
             * The setters and getters come in separate blocks in no shared order, so find a
             * field's pair by its name.
             */
            public void setLiveCategoryId(String liveCategoryId) {
                this.liveCategoryId = liveCategoryId;
            }

            public void setLiveNum(String liveNum) {
                this.liveNum = liveNum;
            }

            public void setUserLabel(String userLabel) {
                this.userLabel = userLabel;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setCname(String cname) {
                this.cname = cname;
            }

            public void setLiveInfoId(String liveInfoId) {
                this.liveInfoId = liveInfoId;
            }

            public void setLiveRoomId(String liveRoomId) {
                this.liveRoomId = liveRoomId;
            }

            public void setLiveTitle(String liveTitle) {
                this.liveTitle = liveTitle;
            }

            public void setCurrentDate(String currentDate) {
                this.currentDate = currentDate;
            }

            public void setRoomCode(String roomCode) {
                this.roomCode = roomCode;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public void setIsPublic(String isPublic) {
                this.isPublic = isPublic;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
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

            public void setCategoryTitle(String categoryTitle) {
                this.categoryTitle = categoryTitle;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setLiveApplyCnt(String liveApplyCnt) {
                this.liveApplyCnt = liveApplyCnt;
            }

            public void setLiveBanner(String liveBanner) {
                this.liveBanner = liveBanner;
            }

            public void setPlaybackM3u8Path(String playbackM3u8Path) {
                this.playbackM3u8Path = playbackM3u8Path;
            }

            public void setLiveDetailImg(String liveDetailImg) {
                this.liveDetailImg = liveDetailImg;
            }

            public void setLiveEndDate(String liveEndDate) {
                this.liveEndDate = liveEndDate;
            }

            /**
             * Each getter returns its field as stored; empty and null values pass through
             * unchanged for the caller to check.
             */
            public String getLiveCategoryId() {
                return liveCategoryId;
            }

            public String getLiveNum() {
                return liveNum;
            }

            public String getUserLabel() {
                return userLabel;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getCname() {
                return cname;
            }

            public String getLiveInfoId() {
                return liveInfoId;
            }

            public String getLiveRoomId() {
                return liveRoomId;
            }

            public String getLiveTitle() {
                return liveTitle;
            }

            public String getCurrentDate() {
                return currentDate;
            }

            public String getRoomCode() {
                return roomCode;
            }

            public String getSid() {
                return sid;
            }

            public String getIsPublic() {
                return isPublic;
            }

            public String getId() {
                return id;
            }

            public String getLiveStatus() {
                return liveStatus;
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

            public String getCategoryTitle() {
                return categoryTitle;
            }

            public String getUserName() {
                return userName;
            }

            public String getRoomName() {
                return roomName;
            }

            public String getLiveApplyCnt() {
                return liveApplyCnt;
            }

            public String getLiveBanner() {
                return liveBanner;
            }

            public String getPlaybackM3u8Path() {
                return playbackM3u8Path;
            }

            public String getLiveDetailImg() {
                return liveDetailImg;
            }

            /**
             * Like every other getter here, returns the raw text with no date parsing, unlike the
             * matching field in SpecialLiveListBean that CollegeCourseAdapter parses.
             */
            public String getLiveEndDate() {
                return liveEndDate;
            }
        }
    }
}
