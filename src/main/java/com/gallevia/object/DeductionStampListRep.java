/*
 * Holds one stamp entry for deduction, with the same JSON keys, five string fields and Parcel
 * layout as AddStampListRep but as a separate type. Gson fills the fields by their SerializedName
 * keys. writeToParcel and the Parcel constructor move them in one fixed order, and getTitle hands
 * the stamp name to CommonObject users.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class DeductionStampListRep extends CommonObject implements Parcelable {

    /**
     * The SerializedName string must match the JSON key exactly. Expose takes effect only when
     * Gson is configured to require it.
     */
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
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;

    public DeductionStampListRep() {
    }

    /**
     * Field order must mirror writeToParcel. Reading endDate before startDate, for example, would
     * swap the two dates with no error, since both are strings.
     */
    protected DeductionStampListRep(Parcel in) {
        fUNCustomizeStampID = in.readString();
        customizeStampName = in.readString();
        customizeStampContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    /**
     * Android uses this to rebuild single instances and to allocate arrays when reading from a
     * Parcel.
     */
    public static final Creator<DeductionStampListRep> CREATOR = new Creator<DeductionStampListRep>() {
        @Override
        public DeductionStampListRep createFromParcel(Parcel in) {
            return new DeductionStampListRep(in);
        }

        @Override
        public DeductionStampListRep[] newArray(int size) {
            return new DeductionStampListRep[size];
        }
    };

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The title comes from the stamp name, so it is null if that JSON key was missing.
     */
    @Override
    public String getTitle() {
        return getCustomizeStampName();
    }

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns zero because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(fUNCustomizeStampID);
        parcel.writeString(customizeStampName);
        parcel.writeString(customizeStampContent);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
    }
}
