/*
 * Holds one order status entry: a status ID, its name, and two strings about changing the final
 * meal time, filled by Gson from the annotated JSON keys. GetORDInfoReceivedListRep keeps a list
 * of these, and its parcel code writes each element with writeToParcel here and rebuilds it
 * through CREATOR. With no equals override, two entries compare equal only when they are the same
 * object.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORDInfoStatusRep implements Parcelable {

    @Expose
    @SerializedName("ORD_Status_ID")
    private String oRDStatusID;
    @Expose
    @SerializedName("StatusName")
    private String statusName;
    @Expose
    @SerializedName("IsChangeFinalMealTime")
    private String isChangeFinalMealTime;
    @Expose
    @SerializedName("ChangeFinalMealTimeContent")
    private String changeFinalMealTimeContent;

    /**
     * Called by createTypedArrayList in GetORDInfoReceivedListRep for each list element,
     * delegating to the parcel constructor.
     */
    public static final Creator<GetORDInfoStatusRep> CREATOR = new Creator<GetORDInfoStatusRep>() {
        @Override
        public GetORDInfoStatusRep createFromParcel(Parcel parcel) {
            return new GetORDInfoStatusRep(parcel);
        }

        @Override
        public GetORDInfoStatusRep[] newArray(int size) {
            return new GetORDInfoStatusRep[size];
        }
    };


    public String getIsChangeFinalMealTime() {
        return isChangeFinalMealTime;
    }

    public String getChangeFinalMealTimeContent() {
        return changeFinalMealTimeContent;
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

    public String getORDStatusID() {
        return oRDStatusID;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Leaves all four strings null until Gson or the setters fill them.
     */
    public GetORDInfoStatusRep() {
    }

    /**
     * Reads the four strings in writeToParcel's order; writeString and readString keep null values
     * null.
     */
    protected GetORDInfoStatusRep(Parcel parcel) {
        oRDStatusID = parcel.readString();
        statusName = parcel.readString();
        isChangeFinalMealTime=parcel.readString();
        changeFinalMealTimeContent=parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDStatusID);
        dest.writeString(statusName);
        dest.writeString(isChangeFinalMealTime);
        dest.writeString(changeFinalMealTimeContent);
    }

}
