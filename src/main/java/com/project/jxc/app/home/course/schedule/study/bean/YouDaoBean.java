/*
 * Gson mapping of a word lookup: the queried word, a basic entry with a phonetic and explanation
 * lines, and web entries that each pair a phrase with its meanings. Sections missing from the JSON
 * stay null.
 */
package com.project.jxc.app.home.course.schedule.study.bean;

import java.util.List;

/**
 * 有道查词结果（Translate#getJson 的 JSON）：查询词、基本释义（音标、释义列表）和网络释义
 */
public class YouDaoBean {

    /**
     * Null when the lookup has no basic entry, so check it before reading phonetic or explains.
     */
    private BasicBean basic;
    private String query;
    private List<WebBean> web;

    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public List<WebBean> getWeb() {
        return web;
    }

    public void setWeb(List<WebBean> web) {
        this.web = web;
    }

    public static class BasicBean {

        private List<String> explains;
        private String phonetic;

        public List<String> getExplains() {
            return explains;
        }

        public void setExplains(List<String> explains) {
            this.explains = explains;
        }

        public String getPhonetic() {
            return phonetic;
        }

        public void setPhonetic(String phonetic) {
            this.phonetic = phonetic;
        }
    }

    public static class WebBean {

        /**
         * key is the phrase and value its list of meanings, both taken straight from the JSON.
         */
        private String key;
        private List<String> value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<String> getValue() {
            return value;
        }

        public void setValue(List<String> value) {
            this.value = value;
        }
    }
}
