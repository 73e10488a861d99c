/*
 * Carries one point record that Gson fills from JSON and that Android can pass between components
 * as a Parcel. It has eight string fields and, unlike the coupon record, no image field.
 * writeToParcel writes them in a fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The two lists must stay in step, because a Parcel stores
 * values by position. Accessors only read and write fields and do no conversion.
 */
package com.gallevia.object.rep.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointRecordRep implements Parcelable {
    @SerializedName("FUN_CustomizePoint_ID")
    @Expose
    private String fUNCustomizePointID;
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    @SerializedName("CustomizePointContent")
    @Expose
    private String customizePointContent;
    /**
     * Remaining quantity is text as received, so parse it before any arithmetic or numeric
     * comparison.
     */
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    /**
     * The usability flag is a String rather than a boolean, and a missing key leaves it null.
     */
    @SerializedName("IsCanUse")
    @Expose
    private String isCanUse;

    /**
     * Rebuilds an object from a Parcel by reading eight strings in the order writeToParcel wrote
     * them. A change to either method without the other shifts every later value into the wrong
     * field.
     */
    protected PointRecordRep(Parcel in) {
        fUNCustomizePointID = in.readString();
        customizePointName = in.readString();
        customizePointContent = in.readString();
        remainingQuantity = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        tipContent = in.readString();
        isCanUse = in.readString();
    }

    /**
     * The public no-argument constructor lets Gson and other code create an empty instance with
     * every field null.
     */
    public PointRecordRep() {
    }

    /**
     * Android looks up this static CREATOR to unparcel instances. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<PointRecordRep> CREATOR = new Creator<PointRecordRep>() {
        @Override
        public PointRecordRep createFromParcel(Parcel in) {
            return new PointRecordRep(in);
        }

        @Override
        public PointRecordRep[] newArray(int size) {
            return new PointRecordRep[size];
        }
    };

    public String getCustomizePointContent() {
        return customizePointContent;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public String getIsCanUse() {
        return isCanUse;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTipContent() {
        return tipContent;
    }

    public void setCustomizePointContent(String customizePointContent) {
        this.customizePointContent = customizePointContent;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public void setIsCanUse(String isCanUse) {
        this.isCanUse = isCanUse;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special objects such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is ID, name, content, remaining quantity, start date, end date, tip content,
        // then the usability flag, matching the Parcel constructor. Null strings are written and
        // read back as null.
        dest.writeString(fUNCustomizePointID);
        dest.writeString(customizePointName);
        dest.writeString(customizePointContent);
        dest.writeString(remainingQuantity);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(tipContent);
        dest.writeString(isCanUse);
    }
}
