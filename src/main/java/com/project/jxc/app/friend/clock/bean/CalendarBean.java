/*
 * Carries one month of clock-in calendar data as read from a response: a status envelope of
 * result, errorCode and errorMsg around DataBean. DataBean holds the month count and the streak as
 * strings, plus a list of per-day date and type pairs. Every member only gets or sets a field.
 */
package com.project.jxc.app.friend.clock.bean;

import java.util.List;

/**
 * One month of a user's clock-in calendar: the days with posts (date "yyyy-MM-dd", type "2" =
 * clocked in), the count for the month and the running streak.
 */
public class CalendarBean {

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
        /**
         * Both counts are strings, so parse them before comparing or adding them.
         */
        private String monthCheckIn;
        private String keepDay;
        /**
         * Null, not empty, when the response has no list; each entry describes one day.
         */
        private List<PostDayInfoVosBean> postDayInfoVos;

        public String getMonthCheckIn() {
            return monthCheckIn;
        }

        public void setMonthCheckIn(String monthCheckIn) {
            this.monthCheckIn = monthCheckIn;
        }

        public String getKeepDay() {
            return keepDay;
        }

        public void setKeepDay(String keepDay) {
            this.keepDay = keepDay;
        }

        public List<PostDayInfoVosBean> getPostDayInfoVos() {
            return postDayInfoVos;
        }

        public void setPostDayInfoVos(List<PostDayInfoVosBean> postDayInfoVos) {
            this.postDayInfoVos = postDayInfoVos;
        }

        public static class PostDayInfoVosBean {
            private String date;
            /**
             * A string code, so compare it as text, for example "2".equals(type); no numeric
             * conversion happens here.
             */
            private String type;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
