/*
 * Stand-in for com.beiing.weekcalendar.WeekCalendar (WeekCalendar library; not served by Maven
 * Central): only the members this app calls. A header row of seven weekday cells over a row of the
 * seven days (Sunday to Saturday) of the week shown; both rows are built by the GetViewHelper. A tap
 * on a day selects it, redraws and reports it to the DateSelectListener.
 */
package com.beiing.weekcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.beiing.weekcalendar.listener.DateSelectListener;
import com.beiing.weekcalendar.listener.GetViewHelper;
import com.beiing.weekcalendar.utils.CalendarUtil;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class WeekCalendar extends LinearLayout {
    private static final int DAYS = 7;

    private final LinearLayout weekRow;
    private final LinearLayout dayRow;
    private final View[] weekCells = new View[DAYS];
    private final View[] dayCells = new View[DAYS];

    private GetViewHelper getViewHelper;
    private DateSelectListener dateSelectListener;
    /** Any day of the week shown. */
    private DateTime shownDate = LocalDate.now().toDateTimeAtStartOfDay();
    private DateTime selectDateTime = shownDate;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekRow = new LinearLayout(context);
        weekRow.setOrientation(HORIZONTAL);
        dayRow = new LinearLayout(context);
        dayRow.setOrientation(HORIZONTAL);
        addView(weekRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(dayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setGetViewHelper(GetViewHelper getViewHelper) {
        this.getViewHelper = getViewHelper;
        refresh();
    }

    public void setDateSelectListener(DateSelectListener dateSelectListener) {
        this.dateSelectListener = dateSelectListener;
    }

    /** Marks the day as the selected one and redraws. */
    public void setSelectDateTime(DateTime selectDateTime) {
        this.selectDateTime = selectDateTime;
        refresh();
    }

    /** Shows the week that holds the given day. */
    public void goToDate(DateTime date) {
        this.shownDate = date;
        refresh();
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
        // Joda numbers Monday 1 ... Sunday 7, so the days since Sunday are dayOfWeek % 7.
        DateTime sunday = shownDate.minusDays(shownDate.getDayOfWeek() % DAYS);
        for (int i = 0; i < DAYS; i++) {
            final DateTime day = sunday.plusDays(i);
            View cell = getViewHelper.getDayView(i, dayCells[i], dayRow, day,
                    selectDateTime != null && CalendarUtil.isSameDay(day, selectDateTime));
            dayCells[i] = place(dayRow, i, cell);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDateTime = day;
                    refresh();
                    if (dateSelectListener != null) {
                        dateSelectListener.onDateSelected(day);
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
