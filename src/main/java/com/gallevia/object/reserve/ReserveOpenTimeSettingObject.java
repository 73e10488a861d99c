/*
 * Holds one slot's start and end time strings, plus the on-screen row that edits them. A Parcel
 * round trip keeps only the two times, so code that restores a slot from a Parcel must attach a
 * view with setView before relying on getView.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * One open-time slot of a reservation special date. Only StartTime and EndTime go into a Parcel;
 * the row View stays behind and is null after unparcelling.
 */
public class ReserveOpenTimeSettingObject implements Parcelable {

    public static final Creator<ReserveOpenTimeSettingObject> CREATOR = new Creator<ReserveOpenTimeSettingObject>() {
        @Override
        public ReserveOpenTimeSettingObject createFromParcel(Parcel in) {
            return new ReserveOpenTimeSettingObject(in);
        }

        @Override
        public ReserveOpenTimeSettingObject[] newArray(int size) {
            return new ReserveOpenTimeSettingObject[size];
        }
    };
    private String StartTime;
    private String EndTime;
    /**
     * Link to the editing row; it is not written to a Parcel and is never set by the constructors.
     */
    private View view;

    /**
     * Leaves both times and the view null until the setters are called.
     */
    public ReserveOpenTimeSettingObject() {

    }

    /**
     * Reads StartTime then EndTime, the order in which writeToParcel writes them.
     */
    protected ReserveOpenTimeSettingObject(Parcel in) {
        StartTime = in.readString();
        EndTime = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEndTime() {
        return EndTime;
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
    }
}
