/*
 * Stand-in for com.beiing.monthcalendar.MonthCalendar (MonthCalendar library; not served by Maven
 * Central): only the members this app calls. A header row of seven weekday cells over a six-week
 * grid (Sunday first) of the month shown; every cell is built by the GetViewHelper. A tap on a day
 * selects it, redraws and reports it to the OnDateSelectListener; showing another month reports it
 * to the OnMonthChangeListener.
 */
package com.beiing.monthcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.beiing.monthcalendar.dateutil.CalendarDateUtils;
import com.beiing.monthcalendar.listener.GetViewHelper;
import com.beiing.monthcalendar.listener.OnDateSelectListener;
import com.beiing.monthcalendar.listener.OnMonthChangeListener;
import com.beiing.monthcalendar.model.CalendarDay;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class MonthCalendar extends LinearLayout {
    private static final int DAYS = 7;
    private static final int WEEKS = 6;

    private final LinearLayout weekRow;
    private final LinearLayout[] dayRows = new LinearLayout[WEEKS];
    private final View[] weekCells = new View[DAYS];
    private final View[] dayCells = new View[DAYS * WEEKS];

    private GetViewHelper getViewHelper;
    private OnDateSelectListener onDateSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    private int currentYear;
    /** 1-based. */
    private int currentMonth;
    private DateTime selectDateTime;

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LocalDate today = LocalDate.now();
        currentYear = today.getYear();
        currentMonth = today.getMonthOfYear();
        selectDateTime = today.toDateTimeAtStartOfDay();
        weekRow = new LinearLayout(context);
        weekRow.setOrientation(HORIZONTAL);
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < WEEKS; i++) {
            dayRows[i] = new LinearLayout(context);
            dayRows[i].setOrientation(HORIZONTAL);
            addView(dayRows[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setGetViewHelper(GetViewHelper getViewHelper) {
        this.getViewHelper = getViewHelper;
        refresh();
    }

    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener onMonthChangeListener) {
        this.onMonthChangeListener = onMonthChangeListener;
    }

    public int getCurrentYear() {
        return currentYear;
    }

    /** The month shown, 1-based. */
    public int getCurrentMonth() {
        return currentMonth;
    }

    /** The selected day (today until a day is tapped). */
    public DateTime getSelectDateTime() {
        return selectDateTime;
    }

    /** Shows the given month (1-based) and reports it to the OnMonthChangeListener. */
    public void goToDate(int year, int month) {
        currentYear = year;
        currentMonth = month;
        refresh();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** Rebuilds every cell through the GetViewHelper, e.g. after the marks the cells read changed. */
    public void refresh() {
        if (getViewHelper == null) {
            return;
        }
        String[] weekdayNames = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < DAYS; i++) {
            View cell = getViewHelper.getWeekView(i, weekCells[i], weekRow, weekdayNames[Calendar.SUNDAY + i]);
            weekCells[i] = place(weekRow, i, cell);
        }
        LocalDate first = new LocalDate(currentYear, currentMonth, 1);
        // Joda numbers Monday 1 ... Sunday 7, so the days since Sunday are dayOfWeek % 7.
        LocalDate start = first.minusDays(first.getDayOfWeek() % DAYS);
        for (int i = 0; i < DAYS * WEEKS; i++) {
            LocalDate date = start.plusDays(i);
            final DateTime day = date.toDateTimeAtStartOfDay();
            boolean selected = selectDateTime != null && CalendarDateUtils.isSameDay(day, selectDateTime);
            boolean otherMonth = date.getMonthOfYear() != currentMonth;
            LinearLayout row = dayRows[i / DAYS];
            View cell = getViewHelper.getDayView(i, dayCells[i], row, new CalendarDay(day, selected, otherMonth));
            dayCells[i] = place(row, i % DAYS, cell);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDateTime = day;
                    refresh();
                    if (onDateSelectListener != null) {
                        onDateSelectListener.onDateSelect(day);
                    }
                }
            });
        }
    }

    /** Puts the cell in column index of the row (replacing a different view there), equal width. */
    private static View place(LinearLayout row, int index, View cell) {
        if (index < row.getChildCount() && row.getChildAt(index) == cell) {
            return cell;
        }
        if (index < row.getChildCount()) {
            row.removeViewAt(index);
        }
        row.addView(cell, index, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
