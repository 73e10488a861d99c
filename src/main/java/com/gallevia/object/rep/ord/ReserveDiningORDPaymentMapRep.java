/*
 * Represents one payment option with two mapping IDs and a payment kind name. Gson fills it, and
 * it can be passed as a Parcelable. It extends CommonObject and answers getTitle with the payment
 * kind name, so any code that reads titles through CommonObject gets that name.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class ReserveDiningORDPaymentMapRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("ORD_PaymentStoreMap_ID")
    private String oRDPaymentStoreMapID;
    @Expose
    @SerializedName("ORD_SettingPaymentMap_ID")
    private String oRDSettingPaymentMapID;
    @Expose
    @SerializedName("PaymentKindName")
    private String paymentKindName;

    /**
     * Reads the setting map ID first, then the store map ID, then the name, which is not the
     * declaration order. writeToParcel follows the same sequence, and the two must stay matched.
     * Only these three fields are parceled, and nothing from CommonObject is written or read here.
     */
    protected ReserveDiningORDPaymentMapRep(Parcel in) {
        oRDSettingPaymentMapID = in.readString();
        oRDPaymentStoreMapID = in.readString();
        paymentKindName = in.readString();
    }

    public static final Creator<ReserveDiningORDPaymentMapRep> CREATOR = new Creator<ReserveDiningORDPaymentMapRep>() {
        @Override
        public ReserveDiningORDPaymentMapRep createFromParcel(Parcel in) {
            return new ReserveDiningORDPaymentMapRep(in);
        }

        @Override
        public ReserveDiningORDPaymentMapRep[] newArray(int size) {
            return new ReserveDiningORDPaymentMapRep[size];
        }
    };

    public ReserveDiningORDPaymentMapRep() {

    }

    /**
     * Returns the same value as getPaymentKindName, or null when the JSON had no PaymentKindName
     * key.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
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

    public void setORDPaymentStoreMapID(String oRDPaymentStoreMapID) {
        this.oRDPaymentStoreMapID = oRDPaymentStoreMapID;
    }

    public void setORDSettingPaymentMapID(String oRDSettingPaymentMapID) {
        this.oRDSettingPaymentMapID = oRDSettingPaymentMapID;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(oRDSettingPaymentMapID);
        parcel.writeString(oRDPaymentStoreMapID);
        parcel.writeString(paymentKindName);
    }
}
