/*
 * Gson fills title and value from the reply through the no-argument constructor, and the pair can
 * be passed between Android components as a Parcelable. There are no setters, so the values come
 * only from Gson or from a Parcel.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One title/value row of an online order's info data (ORDECInfoDatas of StoreGetORDECInfo), shown
 * as a plain Data2 row of the detail list.
 */
public class ORDECInfoData implements Parcelable {
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Value")
    private String value;

    public ORDECInfoData() {
    }

    /**
     * Reads the two strings in the same order writeToParcel writes them; swapping either side
     * would exchange title and value.
     */
    protected ORDECInfoData(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    public static final Creator<ORDECInfoData> CREATOR = new Creator<ORDECInfoData>() {
        @Override
        public ORDECInfoData createFromParcel(Parcel in) {
            return new ORDECInfoData(in);
        }

        @Override
        public ORDECInfoData[] newArray(int size) {
            return new ORDECInfoData[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only plain strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }
}
