/*
 * Holds one product entry of a shipping fee setting as Gson reads it from JSON. Each field is
 * bound to the JSON key named in its SerializedName, and the getters and setters only read and
 * write those fields. Every value, including the amounts, the quantity and the identifiers, is
 * kept as a String, so callers must parse numbers themselves. A key that is absent from the JSON
 * leaves its field null. The class keeps no other state and needs no call order.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECShippingFeeSettingProductMapRep {
    /**
     * Cash and SaleCash are two separate amounts, both stored as raw text, and nothing here
     * compares them or picks which one applies.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("CurrencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("ECProductName")
    @Expose
    private String eCProductName;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * The three ORD_ identifier fields are stored independently, exactly as received. Nothing here
     * checks that they agree with one another or with any other object.
     */
    @SerializedName("ORD_ECProductStoreMap_ID")
    @Expose
    private String oRDECProductStoreMapID;
    @SerializedName("ORD_ECShippingFeeSetting_ID")
    @Expose
    private String oRDECShippingFeeSettingID;
    @SerializedName("ORD_ECShippingFeeSettingProductMap_ID")
    @Expose
    private String oRDECShippingFeeSettingProductMapID;
    /**
     * Qty is text too, so a value such as "2" must be parsed before any arithmetic, and a missing
     * key gives null rather than zero.
     */
    @SerializedName("Qty")
    @Expose
    private String qty;
    @SerializedName("SaleCash")
    @Expose
    private String saleCash;
    @SerializedName("VideoID")
    @Expose
    private String videoID;
    @SerializedName("YouTubePicPath")
    @Expose
    private String youTubePicPath;
    /**
     * Like the other fields, this one is filled only from its mapped key. Gson binds to the field
     * itself, not to the getsYS and setsYS accessor names below.
     */
    @SerializedName("SYS_ContentAppendixType_ID")
    @Expose
    private String sYSContentAppendixTypeID;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getECProductName() {
        return eCProductName;
    }

    public void setECProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getORDECProductStoreMapID() {
        return oRDECProductStoreMapID;
    }

    public void setORDECProductStoreMapID(String oRDECProductStoreMapID) {
        this.oRDECProductStoreMapID = oRDECProductStoreMapID;
    }

    public String getORDECShippingFeeSettingID() {
        return oRDECShippingFeeSettingID;
    }

    public void setORDECShippingFeeSettingID(String oRDECShippingFeeSettingID) {
        this.oRDECShippingFeeSettingID = oRDECShippingFeeSettingID;
    }

    public String getORDECShippingFeeSettingProductMapID() {
        return oRDECShippingFeeSettingProductMapID;
    }

    public void setORDECShippingFeeSettingProductMapID(String oRDECShippingFeeSettingProductMapID) {
        this.oRDECShippingFeeSettingProductMapID = oRDECShippingFeeSettingProductMapID;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public String getYouTubePicPath() {
        return youTubePicPath;
    }

    public void setYouTubePicPath(String youTubePicPath) {
        this.youTubePicPath = youTubePicPath;
    }

    public String getsYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public void setsYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }
}
