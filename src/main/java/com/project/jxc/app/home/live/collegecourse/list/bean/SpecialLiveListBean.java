/*
 * Carries the same paged response layout as CollegeListBean, with result, the error fields and a
 * DataEntity of page counters, but with a smaller row type that CollegeCourseAdapter renders. The
 * adapter reads liveBanner and userAvatar as image paths appended to BaseHost.HOST_IMAGE and shows
 * categoryTitle and userName. It parses currentDate, liveStartDate and liveEndDate as yyyy-MM-dd
 * HH:mm:ss, and uses classInPlaybackPath only to choose between the playback and ended labels. The
 * accessors only read or write fields; nothing is checked or derived.
 */
package com.project.jxc.app.home.live.collegecourse.list.bean;

import java.util.List;

public class SpecialLiveListBean {

    /**
     * Rows reach CollegeCourseAdapter through getData().getList(), so a caller feeding the adapter
     * must cope with either of these being null.
     */
    private DataEntity data;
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
     * Not static: each instance keeps a reference to the SpecialLiveListBean that created it.
     */
    public class DataEntity {

        /**
         * Text, unlike the int counters beside it, so it must be parsed before arithmetic.
         */
        private String total;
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
         * Element type left open; elements come back as Object.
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
         * Keeps the given list reference, so the adapter and the caller share the same list
         * object.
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
         * An ordinary field despite sitting among the getters; null until setList runs.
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
         * The doubled Is keeps the bean property name equal to the field name isLastPage.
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
         * Non-static inner class of DataEntity with 15 string fields. The adapter uses only some
         * of them, so the others can change without touching the row binding.
         */
        public class ListEntity {

            /**
             * The adapter appends this to BaseHost.HOST_IMAGE to build the banner image address.
             */
            private String liveBanner;
            private String categoryId;
            /**
             * liveStartDate, liveEndDate and currentDate must all be yyyy-MM-dd HH:mm:ss for the
             * adapter. If any of them is empty or cannot be parsed, the row gets no status label.
             */
            private String liveStartDate;
            private String liveEndDate;
            private String classInLivePath;
            private String categoryTitle;
            private String liveInfoId;
            private String categoryCover;
            private String userLabel;
            /**
             * Appended to BaseHost.HOST_IMAGE by the adapter, in the same way as liveBanner.
             */
            private String userAvatar;
            /**
             * Only whether this is empty matters to the adapter: a non-empty value after the end
             * time shows the playback label.
             */
            private String classInPlaybackPath;
            private String liveTitle;
            /**
             * The adapter compares the start and end times against this field rather than against
             * the device clock.
             */
            private String currentDate;
            private String userName;
            private String categoryName;

            public void setUserLabel(String userLabel) {
                this.userLabel = userLabel;
            }

            public void setLiveStartDate(String liveStartDate) {
                this.liveStartDate = liveStartDate;
            }

            public void setClassInLivePath(String classInLivePath) {
                this.classInLivePath = classInLivePath;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setCategoryTitle(String categoryTitle) {
                this.categoryTitle = categoryTitle;
            }

            public void setLiveInfoId(String liveInfoId) {
                this.liveInfoId = liveInfoId;
            }

            public void setLiveTitle(String liveTitle) {
                this.liveTitle = liveTitle;
            }

            public void setCurrentDate(String currentDate) {
                this.currentDate = currentDate;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public void setLiveBanner(String liveBanner) {
                this.liveBanner = liveBanner;
            }

            public void setLiveEndDate(String liveEndDate) {
                this.liveEndDate = liveEndDate;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setClassInPlaybackPath(String classInPlaybackPath) {
                this.classInPlaybackPath = classInPlaybackPath;
            }

            public void setCategoryCover(String categoryCover) {
                this.categoryCover = categoryCover;
            }

            public String getUserLabel() {
                return userLabel;
            }

            public String getLiveStartDate() {
                return liveStartDate;
            }

            public String getClassInLivePath() {
                return classInLivePath;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getCategoryTitle() {
                return categoryTitle;
            }

            public String getLiveInfoId() {
                return liveInfoId;
            }

            public String getLiveTitle() {
                return liveTitle;
            }

            /**
             * Returned as stored. The adapter parses it on every bind, so a change of format here
             * must match the pattern there.
             */
            public String getCurrentDate() {
                return currentDate;
            }

            public String getUserName() {
                return userName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public String getLiveBanner() {
                return liveBanner;
            }

            public String getLiveEndDate() {
                return liveEndDate;
            }

            public String getCategoryId() {
                return categoryId;
            }

            /**
             * An empty value makes the adapter show the ended label for a past session.
             */
            public String getClassInPlaybackPath() {
                return classInPlaybackPath;
            }

            public String getCategoryCover() {
                return categoryCover;
            }
        }
    }
}
