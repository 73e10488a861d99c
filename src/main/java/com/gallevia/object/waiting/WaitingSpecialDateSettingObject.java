/*
 * Represents one special date, keyed by its text form, with a parsed DateTime, a selection flag
 * and the opening-time ranges for that date. Equality and hashing use datetimeString only, so two
 * objects with the same string match in lists and sets whatever their DateTime, flag or ranges.
 */
package com.gallevia.object.waiting;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

public class WaitingSpecialDateSettingObject {

    private DateTime datetime;
    private String datetimeString;
    private List<WaitingOpenTimeSettingObject> waitingOpenTimeSettingObjects = new ArrayList<>();
    private boolean isSelect = false;

    public WaitingSpecialDateSettingObject(){

    }

    public WaitingSpecialDateSettingObject(String datetimeString){
        this.datetimeString = datetimeString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WaitingSpecialDateSettingObject that = (WaitingSpecialDateSettingObject) o;
        // Objects.equals treats two null strings as equal, so objects built with the no-arg
        // constructor all compare equal until a string is set.
        return Objects.equals(datetimeString, that.datetimeString);
    }

    public DateTime getDatetime() {
        return datetime;
    }

    public String getDatetimeString() {
        return datetimeString;
    }

    public List<WaitingOpenTimeSettingObject> getWaitingOpenTimeSettingObjects() {
        // Recreates an empty list if the setter stored null, so callers get a non-null list they
        // can read or add to.
        if(waitingOpenTimeSettingObjects == null){
            waitingOpenTimeSettingObjects = new ArrayList<>();
        }
        return waitingOpenTimeSettingObjects;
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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setWaitingOpenTimeSettingObjects(List<WaitingOpenTimeSettingObject> waitingOpenTimeSettingObjects) {
        this.waitingOpenTimeSettingObjects = waitingOpenTimeSettingObjects;
    }

}
