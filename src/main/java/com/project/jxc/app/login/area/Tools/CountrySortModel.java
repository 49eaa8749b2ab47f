/*
 * Country entry extended with the letter used for grouping and ordering, and a spelling token that
 * search matches against.
 */
package com.project.jxc.app.login.area.Tools;

/**
 * 带排序的国家信息
 */
public class CountrySortModel extends CountryModel {

    public CountrySortModel(String countryName, String countryNumber,
                            String countrySortKey) {
        super(countryName, countryNumber, countrySortKey);
    }

    /**
     * Null until set by the caller; the adapter and comparator dereference it, so it must be
     * filled before either is used.
     */
    public String sortLetters;
    /**
     * Created with empty strings, so search can call toLowerCase on it without null checks.
     */
    public CountrySortToken sortToken = new CountrySortToken();


}
