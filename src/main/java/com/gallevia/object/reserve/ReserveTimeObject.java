/*
 * Wraps a single string, such as a minute count, that serves both as the label shown through
 * CommonObject's getTitle and as the saved value. It is fixed at construction and survives a
 * Parcel round trip.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

/**
 * Table hold-time option (minutes) whose value doubles as its title.
 */
public class ReserveTimeObject extends CommonObject implements Parcelable {

    private String value;

    public ReserveTimeObject(String value) {
        this.value = value;
    }

    /**
     * Reads the one string that writeToParcel writes.
     */
    protected ReserveTimeObject(Parcel in) {
        value = in.readString();
    }

    public static final Creator<ReserveTimeObject> CREATOR = new Creator<ReserveTimeObject>() {
        @Override
        public ReserveTimeObject createFromParcel(Parcel in) {
            return new ReserveTimeObject(in);
        }

        @Override
        public ReserveTimeObject[] newArray(int size) {
            return new ReserveTimeObject[size];
        }
    };

    @Override
    public String getTitle() {
        // Returns the same value as getValue, so the label and the stored value can never differ.
        return value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
