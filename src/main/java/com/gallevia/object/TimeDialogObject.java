/*
 * Parcelable wrapper around one time string, so it can be passed between Android components. It
 * writes and reads that single string through CREATOR.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeDialogObject implements Parcelable {

    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The time text is stored as given, including null, and is not parsed or checked.
     */
    public TimeDialogObject(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.time);
    }

    /**
     * This reads back the one string written by writeToParcel, and a null written there comes back
     * as null.
     */
    protected TimeDialogObject(Parcel in) {
        this.time = in.readString();
    }

    public static final Parcelable.Creator<TimeDialogObject> CREATOR = new Parcelable.Creator<TimeDialogObject>() {
        @Override
        public TimeDialogObject createFromParcel(Parcel source) {
            return new TimeDialogObject(source);
        }

        @Override
        public TimeDialogObject[] newArray(int size) {
            return new TimeDialogObject[size];
        }
    };
}
