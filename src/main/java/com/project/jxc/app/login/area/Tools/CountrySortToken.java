/*
 * Holds spelling strings for one country, each starting empty rather than null.
 */
package com.project.jxc.app.login.area.Tools;

/**
 * 排序用，用来排序的补充短语的简单拼写,以及全部拼写。
 */
public class CountrySortToken {
    public String simpleSpell = "";
    public String wholeSpell = "";
    public String chName = "";

    public CountrySortToken() {
    }
}
