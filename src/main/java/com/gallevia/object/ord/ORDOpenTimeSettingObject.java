/*
 * Carries one open-time range as start and end strings plus a sorting number, and can be passed
 * through Android Parcels. Only the two time strings and sorting are written to a Parcel, so the
 * attached View stays with this instance. Equality and hashing use sorting alone, so in set or
 * list lookups two ranges with the same sorting count as the same entry whatever their times.
 */
package com.gallevia.object.ord;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Objects;

public class ORDOpenTimeSettingObject implements Parcelable {

    private String StartTime;
    private String EndTime;
    private int sorting;
    /**
     * Not written to the Parcel, so an instance rebuilt through CREATOR always has a null view.
     */
    private View view;

    public ORDOpenTimeSettingObject() {
    }

    public ORDOpenTimeSettingObject(int sorting) {
        this.sorting = sorting;
    }

    /**
     * Reads in the order writeToParcel writes, which is start, end, then sorting; changing one
     * order without the other shifts every value into the wrong field.
     */
    protected ORDOpenTimeSettingObject(Parcel in) {
        StartTime = in.readString();
        EndTime = in.readString();
        sorting = in.readInt();
    }

    public static final Creator<ORDOpenTimeSettingObject> CREATOR = new Creator<ORDOpenTimeSettingObject>() {
        @Override
        public ORDOpenTimeSettingObject createFromParcel(Parcel in) {
            return new ORDOpenTimeSettingObject(in);
        }

        @Override
        public ORDOpenTimeSettingObject[] newArray(int size) {
            return new ORDOpenTimeSettingObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeInt(sorting);
    }

    public String getEndTime() {
        return EndTime;
    }

    public int getSorting() {
        return sorting;
    }

    public String getStartTime() {
        return StartTime;
    }

    public View getView() {
        return view;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ORDOpenTimeSettingObject that = (ORDOpenTimeSettingObject) o;
        return sorting == that.sorting;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sorting);
    }
}
