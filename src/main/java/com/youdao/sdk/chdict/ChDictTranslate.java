/*
 * Plain holder filled through setters and read through getters: it keeps the query, its phone
 * string, an error code and a list of ChdictMeans, each meaning carrying its own example lines.
 */
package com.youdao.sdk.chdict;

import java.util.List;

/**
 * One entry found in the offline Chinese dictionary.
 */
public class ChDictTranslate {

    private int errorCode;
    private String phone;
    private String query;
    private List<ChdictMeans> translations;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setTranslations(List<ChdictMeans> translations) {
        this.translations = translations;
    }

    /**
     * Returns 0 when setErrorCode was never called, since int fields start at zero.
     */
    public int getErrorCode() {
        return errorCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuery() {
        return query;
    }

    public List<ChdictMeans> getTranslations() {
        return translations;
    }
}
