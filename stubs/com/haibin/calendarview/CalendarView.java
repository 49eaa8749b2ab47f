// Stand-in for CalendarView's CalendarView: a month grid (Sunday first) with marked and selectable days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener { void onMonthChange(int year, int month); }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Map<String, Calendar> schemes = new HashMap<>();
    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private int year = today.get(java.util.Calendar.YEAR), month = today.get(java.util.Calendar.MONTH) + 1;
    private String selected;
    private OnMonthChangeListener monthListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) { this(context, null); }

    public CalendarView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        render();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener l) { monthListener = l; }

    public void setOnCalendarSelectListener(OnCalendarSelectListener l) { selectListener = l; }

    public void scrollToPre() { moveMonth(-1); }

    public void scrollToNext() { moveMonth(1); }

    /** Shows the month of the given date; the month listener hears of it when the month changes. */
    public void scrollToCalendar(int year, int month, int day) {
        int delta = (year * 12 + month) - (this.year * 12 + this.month);
        // The day argument is ignored here: only the month changes and no day is selected or
        // reported, whereas the library's CalendarView also selects the given day.
        if (delta != 0) moveMonth(delta);
    }

    /** Marks a day; a later mark of the same day replaces the earlier one. */
    public void addSchemeDate(Calendar calendar) {
        schemes.put(calendar.key(), calendar);
        render();
    }

    private void moveMonth(int delta) {
        int m = year * 12 + (month - 1) + delta;
        year = m / 12;
        month = m % 12 + 1;
        render();
        if (monthListener != null) monthListener.onMonthChange(year, month);
    }

    private void render() {
        removeAllViews();
        LinearLayout row = newRow();
        for (String w : WEEK) row.addView(cell(w, Color.GRAY));
        java.util.Calendar first = new java.util.GregorianCalendar(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) row = newRow();
            int d = i - offset + 1;
            if (d < 1 || d > days) { row.addView(cell("", 0)); continue; }
            final Calendar c = new Calendar();
            c.setYear(year); c.setMonth(month); c.setDay(d);
            Calendar marked = schemes.get(c.key());
            if (marked != null) c.setScheme(marked.getScheme());
            TextView tv = cell(String.valueOf(d), Color.BLACK);
            if (c.key().equals(selected)) { tv.setBackgroundColor(0xFF2196F3); tv.setTextColor(Color.WHITE); }
            else if (marked != null) { tv.setBackgroundColor(0xFFFFC107); }
            if (year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                    && d == today.get(java.util.Calendar.DAY_OF_MONTH)) tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setOnClickListener(v -> {
                selected = c.key();
                render();
                if (selectListener != null) selectListener.onCalendarSelect(c, true);
            });
            row.addView(tv);
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 16, 0, 16);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }
}
