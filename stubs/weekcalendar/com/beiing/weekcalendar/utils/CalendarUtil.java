/*
 * Stand-in for com.beiing.weekcalendar (WeekCalendar library; not served by Maven Central):
 * only the members this app calls.
 */
package com.beiing.weekcalendar.utils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class CalendarUtil {

    /** True when both instants fall on the same calendar day (in their own zones). */
    public static boolean isSameDay(DateTime first, DateTime second) {
        return first.toLocalDate().equals(second.toLocalDate());
    }

    /** True when the instant falls on today's date. */
    public static boolean isToday(DateTime day) {
        return day.toLocalDate().equals(LocalDate.now());
    }
}
