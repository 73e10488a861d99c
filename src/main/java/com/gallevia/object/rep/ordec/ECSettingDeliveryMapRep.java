/*
 * Carries one delivery option tied to a store setting: the delivery company and kind names, the
 * store delivery setting ID, and the setting-to-delivery mapping ID, each read from the JSON key
 * named in its @SerializedName. The key ORD_ECDeliveryStoreSetting_ID also appears in
 * ECProductDeliveryMapRep and ECShippingFeeSettingDeliveryMapRep, so all three types can carry the
 * same setting ID. It has only getters and setters and is not Parcelable.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECSettingDeliveryMapRep {

    @Expose
    @SerializedName("DeliveryCompanyName")
    private String deliveryCompanyName;
    @Expose
    @SerializedName("DeliveryKindName")
    private String deliveryKindName;
    @Expose
    @SerializedName("ORD_ECDeliveryStoreSetting_ID")
    private String oRDECDeliveryStoreSettingID;
    @Expose
    @SerializedName("ORD_ECSettingDeliveryMap_ID")
    private String oRDECSettingDeliveryMapID;

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    public String getORDECDeliveryStoreSettingID() {
        return oRDECDeliveryStoreSettingID;
    }

    public String getORDECSettingDeliveryMapID() {
        return oRDECSettingDeliveryMapID;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public void setORDECDeliveryStoreSettingID(String oRDECDeliveryStoreSettingID) {
        this.oRDECDeliveryStoreSettingID = oRDECDeliveryStoreSettingID;
    }

    public void setORDECSettingDeliveryMapID(String oRDECSettingDeliveryMapID) {
        this.oRDECSettingDeliveryMapID = oRDECSettingDeliveryMapID;
    }
}
