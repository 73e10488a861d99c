/*
 * Models one add-on option of an ordered product. Gson fills the annotated fields from the API's
 * JSON, and the client keeps its own state for kind, selection and quantity. The class implements
 * Parcelable so an instance can be passed through Android Intents and Bundles. The Parcel
 * constructor and writeToParcel must move the ten fields in exactly the same order. Amounts and
 * selection limits arrive as strings, so any caller that does arithmetic with them has to parse
 * them first.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreORDProductAttachRep implements Parcelable {

    /** 產品加購資訊群組編號 (API回傳資料) */
    @SerializedName("ORD_AttachItemGroup_ID")
    @Expose
    private String oRDAttachItemGroupID;

    /** 產品加購資訊編號 (API回傳資料) */
    @SerializedName("ORD_AttachItem_ID")
    @Expose
    private String oRDAttachItemID;

    /** 商品加購明細 (API回傳資料) */
    @SerializedName("AttachItemName")
    @Expose
    private String attachItemName;

    /** 加購項目金額 (API回傳資料) */
    @SerializedName("Cash")
    @Expose
    private String cash;

    /** 是否為系統預設加購項目 (API回傳資料) */
    @SerializedName("IsDefault")
    @Expose
    private String isDefault;

    /** 加購項目最低選取次數 (API回傳資料) */
    @SerializedName("MinSelectTimes")
    @Expose
    private String minSelectTimes;

    /** 加購項目最高選取次數 (API回傳資料) */
    @SerializedName("MaxSelectTimes")
    @Expose
    private String maxSelectTimes;

    /** 加購類型 */
    private String attachItemKind;

    /** 是否選中 */
    private boolean isSelect = false;

    /** 數量 */
    private int quantity = 0;

    /**
     * Gson can call this no-arg constructor, so the field initialisers run for instances built
     * from JSON: isSelect starts false and quantity starts 0 until a caller changes them.
     */
    public StoreORDProductAttachRep() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. The seven API strings come first,
     * then the selection byte, then attachItemKind, then quantity. Swapping any read here without
     * the matching write would shift every later value.
     */
    protected StoreORDProductAttachRep(Parcel in) {
        oRDAttachItemGroupID = in.readString();
        oRDAttachItemID = in.readString();
        attachItemName = in.readString();
        cash = in.readString();
        isDefault = in.readString();
        minSelectTimes = in.readString();
        maxSelectTimes = in.readString();
        // writeToParcel stores the flag as byte 1 or 0, and any non-zero byte is read back as
        // true.
        isSelect = in.readByte() != 0;
        attachItemKind = in.readString();
        quantity = in.readInt();
    }

    /**
     * Android needs this static CREATOR to rebuild instances and arrays of them from a Parcel, for
     * example when a list of these is read back with createTypedArrayList.
     */
    public static final Creator<StoreORDProductAttachRep> CREATOR = new Creator<StoreORDProductAttachRep>() {
        @Override
        public StoreORDProductAttachRep createFromParcel(Parcel in) {
            return new StoreORDProductAttachRep(in);
        }

        @Override
        public StoreORDProductAttachRep[] newArray(int size) {
            return new StoreORDProductAttachRep[size];
        }
    };

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public void setORDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public void setORDAttachItemID(String oRDAttachItemID) {
        this.oRDAttachItemID = oRDAttachItemID;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getMinSelectTimes() {
        return minSelectTimes;
    }

    public void setMinSelectTimes(String minSelectTimes) {
        this.minSelectTimes = minSelectTimes;
    }

    public String getMaxSelectTimes() {
        return maxSelectTimes;
    }

    public void setMaxSelectTimes(String maxSelectTimes) {
        this.maxSelectTimes = maxSelectTimes;
    }

    public String getAttachItemKind() {
        return attachItemKind;
    }

    public void setAttachItemKind(String attachItemKind) {
        this.attachItemKind = attachItemKind;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order must mirror the Parcel constructor's read order. isSelect goes out as a
        // byte before attachItemKind and quantity.
        parcel.writeString(oRDAttachItemGroupID);
        parcel.writeString(oRDAttachItemID);
        parcel.writeString(attachItemName);
        parcel.writeString(cash);
        parcel.writeString(isDefault);
        parcel.writeString(minSelectTimes);
        parcel.writeString(maxSelectTimes);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
        parcel.writeString(attachItemKind);
        parcel.writeInt(quantity);
    }
}
