/*
 * Wraps a single meal-time string as a CommonObject and a Parcelable. The title and the value are
 * the same field, so setValue also changes what getTitle returns. Its parcel format is exactly one
 * string.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class MealTimeObject extends CommonObject implements Parcelable {

    private String value;

    public MealTimeObject(String value) {
        this.value = value;
    }

    /**
     * Reads back the one string that writeToParcel writes. Adding a field requires matching
     * changes in both places.
     */
    protected MealTimeObject(Parcel in) {
        value = in.readString();
    }

    public static final Creator<MealTimeObject> CREATOR = new Creator<MealTimeObject>() {
        @Override
        public MealTimeObject createFromParcel(Parcel in) {
            return new MealTimeObject(in);
        }

        @Override
        public MealTimeObject[] newArray(int size) {
            return new MealTimeObject[size];
        }
    };

    /**
     * Returns value itself, so the displayed title and the stored value can never differ.
     */
    @Override
    public String getTitle() {
        return value;
    }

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
}
