/*
 * Holds one status entry, a display name and an action code, read from the JSON keys StatusName
 * and ActionCode and able to travel between Android components as a Parcelable. The Parcel
 * constructor reads the two strings in the same order writeToParcel writes them, statusName then
 * actionCode; swapping either side would silently exchange the two values.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORDECInfoStatusRep implements Parcelable {

    @Expose
    @SerializedName("StatusName")
    private String statusName;
    @Expose
    @SerializedName("ActionCode")
    private String actionCode;

    /**
     * Android finds this static CREATOR field by name when unparceling and calls it to rebuild the
     * object through the protected Parcel constructor.
     */
    public static final Creator<GetORDECInfoStatusRep> CREATOR = new Creator<GetORDECInfoStatusRep>() {
        @Override
        public GetORDECInfoStatusRep createFromParcel(Parcel in) {
            return new GetORDECInfoStatusRep(in);
        }

        @Override
        public GetORDECInfoStatusRep[] newArray(int size) {
            return new GetORDECInfoStatusRep[size];
        }
    };

    protected GetORDECInfoStatusRep(Parcel in) {
        statusName = in.readString();
        actionCode = in.readString();
    }

    public GetORDECInfoStatusRep() {
    }

    public String getActionCode() {
        return actionCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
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
        dest.writeString(this.statusName);
        dest.writeString(this.actionCode);
    }
}
