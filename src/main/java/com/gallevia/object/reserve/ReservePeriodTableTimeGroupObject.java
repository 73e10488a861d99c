/*
 * Holds one weekday's settings as raw strings, plus a live list of its period groups that callers
 * fill and edit through the returned reference. The no-argument getTitle returns the bare day code
 * for CommonObject-based list code, whereas getTitle(Context) resolves the localized weekday name.
 * Both read the same day field, so setDay must be called before either one gives a useful title.
 */
package com.gallevia.object.reserve;

import android.content.Context;

import com.gallevia.R;
import com.gallevia.object.common.CommonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One weekday of the reservation settings (day "1".."7" = R.string.week1..week7): day off or not,
 * its period kind and service times, and its period groups. Listed in the copy-day dialog, where
 * getTitle(Context) names the weekday.
 */
public class ReservePeriodTableTimeGroupObject extends CommonObject {

    private String day;
    /**
     * The day-off flag, the period kind and the service times are stored as strings and never
     * parsed here, so their format is up to the code that sets them.
     */
    private String isDayOff;
    private String periodKind;
    private String firstServiceStartTime;
    private String firstServiceEndTime;
    private String secondServiceStartTime;
    private String secondServiceEndTime;
    /**
     * Starts empty and is returned by reference; there is no setter, so the list changes only
     * through edits to its contents.
     */
    private List<ReservePeriodTableGroupObject> reservePeriodTableGroupObjects = new ArrayList<>();

    @Override
    public String getTitle() {
        // Returns the raw code, such as "1", not a weekday name.
        return day;
    }

    /**
     * The weekday's name; a day outside "1".."7" gives the day as it is.
     */
    public String getTitle(Context context) {
        // Puts the literal first in each comparison, so a null day skips every branch and is
        // returned as null. Example: day "3" gives R.string.week3, while day "8" gives "8".
        if ("1".equals(day)) return context.getString(R.string.week1);
        if ("2".equals(day)) return context.getString(R.string.week2);
        if ("3".equals(day)) return context.getString(R.string.week3);
        if ("4".equals(day)) return context.getString(R.string.week4);
        if ("5".equals(day)) return context.getString(R.string.week5);
        if ("6".equals(day)) return context.getString(R.string.week6);
        if ("7".equals(day)) return context.getString(R.string.week7);
        return day;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIsDayOff() {
        return isDayOff;
    }

    public void setIsDayOff(String isDayOff) {
        this.isDayOff = isDayOff;
    }

    public String getPeriodKind() {
        return periodKind;
    }

    public void setPeriodKind(String periodKind) {
        this.periodKind = periodKind;
    }

    public String getFirstServiceStartTime() {
        return firstServiceStartTime;
    }

    public void setFirstServiceStartTime(String firstServiceStartTime) {
        this.firstServiceStartTime = firstServiceStartTime;
    }

    public String getFirstServiceEndTime() {
        return firstServiceEndTime;
    }

    public void setFirstServiceEndTime(String firstServiceEndTime) {
        this.firstServiceEndTime = firstServiceEndTime;
    }

    public String getSecondServiceStartTime() {
        return secondServiceStartTime;
    }

    public void setSecondServiceStartTime(String secondServiceStartTime) {
        this.secondServiceStartTime = secondServiceStartTime;
    }

    public String getSecondServiceEndTime() {
        return secondServiceEndTime;
    }

    public void setSecondServiceEndTime(String secondServiceEndTime) {
        this.secondServiceEndTime = secondServiceEndTime;
    }

    public List<ReservePeriodTableGroupObject> getReservePeriodTableGroupObjects() {
        return reservePeriodTableGroupObjects;
    }
}
