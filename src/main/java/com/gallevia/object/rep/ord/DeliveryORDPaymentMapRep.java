/*
 * Holds one delivery payment option as Gson parses it: a setting-map ID, a store-map ID and the
 * payment kind name, each a String. Through CommonObject, getTitle yields the payment kind name,
 * so lists of these can show that name. The Parcel constructor and writeToParcel keep the same
 * three-field order. DiningORDPaymentMapRep has the same fields and JSON keys, but it is a
 * separate type with its own CREATOR.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class DeliveryORDPaymentMapRep
        extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("ORD_SettingPaymentMap_ID")
    private String oRDSettingPaymentMapID;
    @Expose
    @SerializedName("ORD_PaymentStoreMap_ID")
    private String oRDPaymentStoreMapID;
    @Expose
    @SerializedName("PaymentKindName")
    private String paymentKindName;

    public DeliveryORDPaymentMapRep() {
    }

    /**
     * Reads setting ID, store ID, then payment kind name, the order writeToParcel uses.
     */
    protected DeliveryORDPaymentMapRep(Parcel in) {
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
     * Returns paymentKindName, the same value as getPaymentKindName.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
    }

    /**
     * The parameter name starts with a capital letter, but it still assigns the field whose name
     * starts with a lower-case o.
     */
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
     * The framework calls this to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<DeliveryORDPaymentMapRep> CREATOR = new Creator<DeliveryORDPaymentMapRep>() {
        @Override
        public DeliveryORDPaymentMapRep createFromParcel(Parcel source) {
            return new DeliveryORDPaymentMapRep(source);
        }

        @Override
        public DeliveryORDPaymentMapRep[] newArray(int size) {
            return new DeliveryORDPaymentMapRep[size];
        }
    };
}
