/*
 * Carries one opening-time range as start and end strings plus a sorting position, and can be
 * passed between components as a Parcelable. Identity rests on sorting alone: equals and hashCode
 * ignore the times and the attached View. The View is never written to the Parcel, so an
 * unparcelled copy has a null view.
 */
package com.gallevia.object.waiting;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Objects;

public class WaitingOpenTimeSettingObject  implements Parcelable{

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<WaitingOpenTimeSettingObject> CREATOR = new Creator<WaitingOpenTimeSettingObject>() {
        @Override
        public WaitingOpenTimeSettingObject createFromParcel(Parcel in) {
            return new WaitingOpenTimeSettingObject(in);
        }

        @Override
        public WaitingOpenTimeSettingObject[] newArray(int size) {
            return new WaitingOpenTimeSettingObject[size];
        }
    };
    private int sorting;
    private String StartTime;
    private String EndTime;
    private View view;

    public WaitingOpenTimeSettingObject(){

    }

    /**
     * Reads the fields in the same order writeToParcel writes them: start time, end time, then
     * sorting. Changing the order on one side alone would put values into the wrong fields.
     */
    protected WaitingOpenTimeSettingObject(Parcel in) {
        StartTime = in.readString();
        EndTime = in.readString();
        sorting = in.readInt();
    }

    public WaitingOpenTimeSettingObject(int sorting){
        this.sorting = sorting;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WaitingOpenTimeSettingObject that = (WaitingOpenTimeSettingObject) o;
        return sorting == that.sorting;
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

    @Override
    public int hashCode() {
        return Objects.hash(sorting);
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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeInt(sorting);
    }
}
