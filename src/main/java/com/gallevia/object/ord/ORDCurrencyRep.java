/*
 * Represents one currency, with an ID, a name and a code, read from JSON. It can cross a Parcel
 * and offers its name as the CommonObject title. Equality and hashing use only the ID, so an
 * instance built from just an ID matches the full currency with that ID in a list or map.
 */
package com.gallevia.object.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.Objects;

public class ORDCurrencyRep extends CommonObject implements Parcelable {


    @Expose
    @SerializedName("ORD_Currency_ID")
    private String oRDCurrencyID;
    @Expose
    @SerializedName("CurrencyName")
    private String currencyName;
    @Expose
    @SerializedName("CurrencyCode")
    private String currencyCode;

    public ORDCurrencyRep(){

    }

    /**
     * Sets only the ID. Because equals compares only this field, the result equals a full currency
     * with the same ID, for example in an indexOf check.
     */
    public ORDCurrencyRep(String oRDCurrencyID){
        this.oRDCurrencyID = oRDCurrencyID;
    }


    /**
     * Reads the three strings in writeToParcel's order, ID, name and then code. Reordering either
     * side would shift the values into the wrong fields.
     */
    protected ORDCurrencyRep(Parcel in) {
        oRDCurrencyID = in.readString();
        currencyName = in.readString();
        currencyCode = in.readString();
    }

    public static final Creator<ORDCurrencyRep> CREATOR = new Creator<ORDCurrencyRep>() {
        @Override
        public ORDCurrencyRep createFromParcel(Parcel in) {
            return new ORDCurrencyRep(in);
        }

        @Override
        public ORDCurrencyRep[] newArray(int size) {
            return new ORDCurrencyRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDCurrencyID);
        dest.writeString(currencyName);
        dest.writeString(currencyCode);
    }

    public String getORDCurrencyID() {
        return oRDCurrencyID;
    }

    public void setORDCurrencyID(String ORDCurrencyID) {
        this.oRDCurrencyID = ORDCurrencyID;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Returns the currency name, so code using the CommonObject interface shows the name and not
     * the code.
     */
    @Override
    public String getTitle() {
        return currencyName;
    }

    /**
     * Compares only oRDCurrencyID. Two currencies with the same ID are equal even when their names
     * or codes differ, and two currencies with null IDs are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ORDCurrencyRep that = (ORDCurrencyRep) o;
        return Objects.equals(oRDCurrencyID, that.oRDCurrencyID);
    }

    /**
     * Hashes the same single ID that equals compares, so equal currencies always produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRDCurrencyID);
    }
}
