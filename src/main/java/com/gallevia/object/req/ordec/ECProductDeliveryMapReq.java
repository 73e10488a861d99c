/*
 * Carries one product delivery option and moves between Android components as a Parcel. An option
 * is made of two ID strings, the kind and company names, and a selection flag. The flag is
 * parceled along with the data, so a selection made before the handoff is still set afterwards.
 * Both the Parcel constructor and writeToParcel use one fixed order: store setting ID, map ID,
 * kind name, company name, then the flag.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

public class ECProductDeliveryMapReq implements Parcelable {
    private String ORDECDeliveryStoreSettingID;
    private String ORDECProductDeliverySettingMapID;
    private String deliveryKindName;
    private String deliveryCompanyName;
    /**
     * Starts false for new objects; a parceled copy keeps whatever value was written.
     */
    private boolean isSelect=false;

    public ECProductDeliveryMapReq() {
    }

    protected ECProductDeliveryMapReq(Parcel in) {
        ORDECDeliveryStoreSettingID = in.readString();
        ORDECProductDeliverySettingMapID = in.readString();
        deliveryKindName = in.readString();
        deliveryCompanyName = in.readString();
        // The flag travels as one byte: writeToParcel puts 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<ECProductDeliveryMapReq> CREATOR = new Creator<ECProductDeliveryMapReq>() {
        @Override
        public ECProductDeliveryMapReq createFromParcel(Parcel in) {
            return new ECProductDeliveryMapReq(in);
        }

        @Override
        public ECProductDeliveryMapReq[] newArray(int size) {
            return new ECProductDeliveryMapReq[size];
        }
    };

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changes only this object; nothing here clears the flag on other options, so keeping a single
     * selection is up to the caller.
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

    public String getORDECProductDeliverySettingMapID() {
        return ORDECProductDeliverySettingMapID;
    }

    public void setORDECProductDeliverySettingMapID(String ORDECProductDeliverySettingMapID) {
        this.ORDECProductDeliverySettingMapID = ORDECProductDeliverySettingMapID;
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
        dest.writeString(ORDECProductDeliverySettingMapID);
        dest.writeString(deliveryKindName);
        dest.writeString(deliveryCompanyName);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
