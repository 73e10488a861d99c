/*
 * Carries one delivery choice tied to a shipping fee setting: the delivery kind and pickup source
 * names, a product-count flag, the store delivery setting ID, and the shipping-fee-to-delivery
 * mapping ID, each read from the JSON key in its @SerializedName. It has only getters and setters,
 * and it neither extends CommonObject nor implements Parcelable.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECShippingFeeSettingDeliveryMapRep {

    @Expose
    @SerializedName("DeliveryKindName")
    private String deliveryKindName;
    /**
     * Stored as the raw JSON string rather than a boolean, so whatever value arrives is kept
     * unchanged and any interpretation is left to the code that reads it.
     */
    @Expose
    @SerializedName("IsEditProductCount")
    private String isEditProductCount;
    @Expose
    @SerializedName("ORD_ECDeliveryStoreSetting_ID")
    private String oRDECDeliveryStoreSettingID;
    @Expose
    @SerializedName("ORD_ECShippingFeeSettingDeliveryMap_ID")
    private String oRDECShippingFeeSettingDeliveryMapID;
    @Expose
    @SerializedName("PickupSourceName")
    private String pickupSourceName;

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    public String getIsEditProductCount() {
        return isEditProductCount;
    }

    public String getORDECDeliveryStoreSettingID() {
        return oRDECDeliveryStoreSettingID;
    }

    public String getORDECShippingFeeSettingDeliveryMapID() {
        return oRDECShippingFeeSettingDeliveryMapID;
    }

    public String getPickupSourceName() {
        return pickupSourceName;
    }


    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public void setIsEditProductCount(String isEditProductCount) {
        this.isEditProductCount = isEditProductCount;
    }

    public void setORDECDeliveryStoreSettingID(String oRDECDeliveryStoreSettingID) {
        this.oRDECDeliveryStoreSettingID = oRDECDeliveryStoreSettingID;
    }

    public void setORDECShippingFeeSettingDeliveryMapID(String oRDECShippingFeeSettingDeliveryMapID) {
        this.oRDECShippingFeeSettingDeliveryMapID = oRDECShippingFeeSettingDeliveryMapID;
    }

    public void setPickupSourceName(String pickupSourceName) {
        this.pickupSourceName = pickupSourceName;
    }
}
