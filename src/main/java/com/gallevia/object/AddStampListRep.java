/*
 * Holds one stamp entry that Gson reads from JSON, and lets it move between Android components as
 * a Parcelable. Each field binds to the JSON key in its SerializedName annotation. writeToParcel
 * and the Parcel constructor move the same five strings in the same order. getTitle gives the
 * stamp name to code that works through CommonObject.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class AddStampListRep extends CommonObject implements Parcelable {

    /**
     * Expose has effect only when Gson is built to skip fields without it. SerializedName ties the
     * field to the exact JSON key, so renaming the field is harmless but changing the key string
     * breaks parsing.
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

    /**
     * No-argument constructor, usable by Gson and by callers that fill fields through setters.
     */
    public AddStampListRep() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them. Every field is a String, so a
     * mismatch would silently swap values rather than fail.
     */
    protected AddStampListRep(Parcel in) {
        fUNCustomizeStampID = in.readString();
        customizeStampName = in.readString();
        customizeStampContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    public static final Creator<AddStampListRep> CREATOR = new Creator<AddStampListRep>() {
        @Override
        public AddStampListRep createFromParcel(Parcel in) {
            return new AddStampListRep(in);
        }

        @Override
        public AddStampListRep[] newArray(int size) {
            return new AddStampListRep[size];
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
     * Overrides the CommonObject title with the stamp name, which is null if the JSON lacked that
     * key.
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
