/*
 * Holds one attach-item choice as five strings (group and item identifiers, map identifier, name
 * and cash) and makes it Parcelable so it can travel in an Android Parcel. The protected
 * constructor reads the five strings back in the same order writeToParcel writes them. CREATOR
 * hands that constructor to the platform, which also uses it to rebuild typed lists such as the
 * one in AddORDECInfoProductMapReq.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class AddORDECInfoAttachItemMapReq implements Parcelable {

    private String oRDECAttachItemGroupID;
    private String oRDECAttachItemID;
    private String ORD_ECInfoAttachItemMap_ID;
    private String ecAttachItemName;
    private String cash;

    public AddORDECInfoAttachItemMapReq() {
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names; swapping two reads would put each value into the other field.
     */
    protected AddORDECInfoAttachItemMapReq(Parcel in) {
        oRDECAttachItemGroupID = in.readString();
        oRDECAttachItemID = in.readString();
        ORD_ECInfoAttachItemMap_ID = in.readString();
        ecAttachItemName = in.readString();
        cash = in.readString();
    }

    public static final Creator<AddORDECInfoAttachItemMapReq> CREATOR = new Creator<AddORDECInfoAttachItemMapReq>() {
        @Override
        public AddORDECInfoAttachItemMapReq createFromParcel(Parcel in) {
            return new AddORDECInfoAttachItemMapReq(in);
        }

        @Override
        public AddORDECInfoAttachItemMapReq[] newArray(int size) {
            return new AddORDECInfoAttachItemMapReq[size];
        }
    };

    public String getCash() {
        return cash;
    }

    public String getEcAttachItemName() {
        return ecAttachItemName;
    }

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    public String getORDECAttachItemID() {
        return oRDECAttachItemID;
    }

    public String getORD_ECInfoAttachItemMap_ID() {
        return ORD_ECInfoAttachItemMap_ID;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setEcAttachItemName(String ecAttachItemName) {
        this.ecAttachItemName = ecAttachItemName;
    }

    public void setORDECAttachItemGroupID(String ORDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = ORDECAttachItemGroupID;
    }

    public void setORDECAttachItemID(String ORDECAttachItemID) {
        this.oRDECAttachItemID = ORDECAttachItemID;
    }

    public void setORD_ECInfoAttachItemMap_ID(String ORD_ECInfoAttachItemMap_ID) {
        this.ORD_ECInfoAttachItemMap_ID = ORD_ECInfoAttachItemMap_ID;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(oRDECAttachItemGroupID);
        parcel.writeString(oRDECAttachItemID);
        parcel.writeString(ORD_ECInfoAttachItemMap_ID);
        parcel.writeString(ecAttachItemName);
        parcel.writeString(cash);
    }
}
