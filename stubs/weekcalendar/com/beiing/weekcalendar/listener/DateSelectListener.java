/*
 * Stand-in for com.beiing.weekcalendar (WeekCalendar library; not served by Maven Central):
 * only the members this app calls.
 */
package com.beiing.weekcalendar.listener;

import org.joda.time.DateTime;

public interface DateSelectListener {

    /** Called after a tap on a day cell made that day the selected one. */
    void onDateSelected(DateTime day);
}
