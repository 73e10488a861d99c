/*
 * Holds one customizable points entry parsed by Gson, with JSON keys mapped through
 * @SerializedName. Dates are kept as raw strings. It is Parcelable for passing between components.
 * The Parcel constructor and writeToParcel must handle the five fields in the same order: id,
 * name, content, start date, end date. getTitle supplies the point name to code that works with
 * CommonObject.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class AddPointListRep extends CommonObject implements Parcelable {
    @Expose
    @SerializedName("FUN_CustomizePoint_ID")
    private String fUNCustomizePointID;
    @Expose
    @SerializedName("CustomizePointName")
    private String customizePointName;
    @Expose
    @SerializedName("CustomizePointContent")
    private String customizePointContent;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;

    public AddPointListRep() {
    }

    /**
     * This order must match writeToParcel. Parcel strings carry no names, so a swap would silently
     * put values into the wrong fields.
     */
    protected AddPointListRep(Parcel in) {
        fUNCustomizePointID = in.readString();
        customizePointName = in.readString();
        customizePointContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    public static final Creator<AddPointListRep> CREATOR = new Creator<AddPointListRep>() {
        @Override
        public AddPointListRep createFromParcel(Parcel in) {
            return new AddPointListRep(in);
        }

        @Override
        public AddPointListRep[] newArray(int size) {
            return new AddPointListRep[size];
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

    public String getStartDate() {
        return startDate;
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

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(fUNCustomizePointID);
        parcel.writeString(customizePointName);
        parcel.writeString(customizePointContent);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
    }

    /**
     * Goes through the getter, so it returns null when the JSON had no CustomizePointName.
     */
    @Override
    public String getTitle() {
        return getCustomizePointName();
    }
}
