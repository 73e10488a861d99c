/*
 * Carries one payment option, made of two ID strings plus the payment kind name, and travels
 * between Android components as a Parcel. The order in writeToParcel must match the Parcel
 * constructor exactly, because Parcel reads values by position, not by name: settings map ID
 * first, then store map ID, then name.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.common.CommonObject;

public class ECPaymentMapReq extends CommonObject implements Parcelable {
    private String ORDECSettingPaymentMapID;
    private String ORDECPaymentStoreMapID;
    private String paymentKindName;


    public ECPaymentMapReq() {
    }

    protected ECPaymentMapReq(Parcel in) {
        ORDECSettingPaymentMapID = in.readString();
        ORDECPaymentStoreMapID = in.readString();
        paymentKindName = in.readString();
    }

    /**
     * Android finds this static CREATOR to rebuild objects from a Parcel, and it just delegates to
     * the protected constructor.
     */
    public static final Creator<ECPaymentMapReq> CREATOR = new Creator<ECPaymentMapReq>() {
        @Override
        public ECPaymentMapReq createFromParcel(Parcel in) {
            return new ECPaymentMapReq(in);
        }

        @Override
        public ECPaymentMapReq[] newArray(int size) {
            return new ECPaymentMapReq[size];
        }
    };

    /**
     * Reports paymentKindName as the CommonObject title, so a null name gives a null title.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
    }


    public String getORDECPaymentStoreMapID() {
        return ORDECPaymentStoreMapID;
    }

    public void setORDECPaymentStoreMapID(String ORDECPaymentStoreMapID) {
        this.ORDECPaymentStoreMapID = ORDECPaymentStoreMapID;
    }

    public String getORDECSettingPaymentMapID() {
        return ORDECSettingPaymentMapID;
    }

    public void setORDECSettingPaymentMapID(String ORDECSettingPaymentMapID) {
        this.ORDECSettingPaymentMapID = ORDECSettingPaymentMapID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ORDECSettingPaymentMapID);
        dest.writeString(ORDECPaymentStoreMapID);
        dest.writeString(paymentKindName);
    }
}
