/*
 * Stand-in for com.beiing.monthcalendar (MonthCalendar library; not served by Maven Central):
 * only the members this app calls. Builds the cells that MonthCalendar lays out.
 */
package com.beiing.monthcalendar.listener;

import android.view.View;
import android.view.ViewGroup;

import com.beiing.monthcalendar.model.CalendarDay;

public interface GetViewHelper {

    /**
     * Returns the header cell of column position (0 = Sunday ... 6 = Saturday). convertView is the
     * cell returned by the previous call for the same column, or null the first time.
     */
    View getWeekView(int position, View convertView, ViewGroup parent, String week);

    /** Returns the cell of grid position 0..41 (six weeks from the Sunday on or before the 1st). */
    View getDayView(int position, View convertView, ViewGroup parent, CalendarDay day);
}
