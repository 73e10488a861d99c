/*
 * Holds one delivery company as read from JSON by Gson, an ID and a display name, and passes it
 * between Android components as a Parcelable. getTitle supplies the name as the CommonObject
 * title. The Parcel constructor reads the two strings back in the same order that writeToParcel
 * writes them.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class DeliveryCompanyRep extends CommonObject implements Parcelable {


    @Expose
    @SerializedName("ORD_DeliveryCompany_ID")
    private String oRDDeliveryCompanyID;
    @Expose
    @SerializedName("Name")
    private String name;

    public DeliveryCompanyRep() {

    }


    public String getName() {
        return name;
    }

    public String getORDDeliveryCompanyID() {
        return oRDDeliveryCompanyID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setORDDeliveryCompanyID(String oRDDeliveryCompanyID) {
        this.oRDDeliveryCompanyID = oRDDeliveryCompanyID;
    }


    @Override
    public String getTitle() {
        return name;
    }


    /**
     * Must read fields in exactly the order writeToParcel writes them, ID first and then name;
     * swapping the order on one side only would load the name into the ID field and the ID into
     * the name.
     */
    protected DeliveryCompanyRep(Parcel in) {
        oRDDeliveryCompanyID = in.readString();
        name = in.readString();
    }

    public static final Creator<DeliveryCompanyRep> CREATOR = new Creator<DeliveryCompanyRep>() {
        @Override
        public DeliveryCompanyRep createFromParcel(Parcel in) {
            return new DeliveryCompanyRep(in);
        }

        @Override
        public DeliveryCompanyRep[] newArray(int size) {
            return new DeliveryCompanyRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDDeliveryCompanyID);
        dest.writeString(name);
    }
}
