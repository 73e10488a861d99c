/*
 * Binds a customer data row from the JSON keys Title and Value through Gson. It implements
 * Parcelable, so the row can be written into a Parcel and rebuilt from one.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One title/value row of the customer data of the order (ORDInfoUserDatas) in GetStoreORDInfo; it travels inside
 * GetStoreORDInfoRep's Parcel.
 */
public class ORDInfoUserData implements Parcelable {
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Value")
    private String value;

    /**
     * Both fields stay null here. Without setters, they are filled only by Gson or by the Parcel
     * constructor.
     */
    public ORDInfoUserData() {
    }

    /**
     * Must read in the order writeToParcel writes, title then value, or the two fields swap.
     */
    protected ORDInfoUserData(Parcel in) {
        title = in.readString();
        value = in.readString();
    }

    public static final Creator<ORDInfoUserData> CREATOR = new Creator<ORDInfoUserData>() {
        @Override
        public ORDInfoUserData createFromParcel(Parcel in) {
            return new ORDInfoUserData(in);
        }

        @Override
        public ORDInfoUserData[] newArray(int size) {
            return new ORDInfoUserData[size];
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
    }
}
