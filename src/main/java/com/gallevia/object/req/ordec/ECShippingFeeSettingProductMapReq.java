/*
 * Describes one product inside a shipping-fee setting and can be passed between Android components
 * as a Parcel. A product is made of store and map IDs, a quantity, a name, regular and sale prices
 * as text, a currency, image and video fields, and a selection flag. The Parcel constructor and
 * writeToParcel walk the twelve values in the same order. They use strings for most values, one
 * int for qty and a final byte for the flag.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class ECShippingFeeSettingProductMapReq implements Parcelable {


    private String ORDECProductStoreMapID; //商店商品明細ID
    private String ORDECShippingFeeSettingProductMapID;

    /**
     * This is the only numeric field. It starts at 0, and the setter accepts any int, negatives
     * included, without checks.
     */
    private int qty=0;// 數量
    private String eCProductName;// 商品名稱
    /**
     * Price and sale price are strings, so comparing or summing them needs parsing by the caller,
     * and either can be null until set.
     */
    private String cash;// 價格
    private String saleCash;// 特價
    private String image; // 如果有圖片顯示圖片
    private String currencyCode;// 幣別
    private String sYSContentAppendixTypeID;
    private String youTubePicPath;
    private String videoID;
    private boolean isSelect=false;

    public ECShippingFeeSettingProductMapReq() {
    }

    protected ECShippingFeeSettingProductMapReq(Parcel in) {
        ORDECProductStoreMapID = in.readString();
        ORDECShippingFeeSettingProductMapID = in.readString();
        // qty sits third in the stream, between the two IDs and the product name, and is read with
        // readInt because writeToParcel uses writeInt. Reading it as a string would misalign every
        // later field.
        qty = in.readInt();
        eCProductName = in.readString();
        cash = in.readString();
        saleCash = in.readString();
        image = in.readString();
        currencyCode = in.readString();
        sYSContentAppendixTypeID = in.readString();
        youTubePicPath = in.readString();
        videoID = in.readString();
        // The last byte becomes the flag: a 1 written for true reads back true, and a 0 reads back
        // false.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<ECShippingFeeSettingProductMapReq> CREATOR = new Creator<ECShippingFeeSettingProductMapReq>() {
        @Override
        public ECShippingFeeSettingProductMapReq createFromParcel(Parcel in) {
            return new ECShippingFeeSettingProductMapReq(in);
        }

        @Override
        public ECShippingFeeSettingProductMapReq[] newArray(int size) {
            return new ECShippingFeeSettingProductMapReq[size];
        }
    };

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    /**
     * The accessor names keep the field's lowercase first letter, geteCProductName and
     * seteCProductName, so callers must use these exact spellings.
     */
    public String geteCProductName() {
        return eCProductName;
    }

    public void seteCProductName(String eCProductName) {
        this.eCProductName = eCProductName;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getSaleCash() {
        return saleCash;
    }

    public void setSaleCash(String saleCash) {
        this.saleCash = saleCash;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getORDECShippingFeeSettingProductMapID() {
        return ORDECShippingFeeSettingProductMapID;
    }

    public void setORDECShippingFeeSettingProductMapID(String ORDECShippingFeeSettingProductMapID) {
        this.ORDECShippingFeeSettingProductMapID = ORDECShippingFeeSettingProductMapID;
    }

    public String getORDECProductStoreMapID() {
        return ORDECProductStoreMapID;
    }

    public void setORDECProductStoreMapID(String ORDECProductStoreMapID) {
        this.ORDECProductStoreMapID = ORDECProductStoreMapID;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Same lowercase-prefix spelling as the field, getsYSContentAppendixTypeID and
     * setsYSContentAppendixTypeID.
     */
    public String getsYSContentAppendixTypeID() {
        return sYSContentAppendixTypeID;
    }

    public void setsYSContentAppendixTypeID(String sYSContentAppendixTypeID) {
        this.sYSContentAppendixTypeID = sYSContentAppendixTypeID;
    }

    public String getYouTubePicPath() {
        return youTubePicPath;
    }

    public void setYouTubePicPath(String youTubePicPath) {
        this.youTubePicPath = youTubePicPath;
    }

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve values: the two IDs, qty as an int, eight strings, then the flag byte. The
     * Parcel constructor must mirror this order one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ORDECProductStoreMapID);
        dest.writeString(ORDECShippingFeeSettingProductMapID);
        dest.writeInt(qty);
        dest.writeString(eCProductName);
        dest.writeString(cash);
        dest.writeString(saleCash);
        dest.writeString(image);
        dest.writeString(currencyCode);
        dest.writeString(sYSContentAppendixTypeID);
        dest.writeString(youTubePicPath);
        dest.writeString(videoID);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
