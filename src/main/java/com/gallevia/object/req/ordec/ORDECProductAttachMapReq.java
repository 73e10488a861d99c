/*
 * Wraps a single attach item group ID so it can go into JSON through Gson under the key
 * ORD_ECAttachItemGroup_ID and also travel between Android components as a Parcel. The
 * one-argument constructor fills the ID directly, while the Parcel constructor and writeToParcel
 * read and write that single string.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECProductAttachMapReq implements Parcelable {
    @SerializedName( value = "ORD_ECAttachItemGroup_ID")
    @Expose
    private String ORDECAttachItemGroupID;

    public ORDECProductAttachMapReq() {
    }

    public ORDECProductAttachMapReq(String ORDECAttachItemGroupID) {
        this.ORDECAttachItemGroupID = ORDECAttachItemGroupID;
    }

    /**
     * Reads back the one string that writeToParcel wrote; a null ID survives the trip as null
     * through Parcel's string methods.
     */
    protected ORDECProductAttachMapReq(Parcel in) {
        ORDECAttachItemGroupID = in.readString();
    }

    public static final Creator<ORDECProductAttachMapReq> CREATOR = new Creator<ORDECProductAttachMapReq>() {
        @Override
        public ORDECProductAttachMapReq createFromParcel(Parcel in) {
            return new ORDECProductAttachMapReq(in);
        }

        @Override
        public ORDECProductAttachMapReq[] newArray(int size) {
            return new ORDECProductAttachMapReq[size];
        }
    };

    public String getORDECAttachItemGroupID() {
        return ORDECAttachItemGroupID;
    }

    public void setORDECAttachItemGroupID(String ORDECAttachItemGroupID) {
        this.ORDECAttachItemGroupID = ORDECAttachItemGroupID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ORDECAttachItemGroupID);
    }
}
