/*
 * Holds one shop redemption entry parsed from JSON and passes it between components as a
 * Parcelable. One record carries separate groups of fields for a coupon, a product, a point and a
 * stamp, each with its own id and name, plus a setting id, content, a date range and a path. Gson
 * fills all twenty of these as Strings from the keys in @SerializedName. qty is the only int and
 * the only field without JSON annotations. The parcel constructor and writeToParcel copy all
 * twenty-one fields in one fixed order, with the strings first and qty last.
 */
package com.gallevia.object.rep.reward2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardV2ShopRedeemRep implements Parcelable {

    /**
     * The coupon group holds the id, name, content, brand name and company name. Each key must
     * match the JSON exactly, including the FUN_ prefix and underscores.
     */
    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID;
    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName;
    @Expose
    @SerializedName("CustomizeCouponContent")
    private String customizeCouponContent;
    @Expose
    @SerializedName("CouponBrandName")
    private String couponBrandName;
    @Expose
    @SerializedName("CouponCompanyName")
    private String couponCompanyName;
    /**
     * The product group has its own brand and company name fields, separate from the coupon ones,
     * so the two groups can differ in one record.
     */
    @Expose
    @SerializedName("FUN_Product_ID")
    private String fUNProductID;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    @Expose
    @SerializedName("ProductBrandName")
    private String productBrandName;
    @Expose
    @SerializedName("ProductCompanyName")
    private String productCompanyName;
    /**
     * In both parcel methods, the setting id and Content sit between the product group and the
     * point group.
     */
    @Expose
    @SerializedName("FUN_ShopRedeemSetting_ID")
    private String fUNShopRedeemSettingID;
    @Expose
    @SerializedName("Content")
    private String content;
    /**
     * PointQuantity and, further on, StampQuantity are kept as text, so a caller must parse them
     * and handle null or non-numeric values.
     */
    @Expose
    @SerializedName("FUN_CustomizePoint_ID")
    private String fUNCustomizePointID;
    @Expose
    @SerializedName("CustomizePointName")
    private String customizePointName;
    @Expose
    @SerializedName("PointQuantity")
    private String pointQuantity;
    @Expose
    @SerializedName("FUN_CustomizeStamp_ID")
    private String fUNCustomizeStampID;
    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName;
    @Expose
    @SerializedName("StampQuantity")
    private String stampQuantity;
    /**
     * The start and end dates are raw strings with no parsing or range check here, so any date
     * comparison is the caller's job.
     */
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("Path")
    private String path;

    private int qty;

    /**
     * With this no-argument constructor, every string starts as null and qty starts at 0.
     */
    public RewardV2ShopRedeemRep() {
    }

    /**
     * Reads twenty strings and then one int, the exact order writeToParcel uses. Reading qty as a
     * string or at another position would misalign it, along with any field after it.
     */
    protected RewardV2ShopRedeemRep(Parcel in) {
        fUNCustomizeCouponID = in.readString();
        customizeCouponName = in.readString();
        customizeCouponContent = in.readString();
        couponBrandName = in.readString();
        couponCompanyName = in.readString();
        fUNProductID = in.readString();
        productName = in.readString();
        productBrandName = in.readString();
        productCompanyName = in.readString();
        fUNShopRedeemSettingID = in.readString();
        content = in.readString();
        fUNCustomizePointID = in.readString();
        customizePointName = in.readString();
        pointQuantity = in.readString();
        fUNCustomizeStampID = in.readString();
        customizeStampName = in.readString();
        stampQuantity = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        path = in.readString();
        // qty is read last with readInt to match the final writeInt in writeToParcel.
        qty = in.readInt();
    }

    /**
     * Android finds this static CREATOR field by name to rebuild entries and arrays of them from a
     * parcel.
     */
    public static final Creator<RewardV2ShopRedeemRep> CREATOR = new Creator<RewardV2ShopRedeemRep>() {
        @Override
        public RewardV2ShopRedeemRep createFromParcel(Parcel in) {
            return new RewardV2ShopRedeemRep(in);
        }

        @Override
        public RewardV2ShopRedeemRep[] newArray(int size) {
            // The new array holds only nulls until the framework fills it.
            return new RewardV2ShopRedeemRep[size];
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

    public String getCouponBrandName() {
        return couponBrandName;
    }

    public void setCouponBrandName(String couponBrandName) {
        this.couponBrandName = couponBrandName;
    }

    public String getCouponCompanyName() {
        return couponCompanyName;
    }

    public void setCouponCompanyName(String couponCompanyName) {
        this.couponCompanyName = couponCompanyName;
    }

    public String getFUNProductID() {
        return fUNProductID;
    }

    public void setFUNProductID(String fUNProductID) {
        this.fUNProductID = fUNProductID;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public String getProductCompanyName() {
        return productCompanyName;
    }

    public void setProductCompanyName(String productCompanyName) {
        this.productCompanyName = productCompanyName;
    }

    public String getFUNShopRedeemSettingID() {
        return fUNShopRedeemSettingID;
    }

    public void setFUNShopRedeemSettingID(String fUNShopRedeemSettingID) {
        this.fUNShopRedeemSettingID = fUNShopRedeemSettingID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFUNCustomizePointID() {
        return fUNCustomizePointID;
    }

    public void setFUNCustomizePointID(String fUNCustomizePointID) {
        this.fUNCustomizePointID = fUNCustomizePointID;
    }

    public String getCustomizePointName() {
        return customizePointName;
    }

    public void setCustomizePointName(String customizePointName) {
        this.customizePointName = customizePointName;
    }

    public String getPointQuantity() {
        return pointQuantity;
    }

    public void setPointQuantity(String pointQuantity) {
        this.pointQuantity = pointQuantity;
    }

    public String getFUNCustomizeStampID() {
        return fUNCustomizeStampID;
    }

    public void setFUNCustomizeStampID(String fUNCustomizeStampID) {
        this.fUNCustomizeStampID = fUNCustomizeStampID;
    }

    public String getCustomizeStampName() {
        return customizeStampName;
    }

    public void setCustomizeStampName(String customizeStampName) {
        this.customizeStampName = customizeStampName;
    }

    public String getStampQuantity() {
        return stampQuantity;
    }

    public void setStampQuantity(String stampQuantity) {
        this.stampQuantity = stampQuantity;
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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Returns 0 until setQty or a parcel supplies another value.
     */
    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. The order here is the contract with the parcel constructor: coupon,
     * product, setting id, content, point, stamp, dates, path, then qty.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(fUNCustomizeCouponID);
        parcel.writeString(customizeCouponName);
        parcel.writeString(customizeCouponContent);
        parcel.writeString(couponBrandName);
        parcel.writeString(couponCompanyName);
        parcel.writeString(fUNProductID);
        parcel.writeString(productName);
        parcel.writeString(productBrandName);
        parcel.writeString(productCompanyName);
        parcel.writeString(fUNShopRedeemSettingID);
        parcel.writeString(content);
        parcel.writeString(fUNCustomizePointID);
        parcel.writeString(customizePointName);
        parcel.writeString(pointQuantity);
        parcel.writeString(fUNCustomizeStampID);
        parcel.writeString(customizeStampName);
        parcel.writeString(stampQuantity);
        parcel.writeString(startDate);
        parcel.writeString(endDate);
        parcel.writeString(path);
        // qty goes last as an int. Any new field must be added at the same position here and in
        // the parcel constructor.
        parcel.writeInt(qty);
    }
}
