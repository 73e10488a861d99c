/*
 * Holds one entry of a store's phone redeem list as Gson maps it from JSON. It has keys and names
 * for a customized coupon, a product, a shop redeem setting, a customized point and a customized
 * stamp, plus quantities, start and end dates and an image path, all kept as Strings with no
 * parsing or checks. The entry can move between Android components as a Parcelable, where
 * writeToParcel and the Parcel constructor reached through CREATOR must handle the twenty strings
 * and then the num counter in the same order. num is the one field not taken from JSON.
 */
package com.gallevia.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Instances come either from Gson, using the public no-argument constructor, or from a Parcel
 * through CREATOR; no constructor takes field values, so everything else is filled by setters.
 */
public class GetStorePhoneRedeemListRep implements Parcelable {
    @Expose
    @SerializedName("FUN_CustomizeCoupon_ID")
    private String fUNCustomizeCouponID; //商店客製折價券Key

    @Expose
    @SerializedName("CustomizeCouponName")
    private String customizeCouponName; //折價券名稱(由商店下的標記名稱)

    @Expose
    @SerializedName("CustomizeCouponContent")
    private String customizeCouponContent; //折價券內容

    @Expose
    @SerializedName("CouponBrandName")
    private String couponBrandName; //品牌名稱

    @Expose
    @SerializedName("CouponCompanyName")
    private String couponCompanyName; //公司行號名稱

    @Expose
    @SerializedName("FUN_Product_ID")
    private String fUNProductID; //商品Key

    @Expose
    @SerializedName("ProductName")
    private String productName; //商品名稱

    @Expose
    @SerializedName("ProductBrandName")
    private String productBrandName; //品牌名稱

    @Expose
    @SerializedName("ProductCompanyName")
    private String productCompanyName; //公司行號名稱

    @Expose
    @SerializedName("FUN_ShopRedeemSetting_ID")
    private String fUNShopRedeemSettingID; //商店兌換Key

    @Expose
    @SerializedName("Content")
    private String content; //商店兌換內容

    @Expose
    @SerializedName("FUN_CustomizePoint_ID")
    private String fUNCustomizePointID; //商店客制點數Key

    @Expose
    @SerializedName("CustomizePointName")
    private String customizePointName; //商店客制點數名稱

    @Expose
    @SerializedName("PointQuantity")
    private String pointQuantity; //點數數量

    @Expose
    @SerializedName("FUN_CustomizeStamp_ID")
    private String fUNCustomizeStampID; //商店客制印花Key

    @Expose
    @SerializedName("CustomizeStampName")
    private String customizeStampName; //商店客制印花名稱

    @Expose
    @SerializedName("StampQuantity")
    private String stampQuantity; //印花數量

    @Expose
    @SerializedName("StartDate")
    private String startDate; //開始日期

    @Expose
    @SerializedName("EndDate")
    private String endDate; //結束日期

    @Expose
    @SerializedName("Path")
    private String path; //圖片路徑



    /**
     * Carries no Gson annotations, so an expose-only Gson never reads or writes it; it starts at
     * 0, changes only through setNum, and still travels through the Parcel as the final int.
     */
    private int num = 0;

    /**
     * Lets Gson and other callers create an empty instance in which every String starts null.
     */
    public GetStorePhoneRedeemListRep(){}

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them, twenty
     * strings then one int; a field added, removed or moved in one method but not the other shifts
     * every later value. readString gives back null for a null that was written, so missing JSON
     * values survive the round trip.
     */
    protected GetStorePhoneRedeemListRep(Parcel in) {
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
        num = in.readInt();
    }

    /**
     * Writes every field, including num, as one flat sequence; flags is not consulted, so the
     * output is the same whether or not the parcel carries a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNCustomizeCouponID);
        dest.writeString(customizeCouponName);
        dest.writeString(customizeCouponContent);
        dest.writeString(couponBrandName);
        dest.writeString(couponCompanyName);
        dest.writeString(fUNProductID);
        dest.writeString(productName);
        dest.writeString(productBrandName);
        dest.writeString(productCompanyName);
        dest.writeString(fUNShopRedeemSettingID);
        dest.writeString(content);
        dest.writeString(fUNCustomizePointID);
        dest.writeString(customizePointName);
        dest.writeString(pointQuantity);
        dest.writeString(fUNCustomizeStampID);
        dest.writeString(customizeStampName);
        dest.writeString(stampQuantity);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(path);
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
     * Android looks up this public static field by the name CREATOR to unparcel the class;
     * createFromParcel hands off to the protected constructor and newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<GetStorePhoneRedeemListRep> CREATOR = new Creator<GetStorePhoneRedeemListRep>() {
        @Override
        public GetStorePhoneRedeemListRep createFromParcel(Parcel in) {
            return new GetStorePhoneRedeemListRep(in);
        }

        @Override
        public GetStorePhoneRedeemListRep[] newArray(int size) {
            return new GetStorePhoneRedeemListRep[size];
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

    /**
     * Returns the quantity exactly as the JSON string, so arithmetic needs a parse first, which
     * fails on null or non-numeric text; stampQuantity behaves the same.
     */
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

    /**
     * Dates are kept as unparsed strings in whatever format arrives; nothing here checks that
     * startDate comes before endDate.
     */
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

    public int getNum() {
        return num;
    }

    /**
     * The only way num changes after construction or unparcelling; any int is accepted.
     */
    public void setNum(int num) {
        this.num = num;
    }
}
