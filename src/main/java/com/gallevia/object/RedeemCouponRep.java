/*
 * Holds the details of one customized coupon as Gson maps it from JSON: key, name, content, start
 * and end dates, remaining and used quantities, and the RedeemCouponResult and TraQuantity values,
 * all as unparsed Strings. It can travel as a Parcelable through writeToParcel and the Parcel
 * constructor reached via CREATOR, which must handle the nine strings in the same order. Unlike
 * the two list classes it has no num counter, so nothing outside the JSON is carried.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemCouponRep implements Parcelable {
    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID; //商店客制折價券Key

    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName; //商店客制折價券名稱

    @Expose
    @SerializedName("CustomizeCouponContent")
    private String customizeCouponContent; //商店客制折價券內容

    @Expose
    @SerializedName("StartDate")
    private String startDate; //啟用日期

    @Expose
    @SerializedName("EndDate")
    private String endDate; //結束日期

    @Expose
    @SerializedName("RemainingQuantity")
    private String remainingQuantity; //剩餘數量

    @Expose
    @SerializedName("UseQuantity")
    private String useQuantity; //使用數量

    /**
     * Kept exactly as sent; nothing in this class interprets it.
     */
    @Expose
    @SerializedName("RedeemCouponResult")
    private String redeemCouponResult;

    @Expose
    @SerializedName("TraQuantity")
    private String traQuantity;

    public RedeemCouponRep() {}

    /**
     * Reads the nine strings in the order writeToParcel writes them; because every value is a
     * String, a mismatch in order raises no error but quietly puts, say, useQuantity into
     * remainingQuantity.
     */
    protected RedeemCouponRep(Parcel in) {
        fUNCustomizeCouponID = in.readString();
        customizeCouponName = in.readString();
        customizeCouponContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        remainingQuantity = in.readString();
        useQuantity = in.readString();
        redeemCouponResult = in.readString();
        traQuantity = in.readString();
    }

    /**
     * Writes only Strings, in declaration order; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNCustomizeCouponID);
        dest.writeString(customizeCouponName);
        dest.writeString(customizeCouponContent);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(remainingQuantity);
        dest.writeString(useQuantity);
        dest.writeString(redeemCouponResult);
        dest.writeString(traQuantity);
    }

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public static CREATOR field Android needs for unparcelling; it builds instances through
     * the protected constructor.
     */
    public static final Creator<RedeemCouponRep> CREATOR = new Creator<RedeemCouponRep>() {
        @Override
        public RedeemCouponRep createFromParcel(Parcel in) {
            return new RedeemCouponRep(in);
        }

        @Override
        public RedeemCouponRep[] newArray(int size) {
            return new RedeemCouponRep[size];
        }
    };

    public String getFUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public void setFUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public String getCustomizeCouponName() {
        return customizeCouponName;
    }

    public void setCustomizeCouponName(String customizeCouponName) {
        this.customizeCouponName = customizeCouponName;
    }

    public String getCustomizeCouponContent() {
        return customizeCouponContent;
    }

    public void setCustomizeCouponContent(String customizeCouponContent) {
        this.customizeCouponContent = customizeCouponContent;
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

    /**
     * remainingQuantity, useQuantity and traQuantity are all raw strings, so comparing or
     * subtracting them needs a parse first, which fails on null or non-numeric text.
     */
    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    public String getRedeemCouponResult() {
        return redeemCouponResult;
    }

    public void setRedeemCouponResult(String redeemCouponResult) {
        this.redeemCouponResult = redeemCouponResult;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }
}
