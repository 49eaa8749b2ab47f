/*
 * Holds one page of a user's clock-ins as read from a response. The status envelope wraps
 * DataBean, whose page says whether more pages follow and whose datas groups the posts by day.
 * Each post (DatasBean) keeps its fields as strings plus a client-side playing flag. getMonth is
 * the only method with logic: it reads the month digits of posttime, looks up the label in a
 * string array resource, and returns "" whenever that fails.
 */
package com.project.jxc.app.friend.clock.bean;

import android.content.Context;

import com.project.jxc.R;

import java.util.List;

/**
 * A page of one user's clock-ins, grouped by day: each entry of datas is the list of posts of one
 * day, newest day first. data on a post is the day of the month it was posted.
 */
public class ClockListBean {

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

    public static class DataBean {
        private PageBean page;
        /**
         * The outer list holds days and each inner list holds that day's posts; either level is
         * null when absent.
         */
        private List<List<DatasBean>> datas;

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        public List<List<DatasBean>> getDatas() {
            return datas;
        }

        public void setDatas(List<List<DatasBean>> datas) {
            this.datas = datas;
        }

        public static class PageBean {
            /**
             * Here the last-page flag sits under page, while StudyFirendBean keeps the same flag
             * directly on its data.
             */
            private boolean isLastPage;

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }
        }

        public static class DatasBean {
            private String blogid;
            private String posttitle;
            private String posttime;
            private String data;
            private String type;
            private String duration;
            private String audio;
            /**
             * Transient and not sent by the server, so it starts false on every post object.
             */
            private transient boolean playing;

            public String getBlogid() {
                return blogid;
            }

            public void setBlogid(String blogid) {
                this.blogid = blogid;
            }

            public String getPosttitle() {
                return posttitle;
            }

            public void setPosttitle(String posttitle) {
                this.posttitle = posttitle;
            }

            public String getPosttime() {
                return posttime;
            }

            public void setPosttime(String posttime) {
                this.posttime = posttime;
            }

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }

            /**
             * Month label of posttime ("yyyy-MM-dd ..."), e.g. "2020-05-07 10:00" gives the fifth
             * entry of month_small_letter_array; "" when posttime has no month.
             */
            public String getMonth(Context context) {
                // substring(5, 7) needs at least seven characters, so anything shorter, such as
                // "2020-5", returns "" before any parsing.
                if (posttime == null || posttime.length() < 7) {
                    return "";
                }
                try {
                    // Takes the two characters after "yyyy-": "2020-11-02" gives "11", which
                    // parses to 11. Non-digit characters, as in "2020/May", give "Ma" and a
                    // NumberFormatException.
                    int month = Integer.parseInt(posttime.substring(5, 7));
                    String[] months = context.getResources().getStringArray(R.array.month_small_letter_array);
                    // Month m uses index m - 1. A value of 0, a negative value, or anything past
                    // the array's end gives "" instead of an out-of-bounds error.
                    return month >= 1 && month <= months.length ? months[month - 1] : "";
                } catch (NumberFormatException e) {
                    return "";
                }
            }
        }
    }
}
