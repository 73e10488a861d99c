/*
 * Carries one payment kind entry from JSON: the payment kind's display name, the payment-to-store
 * mapping ID and the setting mapping ID, each read from the key named in its @SerializedName. All
 * values are plain strings with getters and setters. The class neither extends CommonObject nor
 * implements Parcelable, so it cannot be written to a Parcel as it stands.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ECPaymentMapRep {

    @Expose
    @SerializedName("PaymentKindName")
    private String paymentKindName;
    @Expose
    @SerializedName("ORD_ECPaymentStoreMap_ID")
    private String oRDECPaymentStoreMapID;
    @Expose
    @SerializedName("ORD_ECSettingPaymentMap_ID")
    private String oRDECSettingPaymentMapID;

    public String getORDECPaymentStoreMapID() {
        return oRDECPaymentStoreMapID;
    }

    public String getORDECSettingPaymentMapID() {
        return oRDECSettingPaymentMapID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
    }

    public void setORDECPaymentStoreMapID(String oRDECPaymentStoreMapID) {
        this.oRDECPaymentStoreMapID = oRDECPaymentStoreMapID;
    }

    public void setORDECSettingPaymentMapID(String oRDECSettingPaymentMapID) {
        this.oRDECSettingPaymentMapID = oRDECSettingPaymentMapID;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }
}
