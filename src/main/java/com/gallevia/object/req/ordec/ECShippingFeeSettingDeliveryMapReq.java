/*
 * Represents one delivery choice tied to a shipping-fee setting and can be passed between Android
 * components as a Parcel. A choice is made of a delivery store setting ID, a map ID, a pickup
 * source name, the isEditProductCount text and a selection flag. The five values are written and
 * read in the same order.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class ECShippingFeeSettingDeliveryMapReq implements Parcelable {

    private String ORDECDeliveryStoreSettingID; // 配送主檔 ID
    private String ORDECShippingFeeSettingDeliveryMapID; // 一對一匹配ID
    private String pickupSourceName;
    /**
     * Kept as a String rather than a boolean, so it is parceled with writeString and can hold
     * whatever text the caller stores; nothing here checks its value.
     */
    private String isEditProductCount;
    private boolean isSelect = false;

    public ECShippingFeeSettingDeliveryMapReq() {
    }

    protected ECShippingFeeSettingDeliveryMapReq(Parcel in) {
        ORDECDeliveryStoreSettingID = in.readString();
        ORDECShippingFeeSettingDeliveryMapID = in.readString();
        pickupSourceName = in.readString();
        isEditProductCount = in.readString();
        // Read as one byte after the four strings; any nonzero value becomes true, matching the 1
        // or 0 written in writeToParcel.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<ECShippingFeeSettingDeliveryMapReq> CREATOR = new Creator<ECShippingFeeSettingDeliveryMapReq>() {
        @Override
        public ECShippingFeeSettingDeliveryMapReq createFromParcel(Parcel in) {
            return new ECShippingFeeSettingDeliveryMapReq(in);
        }

        @Override
        public ECShippingFeeSettingDeliveryMapReq[] newArray(int size) {
            return new ECShippingFeeSettingDeliveryMapReq[size];
        }
    };

    public String getORDECDeliveryStoreSettingID() {
        return ORDECDeliveryStoreSettingID;
    }

    public void setORDECDeliveryStoreSettingID(String ORDECDeliveryStoreSettingID) {
        this.ORDECDeliveryStoreSettingID = ORDECDeliveryStoreSettingID;
    }

    public String getORDECShippingFeeSettingDeliveryMapID() {
        return ORDECShippingFeeSettingDeliveryMapID;
    }

    public void setORDECShippingFeeSettingDeliveryMapID(String ORDECShippingFeeSettingDeliveryMapID) {
        this.ORDECShippingFeeSettingDeliveryMapID = ORDECShippingFeeSettingDeliveryMapID;
    }

    public String getPickupSourceName() {
        return pickupSourceName;
    }

    public void setPickupSourceName(String pickupSourceName) {
        this.pickupSourceName = pickupSourceName;
    }

    public String getIsEditProductCount() {
        return isEditProductCount;
    }

    public void setIsEditProductCount(String isEditProductCount) {
        this.isEditProductCount = isEditProductCount;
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
     * Values go out in declaration order. Adding a field means adding a write here and a read at
     * the same position in the Parcel constructor, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ORDECDeliveryStoreSettingID);
        dest.writeString(ORDECShippingFeeSettingDeliveryMapID);
        dest.writeString(pickupSourceName);
        dest.writeString(isEditProductCount);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
