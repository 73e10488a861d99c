/*
 * Holds one special date as a string key and an optional Joda DateTime, along with a selected flag
 * and its list of open-time ranges. Equality and hashing use datetimeString alone. Two instances
 * for the same date string therefore match even when their DateTime, selection or ranges differ.
 */
package com.gallevia.object.ord;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class ORDSpecialDateSettingObject {
    private DateTime datetime;
    private String datetimeString;
    private boolean isSelect = false;
    private List<ORDOpenTimeSettingObject> ordOpenTimeSettingObjects = new ArrayList<>();

    public ORDSpecialDateSettingObject() {
    }

    public ORDSpecialDateSettingObject(String dateTimeString) {
        this.datetimeString = dateTimeString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ORDSpecialDateSettingObject that = (ORDSpecialDateSettingObject) o;
        return Objects.equals(datetimeString, that.datetimeString);
    }

    public DateTime getDatetime() {
        return datetime;
    }

    public String getDatetimeString() {
        return datetimeString;
    }

    /**
     * Recreates an empty list when setORDOpenTimeSettingObjects stored null, so callers can add
     * ranges to the result without a null check; the stored list itself is returned, so changes to
     * it change this object.
     */
    public List<ORDOpenTimeSettingObject> getORDOpenTimeSettingObjects() {
        if (ordOpenTimeSettingObjects == null) {
            ordOpenTimeSettingObjects = new ArrayList<>();
        }
        return ordOpenTimeSettingObjects;
    }

    @Override
    public int hashCode() {
        return Objects.hash(datetimeString);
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

    public void setORDOpenTimeSettingObjects(List<ORDOpenTimeSettingObject> ordOpenTimeSettingObjects) {
        this.ordOpenTimeSettingObjects = ordOpenTimeSettingObjects;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
