/*
 * Stand-in for com.beiing.monthcalendar (MonthCalendar library; not served by Maven Central):
 * only the members this app calls.
 */
package com.beiing.monthcalendar.listener;

import org.joda.time.DateTime;

public interface OnDateSelectListener {

    /** Called after a tap on a day cell made that day the selected one. */
    void onDateSelect(DateTime day);
}
