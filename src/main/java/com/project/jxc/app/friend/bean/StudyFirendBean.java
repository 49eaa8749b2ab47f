/*
 * Holds one page of the study-friend feed as read from a response: a status envelope of result,
 * errorCode and errorMsg around DataBean, which carries the last-page flag and the posts. Each
 * post (ListBean) nests its likes as LaudListBean entries and its replies as ReviewListBean
 * entries. Every member is a plain field with a getter and setter and no logic. Most values,
 * duration included, are strings that callers must parse themselves. ClockInViewModel hands the
 * whole bean to its pages, and FilterStudentActivity reads data.isLastPage and data.list from it.
 */
package com.project.jxc.app.friend.bean;

import java.util.List;

/**
 * Study-friend feed page: posts (clock-ins) with their likes and replies. playing and
 * cardAudioPlaying on a post and playing on a reply are client-side playback flags, never sent by
 * the server.
 */
public class StudyFirendBean {

    /**
     * The status envelope is kept as raw strings, and nothing here interprets it, so any success
     * check belongs to the caller.
     */
    private String result;
    private String errorCode;
    private String errorMsg;
    /**
     * Stays null when the response has no data, which is why FilterStudentActivity checks for null
     * before reading the page.
     */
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
        /**
         * The getter repeats "Is" because the field itself is named isLastPage.
         * FilterStudentActivity copies this value into its own last-page flag, which blocks the
         * next-page button and shows the load-end label.
         */
        private boolean isLastPage;
        /**
         * Not initialised here, so it is null rather than empty when absent. FilterStudentActivity
         * passes it to StudyFirendFeed.showList without checking it.
         */
        private List<ListBean> list;

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String blogid;
            private String userid;
            private String unionid;
            private String nickName;
            private String portrait;
            private String posttitle;
            private String posttime;
            private String signinDay;
            private String postcontent;
            private String courseName;
            /**
             * Stored as a string, not a number, so parse it before doing any arithmetic with it.
             */
            private String duration;
            private String clicknum;
            private String contentnum;
            /**
             * audio and cardaudio are separate values, each paired with its own flag below
             * (playing and cardAudioPlaying), so either one can be marked as playing without
             * affecting the other.
             */
            private String audio;
            private String cardaudio;
            /**
             * laudList and reviewList are null, not empty, when the response omits them.
             */
            private List<LaudListBean> laudList;
            private List<ReviewListBean> reviewList;
            /**
             * Both flags are transient and nothing here assigns them at construction, so they
             * start false on every newly created post object.
             */
            private transient boolean playing;
            private transient boolean cardAudioPlaying;

            public String getBlogid() {
                return blogid;
            }

            public void setBlogid(String blogid) {
                this.blogid = blogid;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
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

            public String getSigninDay() {
                return signinDay;
            }

            public void setSigninDay(String signinDay) {
                this.signinDay = signinDay;
            }

            public String getPostcontent() {
                return postcontent;
            }

            public void setPostcontent(String postcontent) {
                this.postcontent = postcontent;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getClicknum() {
                return clicknum;
            }

            public void setClicknum(String clicknum) {
                this.clicknum = clicknum;
            }

            public String getContentnum() {
                return contentnum;
            }

            public void setContentnum(String contentnum) {
                this.contentnum = contentnum;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public String getCardaudio() {
                return cardaudio;
            }

            public void setCardaudio(String cardaudio) {
                this.cardaudio = cardaudio;
            }

            public List<LaudListBean> getLaudList() {
                return laudList;
            }

            public void setLaudList(List<LaudListBean> laudList) {
                this.laudList = laudList;
            }

            public List<ReviewListBean> getReviewList() {
                return reviewList;
            }

            public void setReviewList(List<ReviewListBean> reviewList) {
                this.reviewList = reviewList;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                this.playing = playing;
            }

            public boolean isCardAudioPlaying() {
                return cardAudioPlaying;
            }

            public void setCardAudioPlaying(boolean cardAudioPlaying) {
                this.cardAudioPlaying = cardAudioPlaying;
            }

            /**
             * Each like carries only a nickname; no user id is kept for it.
             */
            public static class LaudListBean {
                private String nickName;

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }

            /**
             * A reply on a post: it repeats the post's blogid and adds its author, an addressee
             * (toNickname, touserid), text content and an audio with its duration.
             */
            public static class ReviewListBean {
                private String blogid;
                private String userid;
                private String nickName;
                private String toNickname;
                private String touserid;
                private String content;
                private String audio;
                private String duration;
                /**
                 * The only int among the reply's scalar fields. It defaults to 0 when absent;
                 * other values have no meaning defined here.
                 */
                private int isTeacher;
                /**
                 * The same kind of client-side flag as on the post, but kept per reply, so one
                 * reply's audio can be marked playing without touching the post's flags.
                 */
                private transient boolean playing;

                public String getBlogid() {
                    return blogid;
                }

                public void setBlogid(String blogid) {
                    this.blogid = blogid;
                }

                public String getUserid() {
                    return userid;
                }

                public void setUserid(String userid) {
                    this.userid = userid;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getToNickname() {
                    return toNickname;
                }

                public void setToNickname(String toNickname) {
                    this.toNickname = toNickname;
                }

                public String getTouserid() {
                    return touserid;
                }

                public void setTouserid(String touserid) {
                    this.touserid = touserid;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getAudio() {
                    return audio;
                }

                public void setAudio(String audio) {
                    this.audio = audio;
                }

                public String getDuration() {
                    return duration;
                }

                public void setDuration(String duration) {
                    this.duration = duration;
                }

                public int getIsTeacher() {
                    return isTeacher;
                }

                public void setIsTeacher(int isTeacher) {
                    this.isTeacher = isTeacher;
                }

                public boolean isPlaying() {
                    return playing;
                }

                public void setPlaying(boolean playing) {
                    this.playing = playing;
                }
            }
        }
    }
}
