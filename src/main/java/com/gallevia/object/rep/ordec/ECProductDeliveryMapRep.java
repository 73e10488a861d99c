/*
 * Carries one delivery option attached to a product: the delivery company and kind names, the
 * store delivery setting ID, and the product-to-delivery mapping ID, each read from the JSON key
 * in its @SerializedName. Its fields match ECSettingDeliveryMapRep except the last ID, which comes
 * from ORD_ECProductDeliverySettingMap_ID instead of ORD_ECSettingDeliveryMap_ID. It has only
 * getters and setters and is not Parcelable.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECProductDeliveryMapRep {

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
    @SerializedName("ORD_ECProductDeliverySettingMap_ID")
    private String oRDECProductDeliverySettingMapID;

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    public String getORDECDeliveryStoreSettingID() {
        return oRDECDeliveryStoreSettingID;
    }

    public String getORDECProductDeliverySettingMapID() {
        return oRDECProductDeliverySettingMapID;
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

    public void setORDECProductDeliverySettingMapID(String oRDECProductDeliverySettingMapID) {
        this.oRDECProductDeliverySettingMapID = oRDECProductDeliverySettingMapID;
    }
}
