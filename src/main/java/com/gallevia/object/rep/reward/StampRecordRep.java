/*
 * Holds one stamp record as it arrives in JSON and passes it between Android components as a
 * Parcelable. Gson fills the nine string fields from the JSON keys named in @SerializedName. The
 * parcel constructor and writeToParcel copy the same nine fields in one fixed order, so CREATOR
 * rebuilds a written record field for field. Every value stays a String, including the quantity,
 * the dates and the usable flag, so any parsing or comparison is left to callers.
 */
package com.gallevia.object.rep.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StampRecordRep implements Parcelable {

    @Expose
    @SerializedName("FUN_CustomizeStamp_ID")
    private String fUNCustomizeStampID;
    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;
    @Expose
    @SerializedName("CustomizeStampContent")
    private String customizeStampContent;
    @Expose
    @SerializedName("RemainingQuantity")
    private String remainingQuantity;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("Image")
    private String image;
    @Expose
    @SerializedName("TipContent")
    private String tipContent;
    @Expose
    @SerializedName("IsCanUse")
    private String isCanUse;

    /**
     * Gson and callers use this no-argument constructor, and every field starts as null until it
     * is set.
     */
    public StampRecordRep() {
    }

    /**
     * Reads the fields in the same order writeToParcel writes them. Adding or moving a field on
     * only one side would shift every later value into the wrong field, and a null that was
     * written comes back as null.
     */
    protected StampRecordRep(Parcel in) {
        fUNCustomizeStampID = in.readString();
        customizeStampName = in.readString();
        customizeStampContent = in.readString();
        remainingQuantity = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        image = in.readString();
        tipContent = in.readString();
        isCanUse = in.readString();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild single records and arrays of them
     * from a parcel.
     */
    public static final Creator<StampRecordRep> CREATOR = new Creator<StampRecordRep>() {
        @Override
        public StampRecordRep createFromParcel(Parcel in) {
            return new StampRecordRep(in);
        }

        @Override
        public StampRecordRep[] newArray(int size) {
            // The new array holds only nulls, and the framework fills it.
            return new StampRecordRep[size];
        }
    };

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    /**
     * The quantity is kept as the text received, so a caller that needs a number must parse it and
     * handle null or non-numeric values.
     */
    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    public String getIsCanUse() {
        return isCanUse;
    }

    public void setIsCanUse(String isCanUse) {
        this.isCanUse = isCanUse;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used, since only plain strings are written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(fUNCustomizeStampID);
        parcel.writeString(customizeStampName);
        parcel.writeString(customizeStampContent);
        parcel.writeString(remainingQuantity);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(image);
        parcel.writeString(tipContent);
        parcel.writeString(isCanUse);
    }
}
