/*
 * Holds one payment kind, an ID and a display name, which Gson reads from JSON and Android passes
 * between components as a Parcelable; getTitle exposes the name through CommonObject.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class GetStoreORDPaymentKindRep extends CommonObject
        implements Parcelable {

    @SerializedName("PaymentKindID")
    @Expose
    private String paymentKindID;
    @SerializedName("PaymentKindName")
    @Expose
    private String paymentKindName;

    public GetStoreORDPaymentKindRep() {
    }

    /**
     * Reads the ID and then the name, the order writeToParcel writes them; swapping only one side
     * would put each value in the other field.
     */
    protected GetStoreORDPaymentKindRep(Parcel in) {
        paymentKindID = in.readString();
        paymentKindName = in.readString();
    }

    public static final Creator<GetStoreORDPaymentKindRep> CREATOR = new Creator<GetStoreORDPaymentKindRep>() {
        @Override
        public GetStoreORDPaymentKindRep createFromParcel(Parcel in) {
            return new GetStoreORDPaymentKindRep(in);
        }

        @Override
        public GetStoreORDPaymentKindRep[] newArray(int size) {
            return new GetStoreORDPaymentKindRep[size];
        }
    };

    public String getPaymentKindID() {
        return paymentKindID;
    }

    public void setPaymentKindID(String paymentKindID) {
        this.paymentKindID = paymentKindID;
    }

    public String getPaymentKindName() {
        return paymentKindName;
    }

    public void setPaymentKindName(String paymentKindName) {
        this.paymentKindName = paymentKindName;
    }

    /**
     * Returns the payment kind name, so code that handles CommonObject values sees this entry by
     * its name.
     */
    @Override
    public String getTitle() {
        return getPaymentKindName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null ID or name survives the round trip, since Parcel.writeString and readString carry
        // null.
        dest.writeString(paymentKindID);
        dest.writeString(paymentKindName);
    }
}
