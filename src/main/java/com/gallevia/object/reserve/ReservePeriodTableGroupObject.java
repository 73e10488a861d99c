/*
 * Groups one weekday period with the tables that can be booked in it and the views drawn for it.
 * Identity rests only on day, start time and end time, so index, the ids and the table list can
 * change without affecting equals or hash lookups. Changing day or either time through the setters
 * while the object sits in a HashSet or HashMap leaves it filed under its old hash. The table list
 * is parcelled with its elements' own CREATOR, while layoutViews come back empty after
 * unparcelling.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One reservation period of a weekday (day "1".."7", start and end time) with its tables. index is
 * the period's place in its day (1 = first); layoutViews are the button rows drawn for it and are
 * not parcelled. Equality is by day, start and end time.
 */
public class ReservePeriodTableGroupObject implements Parcelable {

    private String day;
    private String startTime;
    private String endTime;
    private int index;
    /**
     * The setting id and the table id string are stored as given; nothing here splits or checks
     * rESStoreTableIDs.
     */
    private String rESReservePeriodTableSettingID;
    private String rESStoreTableIDs;
    /**
     * Both lists start empty and are returned by reference, so callers add to them or clear them
     * directly.
     */
    private List<ReservePeriodTableObject> reservePeriodTableObjects = new ArrayList<>();
    private List<View> layoutViews = new ArrayList<>();

    public ReservePeriodTableGroupObject() {
    }

    public ReservePeriodTableGroupObject(String day, String startTime, String endTime) {
        this.day = day;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Reads the fields in exactly the writeToParcel order; layoutViews keeps its empty initial
     * list because views are not parcelled.
     */
    protected ReservePeriodTableGroupObject(Parcel in) {
        day = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        index = in.readInt();
        rESReservePeriodTableSettingID = in.readString();
        rESStoreTableIDs = in.readString();
        // createTypedArrayList builds a new list using ReservePeriodTableObject.CREATOR, which
        // replaces the field's initial list.
        reservePeriodTableObjects = in.createTypedArrayList(ReservePeriodTableObject.CREATOR);
    }

    public static final Creator<ReservePeriodTableGroupObject> CREATOR = new Creator<ReservePeriodTableGroupObject>() {
        @Override
        public ReservePeriodTableGroupObject createFromParcel(Parcel in) {
            return new ReservePeriodTableGroupObject(in);
        }

        @Override
        public ReservePeriodTableGroupObject[] newArray(int size) {
            return new ReservePeriodTableGroupObject[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ReservePeriodTableGroupObject that = (ReservePeriodTableGroupObject) o;
        // Example: two groups for day "2" running from "11:00" to "14:00" are equal even if their
        // index or tables differ.
        return Objects.equals(day, that.day) && Objects.equals(startTime, that.startTime) && Objects.equals(endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the equals/hashCode
        // contract.
        return Objects.hash(day, startTime, endTime);
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIndex() {
        return index;
    }

    /**
     * No range check; the value is stored as given.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public String getrESReservePeriodTableSettingID() {
        return rESReservePeriodTableSettingID;
    }

    public void setrESReservePeriodTableSettingID(String rESReservePeriodTableSettingID) {
        this.rESReservePeriodTableSettingID = rESReservePeriodTableSettingID;
    }

    public String getrESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    public void setrESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    public List<ReservePeriodTableObject> getReservePeriodTableObjects() {
        return reservePeriodTableObjects;
    }

    /**
     * Returned live; views added here exist only in memory.
     */
    public List<View> getLayoutViews() {
        return layoutViews;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads; layoutViews stay behind.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(index);
        dest.writeString(rESReservePeriodTableSettingID);
        dest.writeString(rESStoreTableIDs);
        dest.writeTypedList(reservePeriodTableObjects);
    }
}
