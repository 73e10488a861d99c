/*
 * Carries one delivery map entry parsed from JSON by Gson: two ID strings and a display name. It
 * extends CommonObject and returns the name from getTitle, so code that works with CommonObject
 * values can show it by title. Parcel support writes and reads the three strings in one fixed
 * order, which the Parcel constructor and writeToParcel must keep in step.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class DeliveryMapRep
        extends CommonObject implements Parcelable {
    @Expose
    @SerializedName("ORD_SettingDeliveryMap_ID")
    private String ord_SettingDeliveryMap_ID;
    @Expose
    @SerializedName("ORD_DeliveryStoreMap_ID")
    private String ord_DeliveryStoreMap_ID;
    @Expose
    @SerializedName("Name")
    private String name;

    public DeliveryMapRep() {
    }

    /**
     * Must read in the order writeToParcel writes: setting map ID, store map ID, then name.
     */
    protected DeliveryMapRep(Parcel in) {
        this.ord_SettingDeliveryMap_ID = in.readString();
        this.ord_DeliveryStoreMap_ID = in.readString();
        this.name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getOrd_DeliveryStoreMap_ID() {
        return ord_DeliveryStoreMap_ID;
    }

    public String getOrd_SettingDeliveryMap_ID() {
        return ord_SettingDeliveryMap_ID;
    }

    /**
     * Returns the same field as getName, so a call to setName also changes the title.
     */
    @Override
    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrd_DeliveryStoreMap_ID(String ord_DeliveryStoreMap_ID) {
        this.ord_DeliveryStoreMap_ID = ord_DeliveryStoreMap_ID;
    }

    public void setOrd_SettingDeliveryMap_ID(String ord_SettingDeliveryMap_ID) {
        this.ord_SettingDeliveryMap_ID = ord_SettingDeliveryMap_ID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null strings and read back as null by the Parcel constructor.
        dest.writeString(this.ord_SettingDeliveryMap_ID);
        dest.writeString(this.ord_DeliveryStoreMap_ID);
        dest.writeString(this.name);
    }

    /**
     * The framework calls this to rebuild instances from a Parcel and to create typed arrays.
     */
    public static final Creator<DeliveryMapRep> CREATOR = new Creator<DeliveryMapRep>() {
        @Override
        public DeliveryMapRep createFromParcel(Parcel source) {
            return new DeliveryMapRep(source);
        }

        @Override
        public DeliveryMapRep[] newArray(int size) {
            return new DeliveryMapRep[size];
        }
    };
}
