/*
 * Stand-in for com.beiing.monthcalendar (MonthCalendar library; not served by Maven Central):
 * only the members this app calls. One cell of the month grid.
 */
package com.beiing.monthcalendar.model;

import org.joda.time.DateTime;

public class CalendarDay {
    private final DateTime dateTime;
    private final boolean selected;
    private final boolean otherMonth;

    public CalendarDay(DateTime dateTime, boolean selected, boolean otherMonth) {
        this.dateTime = dateTime;
        this.selected = selected;
        this.otherMonth = otherMonth;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    /** True for the calendar's selected day. */
    public boolean isSelected() {
        return selected;
    }

    /** True for the leading and trailing days that belong to the previous or next month. */
    public boolean isOtherMonth() {
        return otherMonth;
    }
}
