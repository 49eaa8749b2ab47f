// Stand-in for CalendarView's Calendar: one day of the month grid, with an optional scheme text.
package com.haibin.calendarview;

public class Calendar {
    private int year, month, day;
    private String scheme;

    public void setYear(int year) { this.year = year; }
    public void setMonth(int month) { this.month = month; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }

    String key() { return year + "-" + month + "-" + day; }

    @Override
    public String toString() { return key(); }
}
