/*
 * Holds one payment method that can be used for a takeout order: two mapping IDs from the API and
 * the method's display name. Gson fills the fields, and Parcelable lets instances travel in
 * Intents and Bundles. getTitle is overridden to return the payment kind name, so code that reads
 * titles through CommonObject shows the method name.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class TakeoutORDPaymentMapRep extends CommonObject implements Parcelable {

    /** 收款方式綁定編號 (API回傳資料) */
    @SerializedName("ORD_SettingPaymentMap_ID")
    @Expose
    private String oRDSettingPaymentMapID;

    /** 入款賬戶編號 (API回傳資料) */
    @SerializedName("ORD_PaymentStoreMap_ID")
    @Expose
    private String oRDPaymentStoreMapID;

    /** 可支付收款方式 (API回傳資料) */
    @SerializedName("PaymentKindName")
    @Expose
    private String paymentKindName;

    public TakeoutORDPaymentMapRep() {

    }

    /**
     * Reads the three strings in the order writeToParcel writes them. Only the three fields
     * declared in this class are parcelled.
     */
    protected TakeoutORDPaymentMapRep(Parcel in) {
        oRDSettingPaymentMapID = in.readString();
        oRDPaymentStoreMapID = in.readString();
        paymentKindName = in.readString();
    }

    public static final Creator<TakeoutORDPaymentMapRep> CREATOR = new Creator<TakeoutORDPaymentMapRep>() {
        @Override
        public TakeoutORDPaymentMapRep createFromParcel(Parcel in) {
            return new TakeoutORDPaymentMapRep(in);
        }

        @Override
        public TakeoutORDPaymentMapRep[] newArray(int size) {
            return new TakeoutORDPaymentMapRep[size];
        }
    };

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

    public String getORDSettingPaymentMapID() {
        return oRDSettingPaymentMapID;
    }

    public void setORDSettingPaymentMapID(String oRDSettingPaymentMapID) {
        this.oRDSettingPaymentMapID = oRDSettingPaymentMapID;
    }

    public String getORDPaymentStoreMapID() {
        return oRDPaymentStoreMapID;
    }

    public void setORDPaymentStoreMapID(String oRDPaymentStoreMapID) {
        this.oRDPaymentStoreMapID = oRDPaymentStoreMapID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }

    /**
     * Returns paymentKindName unchanged, which is null when the JSON carried no PaymentKindName.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
    }
}
