/*
 * Holds one status entry, a code and its display name, read from JSON by Gson and carried as an
 * element of GetReserveInfoListRep's status list when that object is parceled.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetReserveInfoStatusListRep implements Parcelable {

    @Expose
    @SerializedName("StatusCode")
    private String statusCode;
    @Expose
    @SerializedName("StatusName")
    private String statusName;

    /**
     * Reads statusCode and then statusName, the same order writeToParcel uses; swapping either
     * side would silently exchange the two values.
     */
    protected GetReserveInfoStatusListRep(Parcel in) {
        statusCode = in.readString();
        statusName = in.readString();
    }

    public GetReserveInfoStatusListRep() {

    }

    /**
     * GetReserveInfoListRep passes this creator to createTypedArrayList to rebuild each element.
     */
    public static final Creator<GetReserveInfoStatusListRep> CREATOR = new Creator<GetReserveInfoStatusListRep>() {
        @Override
        public GetReserveInfoStatusListRep createFromParcel(Parcel in) {
            return new GetReserveInfoStatusListRep(in);
        }

        @Override
        public GetReserveInfoStatusListRep[] newArray(int size) {
            return new GetReserveInfoStatusListRep[size];
        }
    };

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusName);
    }
}
