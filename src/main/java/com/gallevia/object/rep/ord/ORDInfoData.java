/*
 * Maps a JSON object with Title and Value keys through Gson and is Parcelable, so it can travel
 * inside a larger Parcel. Reading and writing handle title before value, and both sides must keep
 * that order.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One title/value row of the order data (ORDInfoDatas) in GetStoreORDInfo; it travels inside
 * GetStoreORDInfoRep's Parcel.
 */
public class ORDInfoData implements Parcelable {
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Value")
    private String value;

    /**
     * Leaves both fields null. No setters exist, so values come only from JSON binding or from a
     * Parcel.
     */
    public ORDInfoData() {
    }

    protected ORDInfoData(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    public static final Creator<ORDInfoData> CREATOR = new Creator<ORDInfoData>() {
        @Override
        public ORDInfoData createFromParcel(Parcel in) {
            return new ORDInfoData(in);
        }

        @Override
        public ORDInfoData[] newArray(int size) {
            return new ORDInfoData[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * 0 means there are no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }
}
