/*
 * Builds a month grid: a bar with previous and next arrows around a "year 年 month 月" title, seven
 * weekday headers starting on Sunday, blank cells up to the first day, then one cell per day. A
 * day cell shows the price_jdt looked up in prices. showMonth fixes monthFirst and redraw rebuilds
 * every cell from it. The arrows call showMonth and then onMonthChanged. A day tap calls
 * onDayClick and redraws, so the subclass's isChosen decides the highlight.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.entity.PriceHouse;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * Month grid with the room price under each day, and arrows to the month before and after.
 * Subclasses decide what a tap on a day does.
 */
abstract class BaseMonthCalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final TextView title;
    private final GridLayout grid;
    /** the first day of the month shown */
    protected Calendar monthFirst;
    /**
     * Keyed by date as four-digit year, two-digit month and two-digit day joined by hyphens, the
     * "%tF" form used in redraw. It is read only during redraw, so prices set later show up only
     * after another redraw.
     */
    protected Map<String, PriceHouse> prices;

    BaseMonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        TextView previous = newCell("<");
        title = newCell("");
        TextView next = newCell(">");
        bar.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        bar.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar);
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid);
        // This runs inside the constructor and reaches the abstract isChosen before any subclass
        // field is initialised, so isChosen must cope with its own state still being unset.
        showMonth(Calendar.getInstance());
    }

    private TextView newCell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 12, 0, 12);
        view.setText(text);
        return view;
    }

    private void moveMonth(int months) {
        // The clone keeps monthFirst unchanged until showMonth replaces it.
        Calendar c = (Calendar) monthFirst.clone();
        c.add(Calendar.MONTH, months);
        showMonth(c);
        // onMonthChanged runs after the grid is redrawn for the new month, so a subclass that
        // loads prices here must call redraw again.
        onMonthChanged(monthFirst);
    }

    /** told after the arrows moved to another month */
    protected abstract void onMonthChanged(Calendar monthFirst);

    /** whether this day is drawn as chosen */
    protected abstract boolean isChosen(Calendar day);

    protected abstract void onDayClick(Calendar day);

    /**
     * Shows the month of this date.
     */
    protected void showMonth(Calendar date) {
        // The caller's Calendar is cloned, not changed, and the time is zeroed so monthFirst holds
        // exactly midnight on day 1.
        monthFirst = (Calendar) date.clone();
        monthFirst.set(Calendar.DAY_OF_MONTH, 1);
        monthFirst.set(Calendar.HOUR_OF_DAY, 0);
        monthFirst.set(Calendar.MINUTE, 0);
        monthFirst.set(Calendar.SECOND, 0);
        monthFirst.set(Calendar.MILLISECOND, 0);
        redraw();
    }

    protected void redraw() {
        title.setText(String.format(Locale.CHINA, "%d年%d月", monthFirst.get(Calendar.YEAR), monthFirst.get(Calendar.MONTH) + 1));
        grid.removeAllViews();
        // Cell width is a seventh of the screen width, not of this view. For example, 1080 px
        // gives 154 px, because the division is integer.
        int cellWidth = getResources().getDisplayMetrics().widthPixels / 7;
        for (String day : WEEK) {
            addCell(newCell(day), cellWidth);
        }
        // DAY_OF_WEEK counts Sunday as 1, which matches WEEK starting with Sunday. A month that
        // starts on Wednesday (4) gets 3 blank cells.
        int blank = monthFirst.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < blank; i++) {
            addCell(newCell(""), cellWidth);
        }
        // getActualMaximum accounts for the month's real length, including 29 days in a leap
        // February.
        int days = monthFirst.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            final Calendar day = (Calendar) monthFirst.clone();
            day.set(Calendar.DAY_OF_MONTH, d);
            String key = String.format(Locale.CHINA, "%tF", day);
            PriceHouse price = prices == null ? null : prices.get(key);
            // For example, day 5 with a price of 200 shows "5", then a new line, then "¥200". With
            // no entry, or a null price, it shows only "5".
            TextView cell = newCell(d + (price != null && price.getPrice_jdt() != null ? "\n¥" + price.getPrice_jdt() : ""));
            boolean chosen = isChosen(day);
            // A chosen day gets the highlight colour and white text; every other day is
            // transparent with black text.
            cell.setBackgroundColor(chosen ? 0xfff5a623 : Color.TRANSPARENT);
            cell.setTextColor(chosen ? Color.WHITE : Color.BLACK);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // redraw rebuilds the whole grid after the subclass has handled the tap, so
                    // the highlight reflects the new choice.
                    onDayClick(day);
                    redraw();
                }
            });
            addCell(cell, cellWidth);
        }
    }

    private void addCell(View cell, int width) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = width;
        grid.addView(cell, params);
    }

    /**
     * Two Calendars are the same day when their year and day of year are equal; if either is null
     * the result is false.
     */
    protected static boolean sameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
