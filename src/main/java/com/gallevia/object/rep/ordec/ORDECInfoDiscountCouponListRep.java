/*
 * Carries one discount coupon entry: Gson fills thirteen String fields from the JSON keys named in
 * @SerializedName, and the Parcelable implementation lets an instance pass between Android
 * components. writeToParcel writes the fields in a fixed sequence, and the Parcel constructor
 * reads them back in that same sequence. CREATOR is the platform's entry point for rebuilding
 * instances and arrays. No field is validated or converted, so dates, times and quantities reach
 * callers exactly as the server sent them, or null.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECInfoDiscountCouponListRep implements Parcelable {
    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName;

    /**
     * startDate, endDate, useStartTime and useEndTime are kept as raw strings with no format
     * check, so any date comparison must parse them first and cope with null.
     */
    @Expose
    @SerializedName("StartDate")
    private String startDate;

    @Expose
    @SerializedName("EndDate")
    private String endDate;

    @Expose
    @SerializedName("UseStartTime")
    private String useStartTime;

    @Expose
    @SerializedName("UseEndTime")
    private String useEndTime;

    @Expose
    @SerializedName("CustomizeCouponContent")
    private String customizeCouponContent;

    /**
     * useQuantity and qTY are both unparsed strings, and nothing here relates one to the other.
     */
    @Expose
    @SerializedName("UseQuantity")
    private String useQuantity;

    @Expose
    @SerializedName("CompanyName")
    private String companyName;

    @Expose
    @SerializedName("SmallPicturePath")
    private String smallPicturePath;

    /**
     * The three FUN_ identifiers are stored as strings, so leading zeros or non-numeric ids
     * survive unchanged.
     */
    @Expose
    @SerializedName("FUN_UserCouponMap_ID")
    private String fUNUserCouponMapID;

    @Expose
    @SerializedName("FUN_Campaign_ID")
    private String fUNCampaignID;

    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID;

    @Expose
    @SerializedName("QTY")
    private String qTY;

    public ORDECInfoDiscountCouponListRep() {
    }

    /**
     * These thirteen reads mirror writeToParcel one to one, so a new field must be added at the
     * same position in both methods. For example, if a new field were read right after startDate
     * but written at the end, endDate would receive the new field's text and each following field
     * would take its neighbour's value.
     */
    protected ORDECInfoDiscountCouponListRep(Parcel in) {
        customizeCouponName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        useStartTime = in.readString();
        useEndTime = in.readString();
        customizeCouponContent = in.readString();
        useQuantity = in.readString();
        companyName = in.readString();
        smallPicturePath = in.readString();
        fUNUserCouponMapID = in.readString();
        fUNCampaignID = in.readString();
        fUNCustomizeCouponID = in.readString();
        qTY = in.readString();
    }

    /**
     * This field must stay public, static and named exactly CREATOR, because the platform looks it
     * up by that name when unparcelling. newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<ORDECInfoDiscountCouponListRep> CREATOR = new Creator<ORDECInfoDiscountCouponListRep>() {
        @Override
        public ORDECInfoDiscountCouponListRep createFromParcel(Parcel in) {
            return new ORDECInfoDiscountCouponListRep(in);
        }

        @Override
        public ORDECInfoDiscountCouponListRep[] newArray(int size) {
            return new ORDECInfoDiscountCouponListRep[size];
        }
    };

    public String getCompanyName() {
        return companyName;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getFUNUserCouponMapID() {
        return fUNUserCouponMapID;
    }

    public String getQTY() {
        return qTY;
    }

    public String getSmallPicturePath() {
        return smallPicturePath;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setFUNUserCouponMapID(String fUNUserCouponMapID) {
        this.fUNUserCouponMapID = fUNUserCouponMapID;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    public void setSmallPicturePath(String smallPicturePath) {
        this.smallPicturePath = smallPicturePath;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor depends on; a null field is
        // written as a null string and read back as null.
        dest.writeString(customizeCouponName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(useStartTime);
        dest.writeString(useEndTime);
        dest.writeString(customizeCouponContent);
        dest.writeString(useQuantity);
        dest.writeString(companyName);
        dest.writeString(smallPicturePath);
        dest.writeString(fUNUserCouponMapID);
        dest.writeString(fUNCampaignID);
        dest.writeString(fUNCustomizeCouponID);
        dest.writeString(qTY);
    }
}
