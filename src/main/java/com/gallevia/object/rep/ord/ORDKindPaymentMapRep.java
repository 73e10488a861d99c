/*
 * Holds one payment kind offered for an order kind: an ID, a display name and a note. Gson fills
 * it from JSON, and it is carried as a Parcelable. GetStoreORDKindDTORep keeps a list of these and
 * parcels it element by element, so this class's CREATOR and field order decide how that list
 * reads back.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class ORDKindPaymentMapRep extends CommonObject
        implements Parcelable {

    @SerializedName("PaymentKindID")
    @Expose
    private String paymentKindID;
    @SerializedName("PaymentKindName")
    @Expose
    private String paymentKindName;
    @SerializedName("Note")
    @Expose
    private String note;

    public ORDKindPaymentMapRep() {
    }

    /**
     * Reads ID, name and note in the order writeToParcel writes them.
     */
    protected ORDKindPaymentMapRep(Parcel in) {
        paymentKindID = in.readString();
        paymentKindName = in.readString();
        note = in.readString();
    }

    public static final Creator<ORDKindPaymentMapRep> CREATOR = new Creator<ORDKindPaymentMapRep>() {
        @Override
        public ORDKindPaymentMapRep createFromParcel(Parcel in) {
            return new ORDKindPaymentMapRep(in);
        }

        @Override
        public ORDKindPaymentMapRep[] newArray(int size) {
            return new ORDKindPaymentMapRep[size];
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the payment kind name, not the note, to code that handles CommonObject values.
     */
    @Override
    public String getTitle() {
        return paymentKindName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order changes how each element of GetStoreORDKindDTORep's parceled list
        // reads back, so the constructor must change with it.
        dest.writeString(paymentKindID);
        dest.writeString(paymentKindName);
        dest.writeString(note);
    }
}
