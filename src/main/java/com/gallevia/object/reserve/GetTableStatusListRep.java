/*
 * Holds one status entry, a code and a name, read from JSON by Gson and carried as a Parcelable
 * inside the nested list of GetStoreTableStatusListRep.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetTableStatusListRep implements Parcelable {

    public GetTableStatusListRep() {
    }

    /**
     * Reads statusCode and then statusName, the order writeToParcel writes them; swapping either
     * side would exchange the two values.
     */
    protected GetTableStatusListRep(Parcel in) {
        statusCode = in.readString();
        statusName = in.readString();
    }

    public static final Creator<GetTableStatusListRep> CREATOR = new Creator<GetTableStatusListRep>() {
        @Override
        public GetTableStatusListRep createFromParcel(Parcel in) {
            return new GetTableStatusListRep(in);
        }

        @Override
        public GetTableStatusListRep[] newArray(int size) {
            return new GetTableStatusListRep[size];
        }
    };

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * These fields are declared after the methods that use them; Gson maps them by the keys given
     * here, not by where they are declared.
     */
    @SerializedName("StatusCode")
    @Expose
    private String statusCode;
    @SerializedName("StatusName")
    @Expose
    private String statusName;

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
