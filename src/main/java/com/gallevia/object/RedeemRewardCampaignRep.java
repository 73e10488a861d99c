/*
 * Holds one reward-campaign record that Gson fills from JSON keys such as "RemainingID" and
 * "UseQuantity", and it keeps every value, including dates and quantities, as a String. The class
 * is Parcelable so a record can be passed between Android components. writeToParcel writes all
 * eleven fields as strings in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The getters and setters only read and assign fields and do
 * no conversion.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemRewardCampaignRep implements Parcelable {

    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("RemainingID")
    @Expose
    private String remainingID;
    @SerializedName("RemainingName")
    @Expose
    private String remainingName;
    @SerializedName("RemainingContent")
    @Expose
    private String remainingContent;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("StoreUserName")
    @Expose
    private String storeUserName;
    /**
     * The quantity fields hold text such as "3", not numbers, so callers must parse them before
     * doing arithmetic.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;
    @SerializedName("ActionKind")
    @Expose
    private String actionKind;
    @SerializedName("ActionType")
    @Expose
    private String actionType;
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getRemainingID() {
        return remainingID;
    }

    public void setRemainingID(String remainingID) {
        this.remainingID = remainingID;
    }

    public String getRemainingName() {
        return remainingName;
    }

    public void setRemainingName(String remainingName) {
        this.remainingName = remainingName;
    }

    public String getRemainingContent() {
        return remainingContent;
    }

    public void setRemainingContent(String remainingContent) {
        this.remainingContent = remainingContent;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getActionKind() {
        return actionKind;
    }

    public void setActionKind(String actionKind) {
        this.actionKind = actionKind;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    /**
     * The empty constructor lets Gson and callers build a blank record whose fields all start as
     * null.
     */
    public RedeemRewardCampaignRep() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.remainingID);
        dest.writeString(this.remainingName);
        dest.writeString(this.remainingContent);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.storeUserName);
        dest.writeString(this.actionType);
        dest.writeString(this.remainingQuantity);
        dest.writeString(this.useQuantity);
        dest.writeString(this.traQuantity);
        dest.writeString(this.actionKind);
    }

    /**
     * The reads repeat writeToParcel's sequence one to one, and a new field must be added at the
     * same position in both methods.
     */
    protected RedeemRewardCampaignRep(Parcel in) {
        this.remainingID = in.readString();
        this.remainingName = in.readString();
        this.remainingContent = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.storeUserName = in.readString();
        this.actionType = in.readString();
        this.remainingQuantity = in.readString();
        this.useQuantity = in.readString();
        this.traQuantity = in.readString();
        this.actionKind = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR when it unparcels the class. newArray
     * supplies typed arrays of empty slots.
     */
    public static final Parcelable.Creator<RedeemRewardCampaignRep> CREATOR = new Parcelable.Creator<RedeemRewardCampaignRep>() {
        @Override
        public RedeemRewardCampaignRep createFromParcel(Parcel source) {
            return new RedeemRewardCampaignRep(source);
        }

        @Override
        public RedeemRewardCampaignRep[] newArray(int size) {
            return new RedeemRewardCampaignRep[size];
        }
    };
}
