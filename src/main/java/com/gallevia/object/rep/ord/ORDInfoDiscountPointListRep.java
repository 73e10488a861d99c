/*
 * Describes one points discount on an order: company, point name, validity dates, content, two
 * quantity values and two IDs, all as strings. Gson fills it by the serialized names. Android
 * passes it between components through the Parcel constructor and writeToParcel, which move the
 * nine fields in one fixed order. Unlike the coupon item, it has no use times and no picture path.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDInfoDiscountPointListRep implements Parcelable
{
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CustomizePointName")
    @Expose
    private String customizePointName;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("CustomizePointContent")
    @Expose
    private String customizePointContent;
    /**
     * UseQuantity and QTY arrive as separate keys and stay unparsed strings; any comparison
     * between them is left to callers.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("QTY")
    @Expose
    private String qTY;
    /**
     * IDs of the customized point and of its discount setting, stored and returned as given.
     */
    @SerializedName("FUN_CustomizePoint_ID")
    @Expose
    private String fUNCustomizePointID;
    @SerializedName("FUN_PointDiscountSetting_ID")
    @Expose
    private String fUNPointDiscountSettingID;

    public ORDInfoDiscountPointListRep() {
    }

    /**
     * Reads nine strings in the order writeToParcel writes them; a field added on one side only
     * would shift every later value into the wrong field.
     */
    protected ORDInfoDiscountPointListRep(Parcel in) {
        companyName = in.readString();
        customizePointName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        customizePointContent = in.readString();
        useQuantity = in.readString();
        qTY = in.readString();
        fUNCustomizePointID = in.readString();
        fUNPointDiscountSettingID = in.readString();
    }

    /**
     * Lets Android rebuild this object, or a typed array of it, from a Parcel.
     */
    public static final Creator<ORDInfoDiscountPointListRep> CREATOR = new Creator<ORDInfoDiscountPointListRep>() {
        @Override
        public ORDInfoDiscountPointListRep createFromParcel(Parcel in) {
            return new ORDInfoDiscountPointListRep(in);
        }

        @Override
        public ORDInfoDiscountPointListRep[] newArray(int size) {
            return new ORDInfoDiscountPointListRep[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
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

    public String getCustomizePointContent() {
        return customizePointContent;
    }

    public void setCustomizePointContent(String customizePointContent) {
        this.customizePointContent = customizePointContent;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    public String getQTY() {
        return qTY;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public String getFUNPointDiscountSettingID() {
        return fUNPointDiscountSettingID;
    }

    public void setFUNPointDiscountSettingID(String fUNPointDiscountSettingID) {
        this.fUNPointDiscountSettingID = fUNPointDiscountSettingID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout: company, name, start, end, content, UseQuantity, QTY, point ID, setting
        // ID. A null field is written as a null string and reads back as null, so JSON keys that
        // were left out survive the round trip.
        dest.writeString(companyName);
        dest.writeString(customizePointName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(customizePointContent);
        dest.writeString(useQuantity);
        dest.writeString(qTY);
        dest.writeString(fUNCustomizePointID);
        dest.writeString(fUNPointDiscountSettingID);
    }
}
