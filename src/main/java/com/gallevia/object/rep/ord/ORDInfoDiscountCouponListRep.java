/*
 * Describes one discount coupon tied to an order: name, content, validity dates, usage times, two
 * quantity values, issuing company, picture path and three IDs, all kept as strings. Gson fills it
 * from JSON by the serialized names. Android passes it between components through the Parcel
 * constructor and writeToParcel, which handle the thirteen fields in one fixed order. Nothing here
 * parses or checks a value, so dates, times and quantities reach callers in whatever string form
 * the JSON held.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDInfoDiscountCouponListRep implements Parcelable {

    /**
     * Gson matches each key below exactly, including case and underscores, so a Java field can be
     * renamed as long as its annotation stays.
     */
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("UseStartTime")
    @Expose
    private String useStartTime;
    @SerializedName("UseEndTime")
    @Expose
    private String useEndTime;
    @SerializedName("CustomizeCouponContent")
    @Expose
    private String customizeCouponContent;
    /**
     * UseQuantity and QTY are separate keys kept in separate fields; this class does no arithmetic
     * on either.
     */
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("SmallPicturePath")
    @Expose
    private String smallPicturePath;
    /**
     * Three IDs from the response, for the user coupon map, the campaign and the customized
     * coupon, stored and returned unchanged.
     */
    @SerializedName("FUN_UserCouponMap_ID")
    @Expose
    private String fUNUserCouponMapID;
    @SerializedName("FUN_Campaign_ID")
    @Expose
    private String fUNCampaignID;
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("QTY")
    @Expose
    private String qTY;

    public ORDInfoDiscountCouponListRep() {
    }

    /**
     * Reads thirteen strings in exactly the order writeToParcel writes them. A new field must go
     * at the same position in both places, or every later field shifts into the wrong variable.
     */
    protected ORDInfoDiscountCouponListRep(Parcel in) {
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
     * Android uses this CREATOR to rebuild single instances and typed arrays when the object is
     * read back from a Parcel.
     */
    public static final Creator<ORDInfoDiscountCouponListRep> CREATOR = new Creator<ORDInfoDiscountCouponListRep>() {
        @Override
        public ORDInfoDiscountCouponListRep createFromParcel(Parcel in) {
            return new ORDInfoDiscountCouponListRep(in);
        }

        @Override
        public ORDInfoDiscountCouponListRep[] newArray(int size) {
            return new ORDInfoDiscountCouponListRep[size];
        }
    };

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

    public String getFUNUserCouponMapID() {
        return fUNUserCouponMapID;
    }

    public void setFUNUserCouponMapID(String fUNUserCouponMapID) {
        this.fUNUserCouponMapID = fUNUserCouponMapID;
    }

    public String getFUNCampaignID() {
        return fUNCampaignID;
    }

    public void setFUNCampaignID(String fUNCampaignID) {
        this.fUNCampaignID = fUNCampaignID;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public String getQTY() {
        return qTY;
    }

    public void setQTY(String qTY) {
        this.qTY = qTY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: name, dates, times, content, UseQuantity, company,
        // picture path, the three IDs, then QTY. For example, a coupon with only its name set
        // writes that name followed by twelve nulls and reads back the same way.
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
