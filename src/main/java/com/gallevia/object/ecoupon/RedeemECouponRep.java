/*
 * Holds one e-coupon entry read from JSON through Gson annotations and passed between Android
 * components as a Parcelable. Gson fills the eight String fields by their serialized names. The
 * Parcel constructor and writeToParcel move the same eight fields in one fixed order, so a new
 * field must be added to both at the same position.
 */
package com.gallevia.object.ecoupon;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemECouponRep implements Parcelable {


    @SerializedName("FUN_CustomizeECoupon_ID")
    @Expose
    private String fUNCustomizeECouponID;
    @SerializedName("CustomizeECouponName")
    @Expose
    private String customizeECouponName;
    @SerializedName("CustomizeECouponContent")
    @Expose
    private String customizeECouponContent;
    /**
     * Quantities and prices stay as the strings received; nothing in this class parses or checks
     * them.
     */
    @SerializedName("RemainingQuantity")
    @Expose
    private String remainingQuantity;
    @SerializedName("UseQuantity")
    @Expose
    private String useQuantity;
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;
    @SerializedName("Price")
    @Expose
    private String price;
    @SerializedName("RedeemPrice")
    @Expose
    private String redeemPrice;


    /**
     * No-argument constructor for an empty instance that is filled by Gson or through the setters.
     */
    public RedeemECouponRep() {
    }

    /**
     * Reads strings in the order writeToParcel wrote them. Because every field is a String,
     * swapping two reads would still run but would, for example, put the price value into
     * redeemPrice.
     */
    protected RedeemECouponRep(Parcel in) {
        fUNCustomizeECouponID = in.readString();
        customizeECouponName = in.readString();
        customizeECouponContent = in.readString();
        remainingQuantity = in.readString();
        useQuantity = in.readString();
        traQuantity = in.readString();
        price = in.readString();
        redeemPrice = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<RedeemECouponRep> CREATOR = new Creator<RedeemECouponRep>() {
        @Override
        public RedeemECouponRep createFromParcel(Parcel in) {
            return new RedeemECouponRep(in);
        }

        @Override
        public RedeemECouponRep[] newArray(int size) {
            return new RedeemECouponRep[size];
        }
    };

    public String getCustomizeECouponContent() {
        return customizeECouponContent;
    }

    public String getCustomizeECouponName() {
        return customizeECouponName;
    }

    public String getFUNCustomizeECouponID() {
        return fUNCustomizeECouponID;
    }

    public String getPrice() {
        return price;
    }

    public String getRedeemPrice() {
        return redeemPrice;
    }

    public String getRemainingQuantity() {
        return remainingQuantity;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public String getUseQuantity() {
        return useQuantity;
    }

    public void setCustomizeECouponContent(String customizeECouponContent) {
        this.customizeECouponContent = customizeECouponContent;
    }

    public void setCustomizeECouponName(String customizeECouponName) {
        this.customizeECouponName = customizeECouponName;
    }

    public void setFUNCustomizeECouponID(String fUNCustomizeECouponID) {
        this.fUNCustomizeECouponID = fUNCustomizeECouponID;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRedeemPrice(String redeemPrice) {
        this.redeemPrice = redeemPrice;
    }

    public void setRemainingQuantity(String remainingQuantity) {
        this.remainingQuantity = remainingQuantity;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    public void setUseQuantity(String useQuantity) {
        this.useQuantity = useQuantity;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNCustomizeECouponID);
        dest.writeString(customizeECouponName);
        dest.writeString(customizeECouponContent);
        dest.writeString(remainingQuantity);
        dest.writeString(useQuantity);
        dest.writeString(traQuantity);
        dest.writeString(price);
        dest.writeString(redeemPrice);

    }
}
