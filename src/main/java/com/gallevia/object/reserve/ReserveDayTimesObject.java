/*
 * Represents a reservation time slot as a title and a value. It serves as a CommonObject, whose
 * title comes from the title field, and as a Parcelable. Only the value can be changed after
 * construction.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class ReserveDayTimesObject extends CommonObject implements Parcelable {

    private String value;
    private String title;

    /**
     * Takes title first, but the parcel format puts value first. Code reading or writing the
     * parcel must follow the order in writeToParcel, not the order of the constructor arguments.
     */
    public ReserveDayTimesObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Reads value and then title, matching writeToParcel. Swapping either pair of lines would
     * silently exchange the two strings on unparcel.
     */
    protected ReserveDayTimesObject(Parcel in) {
        value = in.readString();
        title = in.readString();
    }

    public static final Creator<ReserveDayTimesObject> CREATOR = new Creator<ReserveDayTimesObject>() {
        @Override
        public ReserveDayTimesObject createFromParcel(Parcel in) {
            return new ReserveDayTimesObject(in);
        }

        @Override
        public ReserveDayTimesObject[] newArray(int size) {
            return new ReserveDayTimesObject[size];
        }
    };

    @Override
    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Value and title are written in the order the Parcel constructor reads them. Any added field
     * must go into both in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
