/*
 * Describes one point discount applied to an order and travels inside the order request's point
 * list as a Parcelable. All fields, including quantities and dates, are Strings. The Parcel
 * constructor and writeToParcel use an order that differs from the field declarations, so the two
 * methods must be kept matched with each other, not with the field list. It extends CommonObject
 * and reports an empty title.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

/**
 * Title: DiscountPointReq
 */

public class DiscountPointReq extends CommonObject implements Parcelable {
    private String fUNPointDiscountSettingID; //折點編號

    private String fUNCustomizePointID; // 自訂義點數編號
    private String qTY; // 折點使用數量
    /**
     * Parceled first, ahead of the fields declared above it.
     */
    private String companyName;
    private String customizePointName; //kind
    private String startDate;// 開始使用
    private String endDate; // 結束使用
    private String customizePointContent; // explain
    private String useQuantity;//maxUse

    /**
     * The order request calls this through createTypedArrayList to rebuild each point entry.
     */
    public static final Creator<DiscountPointReq> CREATOR = new Creator<DiscountPointReq>() {
        @Override
        public DiscountPointReq createFromParcel(Parcel in) {
            return new DiscountPointReq(in);
        }

        @Override
        public DiscountPointReq[] newArray(int size) {
            return new DiscountPointReq[size];
        }
    };

    /**
     * Leaves every field null for the caller to fill through setters.
     */
    public DiscountPointReq(){

    }

    /**
     * Starts with companyName and ends with fUNPointDiscountSettingID, the same order
     * writeToParcel uses. Reordering either method alone scrambles this record and every record
     * read after it in the enclosing order Parcel.
     */
    protected DiscountPointReq(Parcel in) {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine fields in the constructor's read order, not their declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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

    /**
     * Overrides CommonObject's title with an empty string. customizePointName is not used for it.
     */
    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The accessors that follow only get or set their field, with no checks or conversion.
     */
    public String getFUNPointDiscountSettingID() {
        return fUNPointDiscountSettingID;
    }

    public void setFUNPointDiscountSettingID(String fUNPointDiscountSettingID) {
        this.fUNPointDiscountSettingID = fUNPointDiscountSettingID;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public String getQTY() {
        return qTY;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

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
}
