/*
 * Models one orderable product from the API. Gson fills the annotated fields, including a nested
 * list of add-on groups. The class also carries client-only values: group name, a show-group flag,
 * purchase quantity and sort position. It is Parcelable, and the nested add-on groups are
 * parcelled as a typed list. equals and hashCode look only at the group ID and the show-group
 * flag, so collections treat every product with the same pair as one and the same.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoreORDProductRep implements Parcelable {

    /** 產品群組編號 (API回傳資料) */
    @SerializedName("ORD_ProductGroup_ID")
    @Expose
    private String oRDProductGroupID;

    /** 產品編號 (API回傳資料) */
    @SerializedName("ORD_Product_ID")
    @Expose
    private String oRDProductID;

    /** 產品序號 (API回傳資料) */
    @SerializedName("ORDProductSerialNumber")
    @Expose
    private String oRDProductSerialNumber;

    /** 商品圖片 (API回傳資料) */
    @SerializedName("Image")
    @Expose
    private String image;

    /** 產品名稱 (API回傳資料) */
    @SerializedName("ProductName")
    @Expose
    private String productName;

    /** 產品說明 (API回傳資料) */
    @SerializedName("ProductContant")
    @Expose
    private String productContant;

    /** 有無開放自行取貨功能 (API回傳資料) */
    @SerializedName("IsOpenTakeout")
    @Expose
    private String isOpenTakeout;

    /** 有無開放配送功能 (API回傳資料) */
    @SerializedName("IsOpenDelivery")
    @Expose
    private String isOpenDelivery;

    /** 有無開放內用功能 (API回傳資料) */
    @SerializedName("IsOpenDining")
    @Expose
    private String isOpenDining;

    /** 有無開放內用預約功能 (API回傳資料) */
    @SerializedName("IsOpenReserveDining")
    @Expose
    private String isOpenReserveDining;

    /** 商品金額 (API回傳資料) */
    @SerializedName("Cash")
    @Expose
    private String cash;

    /** 產品加購分類類別 (API回傳資料) */
    @SerializedName("StoreORDProductAttachGroupReps")
    @Expose
    private List<StoreORDProductAttachGroupRep> storeORDProductAttachGroupReps = null;

    /** 分組名稱 */
    private String groupName;

    /** 是否為顯示分組類別 */
    private boolean isShowGroup = false;

    /** 商品購買數量 */
    private int quantity;

    /** 排序 */
    private int sort = -1;

    public StoreORDProductRep() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them. The nested add-on list comes
     * between cash and groupName.
     */
    protected StoreORDProductRep(Parcel in) {
        oRDProductGroupID = in.readString();
        oRDProductID = in.readString();
        oRDProductSerialNumber = in.readString();
        image = in.readString();
        productName = in.readString();
        productContant = in.readString();
        isOpenTakeout = in.readString();
        isOpenDelivery = in.readString();
        isOpenDining = in.readString();
        isOpenReserveDining = in.readString();
        cash = in.readString();
        // If the list was null when written, writeTypedList stores length -1 and this call returns
        // null. The getter then swaps in an empty list.
        storeORDProductAttachGroupReps = in.createTypedArrayList(StoreORDProductAttachGroupRep.CREATOR);
        groupName = in.readString();
        isShowGroup = in.readByte() != 0;
        quantity = in.readInt();
        sort = in.readInt();
    }

    /**
     * Sets only the two fields that equals and hashCode compare. The other strings stay null,
     * quantity is 0 and sort is -1. The result compares equal to any product of that group with
     * the same flag.
     */
    public StoreORDProductRep(String oRDProductGroupID, boolean isShowGroup) {
        this.oRDProductGroupID = oRDProductGroupID;
        this.isShowGroup = isShowGroup;
    }

    /** 產品群組編號 */
    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public void setORDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }

    /** 產品編號 (API回傳資料) */
    public String getORDProductID() {
        return oRDProductID;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    /** 產品序號 (API回傳資料) */
    public String getORDProductSerialNumber() {
        return oRDProductSerialNumber;
    }

    public void setORDProductSerialNumber(String oRDProductSerialNumber) {
        this.oRDProductSerialNumber = oRDProductSerialNumber;
    }

    /** 商品圖片 (API回傳資料) */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /** 產品名稱 (API回傳資料) */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /** 產品說明 (API回傳資料) */
    public String getProductContant() {
        return productContant;
    }

    public void setProductContant(String productContant) {
        this.productContant = productContant;
    }

    /** 有無開放自行取貨功能 (API回傳資料) */
    public String getIsOpenTakeout() {
        return isOpenTakeout;
    }

    public void setIsOpenTakeout(String isOpenTakeout) {
        this.isOpenTakeout = isOpenTakeout;
    }

    /** 有無開放配送功能 (API回傳資料) */
    public String getIsOpenDelivery() {
        return isOpenDelivery;
    }

    public void setIsOpenDelivery(String isOpenDelivery) {
        this.isOpenDelivery = isOpenDelivery;
    }

    /** 有無開放內用功能 (API回傳資料) */
    public String getIsOpenDining() {
        return isOpenDining;
    }

    public void setIsOpenDining(String isOpenDining) {
        this.isOpenDining = isOpenDining;
    }

    /** 有無開放內用預約功能 (API回傳資料) */
    public String getIsOpenReserveDining() {
        return isOpenReserveDining;
    }

    public void setIsOpenReserveDining(String isOpenReserveDining) {
        this.isOpenReserveDining = isOpenReserveDining;
    }

    /** 商品金額 (API回傳資料) */
    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    /** 產品加購分類類別 (API回傳資料) */
    public List<StoreORDProductAttachGroupRep> getStoreORDProductAttachGroupReps() {
        // Lazily replaces a missing or null add-on list with an empty ArrayList that is stored on
        // the object. Items added to the returned list therefore persist.
        if (storeORDProductAttachGroupReps == null) storeORDProductAttachGroupReps = new ArrayList<>();
        return storeORDProductAttachGroupReps;
    }

    public void setStoreORDProductAttachGroupReps(List<StoreORDProductAttachGroupRep> storeORDProductAttachGroupReps) {
        this.storeORDProductAttachGroupReps = storeORDProductAttachGroupReps;
    }

    /** 分組名稱 */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /** 是否為顯示分組類別 */
    public boolean isShowGroup() {
        return isShowGroup;
    }

    public void setShowGroup(boolean showGroup) {
        isShowGroup = showGroup;
    }

    /** 商品購買數量 */
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /** 排序 */
    public int getSort() {
        // Returns -1 until setSort is called, because the field starts at -1 for both JSON-built
        // and constructed instances.
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares. Changing the group ID or show-group
        // flag while the object sits in a HashSet or HashMap leaves it stored under the old hash.
        return Objects.hash(oRDProductGroupID, isShowGroup);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison makes an instance of any subclass unequal to a plain
        // StoreORDProductRep, even when both fields match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StoreORDProductRep rep = (StoreORDProductRep) obj;
        return isShowGroup == rep.isShowGroup &&
                Objects.equals(oRDProductGroupID, rep.oRDProductGroupID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the Parcel constructor field for field.
        parcel.writeString(oRDProductGroupID);
        parcel.writeString(oRDProductID);
        parcel.writeString(oRDProductSerialNumber);
        parcel.writeString(image);
        parcel.writeString(productName);
        parcel.writeString(productContant);
        parcel.writeString(isOpenTakeout);
        parcel.writeString(isOpenDelivery);
        parcel.writeString(isOpenDining);
        parcel.writeString(isOpenReserveDining);
        parcel.writeString(cash);
        // Each StoreORDProductAttachGroupRep in the list is written through its own writeToParcel.
        // A null list is recorded as length -1.
        parcel.writeTypedList(storeORDProductAttachGroupReps);
        parcel.writeString(groupName);
        parcel.writeByte((byte) (isShowGroup ? 1 : 0));
        parcel.writeInt(quantity);
        parcel.writeInt(sort);
    }

    public static final Creator<StoreORDProductRep> CREATOR = new Creator<StoreORDProductRep>() {
        @Override
        public StoreORDProductRep createFromParcel(Parcel in) {
            return new StoreORDProductRep(in);
        }

        @Override
        public StoreORDProductRep[] newArray(int size) {
            return new StoreORDProductRep[size];
        }
    };
}
