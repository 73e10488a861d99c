/*
 * Describes one pickup store, with its mapping ID, company and store IDs, name, address, phone and
 * note, filled by Gson from JSON and sent between Android components as a Parcelable. DeliveryRep
 * writes lists of these with writeTypedList and rebuilds them through CREATOR, so the parcel
 * layout here is also part of DeliveryRep's. getTitle returns the store name as the CommonObject
 * title.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class ECPickUpStoreMapRep extends CommonObject implements Parcelable {


    @Expose
    @SerializedName("ORD_ECPickUpStoreMap_ID")
    private String ordECPickUpStoreMapID;

    @Expose
    @SerializedName("ORG_Company_ID")
    private String orgCompanyID;

    /**
     * Two store IDs come from separate JSON keys, ORG_Store_ID and Store_ID; the class keeps both
     * and never derives one from the other.
     */
    @Expose
    @SerializedName("ORG_Store_ID")
    private String orgStoreID;

    @Expose
    @SerializedName("Store_ID")
    private String storeID;

    @Expose
    @SerializedName("StoreName")
    private String storeName;

    @Expose
    @SerializedName("Address")
    private String address;

    @Expose
    @SerializedName("Phone")
    private String phone;

    @Expose
    @SerializedName("Note")
    private String note;

    public ECPickUpStoreMapRep() {

    }


    public String getAddress() {
        return address;
    }

    public String getNote() {
        return note;
    }

    public String getOrdECPickUpStoreMapID() {
        return ordECPickUpStoreMapID;
    }

    public String getOrgCompanyID() {
        return orgCompanyID;
    }

    public String getOrgStoreID() {
        return orgStoreID;
    }

    public String getPhone() {
        return phone;
    }

    public String getStoreID() {
        return storeID;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrdECPickUpStoreMapID(String ordECPickUpStoreMapID) {
        this.ordECPickUpStoreMapID = ordECPickUpStoreMapID;
    }

    public void setOrgCompanyID(String orgCompanyID) {
        this.orgCompanyID = orgCompanyID;
    }

    public void setOrgStoreID(String orgStoreID) {
        this.orgStoreID = orgStoreID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStoreID(String storeID) {
        this.storeID = storeID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Calls getStoreName rather than reading the field, so a subclass that overrides that getter
     * also changes the title.
     */
    @Override
    public String getTitle() {
        return getStoreName();
    }

    /**
     * Reads the eight strings in the same order that writeToParcel writes them. A new field must
     * be added at the same position on both sides, or every later field shifts by one.
     */
    protected ECPickUpStoreMapRep(Parcel in) {
        ordECPickUpStoreMapID = in.readString();
        orgCompanyID = in.readString();
        orgStoreID = in.readString();
        storeID = in.readString();
        storeName = in.readString();
        address = in.readString();
        phone = in.readString();
        note = in.readString();
    }

    public static final Creator<ECPickUpStoreMapRep> CREATOR = new Creator<ECPickUpStoreMapRep>() {
        @Override
        public ECPickUpStoreMapRep createFromParcel(Parcel in) {
            return new ECPickUpStoreMapRep(in);
        }

        @Override
        public ECPickUpStoreMapRep[] newArray(int size) {
            return new ECPickUpStoreMapRep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString keeps nulls, so fields missing from the JSON come back as null after
     * unparcelling rather than as empty strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ordECPickUpStoreMapID);
        dest.writeString(orgCompanyID);
        dest.writeString(orgStoreID);
        dest.writeString(storeID);
        dest.writeString(storeName);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(note);
    }
}
