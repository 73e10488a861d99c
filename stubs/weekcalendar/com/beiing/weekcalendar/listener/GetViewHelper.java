/*
 * Stand-in for com.beiing.weekcalendar (WeekCalendar library; not served by Maven Central):
 * only the members this app calls. Builds the cells that WeekCalendar lays out.
 */
package com.beiing.weekcalendar.listener;

import android.view.View;
import android.view.ViewGroup;

import org.joda.time.DateTime;

public interface GetViewHelper {

    /**
     * Returns the header cell of column position (0 = Sunday ... 6 = Saturday). convertView is the
     * cell returned by the previous call for the same column, or null the first time.
     */
    View getWeekView(int position, View convertView, ViewGroup parent, String week);

    /**
     * Returns the cell of the day in column position (0 = Sunday ... 6 = Saturday) of the week
     * shown; isSelect is true for the selected day.
     */
    View getDayView(int position, View convertView, ViewGroup parent, DateTime day, boolean isSelect);
}
