/*
 * Describes one stamp discount on an order: company, stamp name, validity dates, content, two
 * quantity values, two IDs and a picture path, all as strings. Gson fills it by the serialized
 * names. Android passes it between components through the Parcel constructor and writeToParcel,
 * which move the ten fields in one fixed order. Nothing here parses or checks a value.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDInfoDiscountStampListRep implements Parcelable
{
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CustomizeStampName")
    @Expose
    private String customizeStampName;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("CustomizeStampContent")
    @Expose
    private String customizeStampContent;
    /**
     * UseQuantity and QTY are separate keys kept as unparsed strings; this class does no
     * arithmetic on either.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("QTY")
    @Expose
    private String qTY;
    @SerializedName("FUN_CustomizeStamp_ID")
    @Expose
    private String fUNCustomizeStampID;
    @SerializedName("FUN_StampDiscountSetting_ID")
    @Expose
    private String fUNStampDiscountSettingID;
    /**
     * Comes last in both parcel methods, which keeps the first nine fields at the same positions
     * as in the points item.
     */
    @SerializedName("SmallPicturePath")
    @Expose
    private String smallPicturePath;

    public ORDInfoDiscountStampListRep() {
    }

    /**
     * Reads ten strings in the order writeToParcel writes them; a field added on one side only
     * would shift every later value into the wrong field.
     */
    protected ORDInfoDiscountStampListRep(Parcel in) {
        companyName = in.readString();
        customizeStampName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        customizeStampContent = in.readString();
        useQuantity = in.readString();
        qTY = in.readString();
        fUNCustomizeStampID = in.readString();
        fUNStampDiscountSettingID = in.readString();
        smallPicturePath = in.readString();
    }

    /**
     * Lets Android rebuild this object, or a typed array of it, from a Parcel.
     */
    public static final Creator<ORDInfoDiscountStampListRep> CREATOR = new Creator<ORDInfoDiscountStampListRep>() {
        @Override
        public ORDInfoDiscountStampListRep createFromParcel(Parcel in) {
            return new ORDInfoDiscountStampListRep(in);
        }

        @Override
        public ORDInfoDiscountStampListRep[] newArray(int size) {
            return new ORDInfoDiscountStampListRep[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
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

    public String getCustomizeStampContent() {
        return customizeStampContent;
    }

    public void setCustomizeStampContent(String customizeStampContent) {
        this.customizeStampContent = customizeStampContent;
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

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public String getFUNStampDiscountSettingID() {
        return fUNStampDiscountSettingID;
    }

    public void setFUNStampDiscountSettingID(String fUNStampDiscountSettingID) {
        this.fUNStampDiscountSettingID = fUNStampDiscountSettingID;
    }

    public String getSmallPicturePath() {
        return smallPicturePath;
    }

    public void setSmallPicturePath(String smallPicturePath) {
        this.smallPicturePath = smallPicturePath;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout: company, name, start, end, content, UseQuantity, QTY, stamp ID, setting
        // ID, picture path. For example, an item with only a picture path set writes nine nulls
        // and then that path.
        dest.writeString(companyName);
        dest.writeString(customizeStampName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(customizeStampContent);
        dest.writeString(useQuantity);
        dest.writeString(qTY);
        dest.writeString(fUNCustomizeStampID);
        dest.writeString(fUNStampDiscountSettingID);
        dest.writeString(smallPicturePath);
    }
}
