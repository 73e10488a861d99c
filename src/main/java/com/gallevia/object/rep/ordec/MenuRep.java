/*
 * Pairs a status name with an action code, both decoded from JSON by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must keep the same
 * two-field order.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuRep implements Parcelable {

    @Expose
    @SerializedName("StatusName")
    private String statusName;

    @Expose
    @SerializedName("ActionCode")
    private String actionCode;

    public MenuRep() {
    }

    /**
     * statusName is read first because writeToParcel writes it first, and swapping these two reads
     * would exchange the values.
     */
    protected MenuRep(Parcel in) {
        statusName = in.readString();
        actionCode = in.readString();
    }

    public static final Creator<MenuRep> CREATOR = new Creator<MenuRep>() {
        @Override
        public MenuRep createFromParcel(Parcel in) {
            return new MenuRep(in);
        }

        @Override
        public MenuRep[] newArray(int size) {
            return new MenuRep[size];
        }
    };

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
        // Zero tells the platform that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusName);
        dest.writeString(actionCode);
    }
}
