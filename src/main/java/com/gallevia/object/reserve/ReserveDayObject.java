/*
 * Wraps a single reservation-day string as a CommonObject and a Parcelable. getTitle returns the
 * same field as getValue, so changing the value also changes the title. Its parcel format is
 * exactly one string.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class ReserveDayObject extends CommonObject implements Parcelable {

    private String value;

    public ReserveDayObject(String value) {
        this.value = value;
    }

    /**
     * Reads the single string that writeToParcel writes. The two must stay in step if fields are
     * added.
     */
    protected ReserveDayObject(Parcel in) {
        value = in.readString();
    }

    public static final Creator<ReserveDayObject> CREATOR = new Creator<ReserveDayObject>() {
        @Override
        public ReserveDayObject createFromParcel(Parcel in) {
            return new ReserveDayObject(in);
        }

        @Override
        public ReserveDayObject[] newArray(int size) {
            return new ReserveDayObject[size];
        }
    };

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns value, so a list showing titles displays the raw day string unchanged.
     */
    @Override
    public String getTitle() {
        return value;
    }
}
