/*
 * Describes one coupon applied to an order and travels inside the order request's coupon list as a
 * Parcelable. Every field, including quantities, dates and times, is held as a String. The Parcel
 * constructor and writeToParcel handle the fields in declaration order and must stay in step. It
 * extends CommonObject and reports an empty title.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

/**
 * Title: DiscountCouponReq
 */
public class DiscountCouponReq extends CommonObject implements Parcelable {
    private String fUNUserCouponMapID;
    private String fUNCustomizeCouponID;
    private String fUNCampaignID;
    /**
     * Quantities are text here, so turning them into numbers is left to whoever reads them.
     */
    private String qTY;
    private String customizeCouponName;
    private String startDate;
    private String endDate;
    private String useStartTime;
    private String useEndTime;
    private String customizeCouponContent;
    private String useQuantity;
    private String companyName;
    private String smallPicturePath;

    /**
     * Used by createTypedArrayList in the order request to rebuild each coupon in its list.
     */
    public static final Creator<DiscountCouponReq> CREATOR = new Creator<DiscountCouponReq>() {
        @Override
        public DiscountCouponReq createFromParcel(Parcel in) {
            return new DiscountCouponReq(in);
        }

        @Override
        public DiscountCouponReq[] newArray(int size) {
            return new DiscountCouponReq[size];
        }
    };

    /**
     * Leaves every field null for the caller to fill through setters.
     */
    public DiscountCouponReq() {

    }

    /**
     * Reads the same thirteen strings in the same order as writeToParcel. The order request embeds
     * these records in its own Parcel, so any mismatch here shifts the fields of every coupon
     * after this one and of everything parceled after the coupon list.
     */
    protected DiscountCouponReq(Parcel in) {
        fUNUserCouponMapID = in.readString();
        fUNCustomizeCouponID = in.readString();
        fUNCampaignID = in.readString();
        qTY = in.readString();
        customizeCouponName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        useStartTime = in.readString();
        useEndTime = in.readString();
        customizeCouponContent = in.readString();
        useQuantity = in.readString();
        companyName = in.readString();
        smallPicturePath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeString, which keeps null apart from the empty string, so unset
     * fields stay null after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNUserCouponMapID);
        dest.writeString(fUNCustomizeCouponID);
        dest.writeString(fUNCampaignID);
        dest.writeString(qTY);
        dest.writeString(customizeCouponName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(useStartTime);
        dest.writeString(useEndTime);
        dest.writeString(customizeCouponContent);
        dest.writeString(useQuantity);
        dest.writeString(companyName);
        dest.writeString(smallPicturePath);
    }

    /**
     * Overrides CommonObject's title with an empty string. customizeCouponName is not used for it.
     */
    @Override
    public String getTitle() {
        return "";
    }

    /**
     * The accessors that follow only get or set their field. None of them checks or converts the
     * value.
     */
    public String getFUNUserCouponMapID() {
        return fUNUserCouponMapID;
    }

    public void setFUNUserCouponMapID(String fUNUserCouponMapID) {
        this.fUNUserCouponMapID = fUNUserCouponMapID;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public String getQTY() {
        return qTY;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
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

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSmallPicturePath() {
        return smallPicturePath;
    }

    public void setSmallPicturePath(String smallPicturePath) {
        this.smallPicturePath = smallPicturePath;
    }
}
