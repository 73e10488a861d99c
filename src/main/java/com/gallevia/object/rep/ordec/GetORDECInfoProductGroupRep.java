/*
 * Groups products under one product-group id and name mapped from JSON by Gson, and holds the
 * products as a list of GetORDECInfoProductRep. Unlike its sibling classes, it parcels that list
 * with writeList and readList, which record each element's class name and need a class loader to
 * resolve it on reading.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoProductGroupRep implements Parcelable {

    @SerializedName("ORD_ECProductGroup_ID")
    @Expose
    private String oRDECProductGroupID;
    @SerializedName("ECGroupName")
    @Expose
    private String eCGroupName;
    @SerializedName("GetORDECInfoProductReps")
    @Expose
    private List<GetORDECInfoProductRep> getORDECInfoProductReps = null;

    public GetORDECInfoProductGroupRep() {
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public String getECGroupName() {
        return eCGroupName;
    }

    public void setECGroupName(String eCGroupName) {
        this.eCGroupName = eCGroupName;
    }

    /**
     * Returns a stored empty list in place of null, so callers can iterate or add to it directly.
     */
    public List<GetORDECInfoProductRep> getGetORDECInfoProductReps() {

        if (getORDECInfoProductReps == null) {
            getORDECInfoProductReps = new ArrayList<>();
        }
        return getORDECInfoProductReps;
    }

    public void setGetORDECInfoProductReps(List<GetORDECInfoProductRep> getORDECInfoProductReps) {
        this.getORDECInfoProductReps = getORDECInfoProductReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECProductGroupID);
        dest.writeString(this.eCGroupName);
        // writeList writes -1 for a null list; the reader then adds nothing, so a null list comes
        // back as an empty list rather than null.
        dest.writeList(this.getORDECInfoProductReps);
    }

    protected GetORDECInfoProductGroupRep(Parcel in) {
        this.oRDECProductGroupID = in.readString();
        this.eCGroupName = in.readString();
        // readList appends into an existing list rather than creating one, so the list must be
        // created first.
        this.getORDECInfoProductReps = new ArrayList<GetORDECInfoProductRep>();
        // The class loader lets the parcel resolve GetORDECInfoProductRep from the stored class
        // name, and each element is then rebuilt through that class's CREATOR.
        in.readList(this.getORDECInfoProductReps, GetORDECInfoProductRep.class.getClassLoader());
    }

    /**
     * Android locates this field under the name CREATOR when unparceling a group; newArray only
     * allocates an array of nulls.
     */
    public static final Creator<GetORDECInfoProductGroupRep> CREATOR = new Creator<GetORDECInfoProductGroupRep>() {
        @Override
        public GetORDECInfoProductGroupRep createFromParcel(Parcel source) {
            return new GetORDECInfoProductGroupRep(source);
        }

        @Override
        public GetORDECInfoProductGroupRep[] newArray(int size) {
            return new GetORDECInfoProductGroupRep[size];
        }
    };
}
