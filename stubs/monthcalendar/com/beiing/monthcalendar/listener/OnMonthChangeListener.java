/*
 * Stand-in for com.beiing.monthcalendar (MonthCalendar library; not served by Maven Central):
 * only the members this app calls.
 */
package com.beiing.monthcalendar.listener;

public interface OnMonthChangeListener {

    /** Called when another month is shown; month is 1-based. */
    void onMonthChange(int year, int month);
}
