/*
 * Describes one stamp discount applied to an order and travels inside the order request's stamp
 * list as a Parcelable. Every field is a String, so quantities and dates need parsing by the
 * caller. The Parcel constructor and writeToParcel handle fields in declaration order and must
 * stay aligned. It extends CommonObject and reports an empty title.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

/**
 * Title: DiscountStampReq
 */
public class DiscountStampReq extends CommonObject implements Parcelable {
    private String fUNStampDiscountSettingID; //印花編號

    private String fUNCustomizeStampID;
    /**
     * Held as text, like useQuantity below, so numeric comparison against the maximum is left to
     * callers.
     */
    private String qTY;
    private String companyName;
    private String customizeStampName;
    private String startDate;// 開始時間
    private String endDate; // 結束時間
    private String customizeStampContent;
    private String useQuantity; // maxUse
    /**
     * Parceled last, both in the constructor and in writeToParcel.
     */
    private String smallPicturePath;

    /**
     * The order request calls this through createTypedArrayList to rebuild each stamp entry.
     */
    public static final Creator<DiscountStampReq> CREATOR = new Creator<DiscountStampReq>() {
        @Override
        public DiscountStampReq createFromParcel(Parcel in) {
            return new DiscountStampReq(in);
        }

        @Override
        public DiscountStampReq[] newArray(int size) {
            return new DiscountStampReq[size];
        }
    };

    /**
     * Leaves every field null for the caller to fill through setters.
     */
    public DiscountStampReq(){

    }

    /**
     * Reads ten strings in the order writeToParcel writes them. A change to one side alone
     * misplaces this record's fields and everything read after it in the enclosing order Parcel.
     */
    protected DiscountStampReq(Parcel in) {
        fUNStampDiscountSettingID = in.readString();
        fUNCustomizeStampID = in.readString();
        qTY = in.readString();
        companyName = in.readString();
        customizeStampName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        customizeStampContent = in.readString();
        useQuantity = in.readString();
        smallPicturePath = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString, so unset fields come back as null rather than empty
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNStampDiscountSettingID);
        dest.writeString(fUNCustomizeStampID);
        dest.writeString(qTY);
        dest.writeString(companyName);
        dest.writeString(customizeStampName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(customizeStampContent);
        dest.writeString(useQuantity);
        dest.writeString(smallPicturePath);
    }

    /**
     * Overrides CommonObject's title with an empty string. customizeStampName is not used for it.
     */
    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The accessors that follow only get or set their field, without validation or copying.
     */
    public String getFUNStampDiscountSettingID() {
        return fUNStampDiscountSettingID;
    }

    public void setFUNStampDiscountSettingID(String fUNStampDiscountSettingID) {
        this.fUNStampDiscountSettingID = fUNStampDiscountSettingID;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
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

    public String getSmallPicturePath() {
        return smallPicturePath;
    }

    public void setSmallPicturePath(String smallPicturePath) {
        this.smallPicturePath = smallPicturePath;
    }
}
