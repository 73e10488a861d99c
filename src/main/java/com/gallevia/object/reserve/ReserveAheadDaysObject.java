/*
 * Title/value pair for the ahead-days picker: getTitle overrides CommonObject's so shared list
 * code can show the label, while getValue carries the stored choice, for example value "0" for a
 * same-day option. Both are set once, in the constructor or when read back from a Parcel.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

/**
 * Ahead-days option (0 = same day). The title is what CommonObject's getTitle exposes, and the value is the
 * stored choice.
 */
public class ReserveAheadDaysObject extends CommonObject implements Parcelable {

    private String title, value;

    public ReserveAheadDaysObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    /**
     * Must read in the order writeToParcel writes: title, then value.
     */
    protected ReserveAheadDaysObject(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written.
        return 0;
    }

    public static final Creator<ReserveAheadDaysObject> CREATOR = new Creator<ReserveAheadDaysObject>() {
        @Override
        public ReserveAheadDaysObject createFromParcel(Parcel in) {
            return new ReserveAheadDaysObject(in);
        }

        @Override
        public ReserveAheadDaysObject[] newArray(int size) {
            return new ReserveAheadDaysObject[size];
        }
    };
}
