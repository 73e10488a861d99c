/*
 * Carries one coupon record that Gson fills from JSON and that Android can pass between components
 * as a Parcel. writeToParcel writes the nine string fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The two must stay in
 * step, because a Parcel stores values by position, not by name. Getters and setters only read and
 * write fields and do no conversion.
 */
package com.gallevia.object.rep.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponRecordRep implements Parcelable {
    @SerializedName("FUN_CustomizeCoupon_ID")
    @Expose
    private String fUNCustomizeCouponID;
    @SerializedName("CustomizeCouponName")
    @Expose
    private String customizeCouponName;
    @SerializedName("CustomizeCouponContent")
    @Expose
    private String customizeCouponContent;
    /**
     * Remaining quantity is text as received, so any arithmetic or comparison needs a parse first.
     */
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("TipContent")
    @Expose
    private String tipContent;
    /**
     * The usability flag is a String rather than a boolean, so callers compare its text.
     */
    @SerializedName("IsCanUse")
    @Expose
    private String isCanUse;

    /**
     * Rebuilds an object from a Parcel by reading nine strings in exactly the order writeToParcel
     * wrote them. Adding, removing or reordering a field here without the same change there shifts
     * every later value into the wrong field.
     */
    protected CouponRecordRep(Parcel in) {
        fUNCustomizeCouponID = in.readString();
        customizeCouponName = in.readString();
        customizeCouponContent = in.readString();
        remainingQuantity = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        image = in.readString();
        tipContent = in.readString();
        isCanUse = in.readString();
    }

    /**
     * The public no-argument constructor lets Gson and other code create an empty instance. Every
     * field starts null until it is set.
     */
    public CouponRecordRep() {
    }

    /**
     * Android looks up this static CREATOR field to unparcel instances. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CouponRecordRep> CREATOR = new Creator<CouponRecordRep>() {
        @Override
        public CouponRecordRep createFromParcel(Parcel in) {
            return new CouponRecordRep(in);
        }

        @Override
        public CouponRecordRep[] newArray(int size) {
            return new CouponRecordRep[size];
        }
    };

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public String getImage() {
        return image;
    }

    public String getIsCanUse() {
        return isCanUse;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTipContent() {
        return tipContent;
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

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsCanUse(String isCanUse) {
        this.isCanUse = isCanUse;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }

    @Override
    public int describeContents() {
        // Returns 0, so no special objects such as file descriptors are flagged in the parcelled
        // content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order the Parcel constructor reads them. writeString accepts
        // null, so keys absent from the JSON survive the round trip as null.
        dest.writeString(fUNCustomizeCouponID);
        dest.writeString(customizeCouponName);
        dest.writeString(customizeCouponContent);
        dest.writeString(remainingQuantity);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(image);
        dest.writeString(tipContent);
        dest.writeString(isCanUse);
    }
}
