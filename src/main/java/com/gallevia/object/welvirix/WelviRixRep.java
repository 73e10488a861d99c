/*
 * Holds one record as returned in full: IDs, title, date-times, the one-time flag and two lists of
 * store and reward map replies, named for Gson by their @SerializedName keys. It has
 * EditWelviRixReq's fields plus company and store IDs, and uses reply types for its lists. The
 * Parcel constructor and writeToParcel share one order. Each list getter stores an empty list in
 * place of null.
 */
package com.gallevia.object.welvirix;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class WelviRixRep implements Parcelable {

    @SerializedName("RES_WelviRix_ID")
    @Expose
    private String rESWelviRixID;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("IsOneTime")
    @Expose
    private String isOneTime;
    /**
     * Null until JSON or a setter fills it. A missing key in the JSON leaves it null, and
     * getWelviRixStoreMapReps then creates an empty list.
     */
    @SerializedName("WelviRixStoreMapReps")
    @Expose
    private List<WelviRixStoreMapRep> welviRixStoreMapReps = null;
    @SerializedName("WelviRixRewardMapReps")
    @Expose
    private List<WelviRixRewardMapRep> welviRixRewardMapReps = null;

    public WelviRixRep() {
    }

    /**
     * Reads seven strings then two typed lists, the same sequence writeToParcel uses. Each list is
     * rebuilt with its element's CREATOR, so the element classes must also write and read in
     * matching order.
     */
    protected WelviRixRep(Parcel in) {
        rESWelviRixID = in.readString();
        oRGCompanyID = in.readString();
        oRGStoreID = in.readString();
        title = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isOneTime = in.readString();
        welviRixStoreMapReps = in.createTypedArrayList(WelviRixStoreMapRep.CREATOR);
        welviRixRewardMapReps = in.createTypedArrayList(WelviRixRewardMapRep.CREATOR);
    }

    public static final Creator<WelviRixRep> CREATOR = new Creator<WelviRixRep>() {
        @Override
        public WelviRixRep createFromParcel(Parcel in) {
            return new WelviRixRep(in);
        }

        @Override
        public WelviRixRep[] newArray(int size) {
            return new WelviRixRep[size];
        }
    };

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getRESWelviRixID() {
        return rESWelviRixID;
    }

    /**
     * Returns the stored list itself, not a copy. Removing an item from the result changes this
     * object and what it later writes to a Parcel.
     */
    public List<WelviRixRewardMapRep> getWelviRixRewardMapReps() {
        if (welviRixRewardMapReps == null){
            welviRixRewardMapReps = new ArrayList<>();
        }
        return welviRixRewardMapReps;
    }

    public List<WelviRixStoreMapRep> getWelviRixStoreMapReps() {
        if (welviRixStoreMapReps == null){
            welviRixStoreMapReps = new ArrayList<>();
        }
        return welviRixStoreMapReps;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setRESWelviRixID(String rESWelviRixID) {
        this.rESWelviRixID = rESWelviRixID;
    }

    /**
     * Stores the given list reference, so a later change to that list by the caller shows through
     * this object.
     */
    public void setWelviRixRewardMapReps(List<WelviRixRewardMapRep> welviRixRewardMapReps) {
        this.welviRixRewardMapReps = welviRixRewardMapReps;
    }

    public void setWelviRixStoreMapReps(List<WelviRixStoreMapRep> welviRixStoreMapReps) {
        this.welviRixStoreMapReps = welviRixStoreMapReps;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rESWelviRixID);
        parcel.writeString(oRGCompanyID);
        parcel.writeString(oRGStoreID);
        parcel.writeString(title);
        parcel.writeString(startDateTime);
        parcel.writeString(endDateTime);
        parcel.writeString(isOneTime);
        parcel.writeTypedList(welviRixStoreMapReps);
        // A null list is written as a marker that createTypedArrayList reads back as null, so an
        // unset list stays unset after the round trip.
        parcel.writeTypedList(welviRixRewardMapReps);
    }
}
