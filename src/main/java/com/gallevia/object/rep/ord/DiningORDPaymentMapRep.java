/*
 * Holds one dining payment option as Gson reads it: setting-map ID, store-map ID and payment kind
 * name, all kept as Strings. It extends CommonObject and offers the payment kind name as its
 * title. It parcels its three fields in a fixed order, which the Parcel constructor must read back
 * the same way. It shares its JSON keys with DeliveryORDPaymentMapRep, so the same JSON can be
 * parsed into either type.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class DiningORDPaymentMapRep
        extends CommonObject implements Parcelable {

    /**
     * Gson maps this field from ORD_SettingPaymentMap_ID, so the annotation string, not the Java
     * name, must match the JSON.
     */
    @Expose
    @SerializedName("ORD_SettingPaymentMap_ID")
    private String oRDSettingPaymentMapID;
    @Expose
    @SerializedName("ORD_PaymentStoreMap_ID")
    private String oRDPaymentStoreMapID;
    @Expose
    @SerializedName("PaymentKindName")
    private String paymentKindName;

    public DiningORDPaymentMapRep() {
    }

    /**
     * Reads in the order writeToParcel writes; a mismatch would shift values between fields
     * without raising an error.
     */
    protected DiningORDPaymentMapRep(Parcel in) {
        this.oRDSettingPaymentMapID = in.readString();
        this.oRDPaymentStoreMapID = in.readString();
        this.paymentKindName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getORDPaymentStoreMapID() {
        return oRDPaymentStoreMapID;
    }

    public String getORDSettingPaymentMapID() {
        return oRDSettingPaymentMapID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
    }

    /**
     * Returns paymentKindName, so a call to setPaymentKindName changes the title too.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
    }

    public void setORDPaymentStoreMapID(String ORDPaymentStoreMapID) {
        this.oRDPaymentStoreMapID = ORDPaymentStoreMapID;
    }

    public void setORDSettingPaymentMapID(String ORDSettingPaymentMapID) {
        this.oRDSettingPaymentMapID = ORDSettingPaymentMapID;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDSettingPaymentMapID);
        dest.writeString(this.oRDPaymentStoreMapID);
        dest.writeString(this.paymentKindName);
    }

    /**
     * Used by the framework to rebuild instances from a Parcel.
     */
    public static final Creator<DiningORDPaymentMapRep> CREATOR = new Creator<DiningORDPaymentMapRep>() {
        @Override
        public DiningORDPaymentMapRep createFromParcel(Parcel source) {
            return new DiningORDPaymentMapRep(source);
        }

        @Override
        public DiningORDPaymentMapRep[] newArray(int size) {
            return new DiningORDPaymentMapRep[size];
        }
    };
}
