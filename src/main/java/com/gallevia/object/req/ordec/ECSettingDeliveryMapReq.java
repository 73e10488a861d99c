/*
 * Holds one delivery option from a settings map in a form that can be passed between Android
 * components as a Parcel. An option is made of two ID strings, the kind and company names, and a
 * selection flag. The five values are written and read in one fixed order, with the flag last.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class ECSettingDeliveryMapReq implements Parcelable {
    private String ORDECDeliveryStoreSettingID;
    private String ORDECSettingDeliveryMapID;
    private String deliveryKindName;
    private String deliveryCompanyName;
    /**
     * New instances start unselected; the Parcel constructor overwrites this with the parceled
     * byte.
     */
    private boolean isSelect = false;

    public ECSettingDeliveryMapReq() {
    }

    protected ECSettingDeliveryMapReq(Parcel in) {
        ORDECDeliveryStoreSettingID = in.readString();
        ORDECSettingDeliveryMapID = in.readString();
        deliveryKindName = in.readString();
        deliveryCompanyName = in.readString();
        // The flag is one byte on the wire: writeToParcel stores 1 or 0, and any nonzero byte
        // reads as selected. It must stay the last value read because writeToParcel writes it
        // last.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<ECSettingDeliveryMapReq> CREATOR = new Creator<ECSettingDeliveryMapReq>() {
        @Override
        public ECSettingDeliveryMapReq createFromParcel(Parcel in) {
            return new ECSettingDeliveryMapReq(in);
        }

        @Override
        public ECSettingDeliveryMapReq[] newArray(int size) {
            return new ECSettingDeliveryMapReq[size];
        }
    };

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Sets the flag on this object only; other options in a list keep their own flags.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getORDECDeliveryStoreSettingID() {
        return ORDECDeliveryStoreSettingID;
    }

    public void setORDECDeliveryStoreSettingID(String ORDECDeliveryStoreSettingID) {
        this.ORDECDeliveryStoreSettingID = ORDECDeliveryStoreSettingID;
    }

    public String getORDECSettingDeliveryMapID() {
        return ORDECSettingDeliveryMapID;
    }

    public void setORDECSettingDeliveryMapID(String ORDECSettingDeliveryMapID) {
        this.ORDECSettingDeliveryMapID = ORDECSettingDeliveryMapID;
    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ORDECDeliveryStoreSettingID);
        dest.writeString(ORDECSettingDeliveryMapID);
        dest.writeString(deliveryKindName);
        dest.writeString(deliveryCompanyName);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
