/*
 * Holds four strings that Gson fills from JSON and carries them between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel form a pair: each field is written and read
 * back in the same fixed order, so the two must change together.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDMenuJsonDataRep implements Parcelable {

    @SerializedName("ChangeFinalMealTimeContent")
    @Expose
    private String changeFinalMealTimeContent;

    @SerializedName("IsChangeFinalMealTime")
    @Expose
    private String isChangeFinalMealTime;

    @SerializedName("ORD_Status_ID")
    @Expose
    private String oRDStatusID;

    @SerializedName("StatusName")
    @Expose
    private String statusName;


    /**
     * Reads in exactly the order writeToParcel writes: status ID, status name, flag, then content.
     * Because every entry is a string, swapping two reads would silently put one value into the
     * other field.
     */
    protected ORDMenuJsonDataRep(Parcel in) {
        oRDStatusID = in.readString();
        statusName = in.readString();
        isChangeFinalMealTime = in.readString();
        changeFinalMealTimeContent = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild single instances
     * and typed arrays from a Parcel.
     */
    public static final Parcelable.Creator<ORDMenuJsonDataRep> CREATOR = new Parcelable.Creator<ORDMenuJsonDataRep>() {
        @Override
        public ORDMenuJsonDataRep createFromParcel(Parcel in) {
            return new ORDMenuJsonDataRep(in);
        }

        @Override
        public ORDMenuJsonDataRep[] newArray(int size) {
            return new ORDMenuJsonDataRep[size];
        }
    };

    /**
     * Lets code build an empty object and fill it through the setters.
     */
    public ORDMenuJsonDataRep() {

    }

    public void setChangeFinalMealTimeContent(String changeFinalMealTimeContent) {
        this.changeFinalMealTimeContent = changeFinalMealTimeContent;
    }

    public void setIsChangeFinalMealTime(String isChangeFinalMealTime) {
        this.isChangeFinalMealTime = isChangeFinalMealTime;
    }

    public void setORDStatusID(String oRDStatusID) {
        this.oRDStatusID = oRDStatusID;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getChangeFinalMealTimeContent() {
        return changeFinalMealTimeContent;
    }

    public String getIsChangeFinalMealTime() {
        return isChangeFinalMealTime;
    }

    public String getORDStatusID() {
        return oRDStatusID;
    }

    public String getStatusName() {
        return statusName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order defines the layout the protected constructor depends on. A null field is written
     * as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(oRDStatusID);
        parcel.writeString(statusName);
        parcel.writeString(isChangeFinalMealTime);
        parcel.writeString(changeFinalMealTimeContent);
    }
}
