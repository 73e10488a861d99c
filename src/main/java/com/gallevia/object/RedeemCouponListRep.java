/*
 * Holds one coupon entry of a redeem coupon list as Gson maps it from JSON. It has a user coupon
 * map key, a customized coupon key, and the coupon's name, content, creation, start and end dates,
 * remaining quantity and small picture path, all kept as unparsed Strings. It can travel as a
 * Parcelable, where writeToParcel and the Parcel constructor reached through CREATOR must handle
 * the nine strings and then num in the same order. num is not taken from JSON and starts at 0.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemCouponListRep implements Parcelable {
    @Expose
    @SerializedName("FUN_UserCouponMap_ID")
    private String fUNUserCouponMapID; //用戶商店折價券Key

    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID; //商店客製折價券Key

    @Expose
    @SerializedName("CreateDate")
    private String createDate; //建檔日期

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
    @SerializedName("SmallPicturePath")
    private String smallPicturePath; //小圖路徑


    /**
     * No Gson annotations, so an expose-only Gson ignores it; its value comes only from setNum or
     * a parcel.
     */
    private int num = 0;

    public RedeemCouponListRep(){}

    /**
     * Reads nine strings and then one int in the exact order writeToParcel writes them; a field
     * moved or added in one method alone shifts every later value, for example leaving
     * remainingQuantity holding the picture path.
     */
    protected RedeemCouponListRep(Parcel in) {
        fUNUserCouponMapID = in.readString();
        fUNCustomizeCouponID = in.readString();
        createDate = in.readString();
        customizeCouponName = in.readString();
        customizeCouponContent = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        remainingQuantity = in.readString();
        smallPicturePath = in.readString();
        num = in.readInt();
    }

    /**
     * Writes num last as an int; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNUserCouponMapID);
        dest.writeString(fUNCustomizeCouponID);
        dest.writeString(createDate);
        dest.writeString(customizeCouponName);
        dest.writeString(customizeCouponContent);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(remainingQuantity);
        dest.writeString(smallPicturePath);
        dest.writeInt(num);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires this public static CREATOR field to rebuild instances; it delegates to the
     * protected constructor and returns null-filled arrays from newArray.
     */
    public static final Creator<RedeemCouponListRep> CREATOR = new Creator<RedeemCouponListRep>() {
        @Override
        public RedeemCouponListRep createFromParcel(Parcel in) {
            return new RedeemCouponListRep(in);
        }

        @Override
        public RedeemCouponListRep[] newArray(int size) {
            return new RedeemCouponListRep[size];
        }
    };

    public String getFUNUserCouponMapID() {
        return fUNUserCouponMapID;
    }

    public void setFUNUserCouponMapID(String fUNUserCouponMapID) {
        this.fUNUserCouponMapID = fUNUserCouponMapID;
    }

    /**
     * Spelled with a lowercase f, unlike getFUNUserCouponMapID and the matching accessor in
     * RedeemCouponRep, so callers must use this exact name.
     */
    public String getfUNCustomizeCouponID() {
        return fUNCustomizeCouponID;
    }

    public void setfUNCustomizeCouponID(String fUNCustomizeCouponID) {
        this.fUNCustomizeCouponID = fUNCustomizeCouponID;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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
     * Returns the count as the raw JSON string; arithmetic needs a parse, which fails on null or
     * non-numeric text.
     */
    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public String getSmallPicturePath() {
        return smallPicturePath;
    }

    public void setSmallPicturePath(String smallPicturePath) {
        this.smallPicturePath = smallPicturePath;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
