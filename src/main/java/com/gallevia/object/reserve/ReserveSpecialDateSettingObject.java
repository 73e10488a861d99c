/*
 * Pairs a date, held both as a Joda DateTime and as its "yyyy-MM-dd" text, with its list of
 * open-time slots and a picked flag. The two date fields are set separately and nothing keeps them
 * in step, so code that changes one must also change the other; only the string decides equality.
 */
package com.gallevia.object.reserve;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * A reservation special date and its open-time slots (none = day off). Equality and hash use only
 * datetimeString ("yyyy-MM-dd"), so a list can be searched with new ReserveSpecialDateSettingObject(date).
 */
public class ReserveSpecialDateSettingObject {

    private DateTime datetime;
    private String datetimeString;
    /**
     * Starts empty and is handed out by reference, so callers add or remove slots on it directly.
     */
    private List<ReserveOpenTimeSettingObject> reserveOpenTimeSettingObjects = new ArrayList<>();
    private boolean isSelect = false;

    public ReserveSpecialDateSettingObject() {

    }

    public ReserveSpecialDateSettingObject(String datetimeString) {
        this.datetimeString = datetimeString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReserveSpecialDateSettingObject that = (ReserveSpecialDateSettingObject) o;
        // Example: an object built with only the date string equals a fully filled one with the
        // same string, whatever their slots or DateTime.
        return Objects.equals(datetimeString, that.datetimeString);
    }

    @Override
    public int hashCode() {
        return Objects.hash(datetimeString);
    }

    public DateTime getDatetime() {
        return datetime;
    }

    public String getDatetimeString() {
        return datetimeString;
    }

    public List<ReserveOpenTimeSettingObject> getReserveOpenTimeSettingObjects() {
        return reserveOpenTimeSettingObjects;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDatetime(DateTime datetime) {
        this.datetime = datetime;
    }

    public void setDatetimeString(String datetimeString) {
        this.datetimeString = datetimeString;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
