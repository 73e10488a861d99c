/*
 * Carries one order kind from a JSON response, with its ID, name and the payment kinds mapped to
 * it, and lets Android pass it between components as a Parcelable. The Parcel constructor and
 * writeToParcel move the same three fields in the same order, and the list is moved element by
 * element through ORDKindPaymentMapRep's own parceling.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetStoreORDKindDTORep implements Parcelable {

    @SerializedName("ORDKindID")
    @Expose
    private String oRDKindID;
    @SerializedName("ORDKindName")
    @Expose
    private String oRDKindName;
    @SerializedName("ORDKindPaymentMapReps")
    @Expose
    private List<ORDKindPaymentMapRep> oRDKindPaymentMapReps = null;

    public GetStoreORDKindDTORep() {
    }

    protected GetStoreORDKindDTORep(Parcel in) {
        oRDKindID = in.readString();
        oRDKindName = in.readString();
        // A fresh ArrayList is made before reading, so after unparceling this field is never null;
        // the class loader lets readList find each element's CREATOR.
        in.readList(oRDKindPaymentMapReps = new ArrayList<>(), ORDKindPaymentMapRep.class.getClassLoader());
    }

    public static final Creator<GetStoreORDKindDTORep> CREATOR = new Creator<GetStoreORDKindDTORep>() {
        @Override
        public GetStoreORDKindDTORep createFromParcel(Parcel in) {
            return new GetStoreORDKindDTORep(in);
        }

        @Override
        public GetStoreORDKindDTORep[] newArray(int size) {
            return new GetStoreORDKindDTORep[size];
        }
    };

    public String getORDKindID() {
        return oRDKindID;
    }

    public void setORDKindID(String oRDKindID) {
        this.oRDKindID = oRDKindID;
    }

    public String getORDKindName() {
        return oRDKindName;
    }

    public void setORDKindName(String oRDKindName) {
        this.oRDKindName = oRDKindName;
    }

    /**
     * When the field is null, stores and returns a new empty list, so items a caller adds to the
     * result are still there on later calls.
     */
    public List<ORDKindPaymentMapRep> getoRDKindPaymentMapReps() {
        if (oRDKindPaymentMapReps == null) {
            return oRDKindPaymentMapReps = new ArrayList<>();
        }
        return oRDKindPaymentMapReps;
    }

    public void setoRDKindPaymentMapReps(List<ORDKindPaymentMapRep> oRDKindPaymentMapReps) {
        this.oRDKindPaymentMapReps = oRDKindPaymentMapReps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order in the Parcel constructor: ID, name, then the list.
        dest.writeString(oRDKindID);
        dest.writeString(oRDKindName);
        dest.writeList(oRDKindPaymentMapReps);

    }
}
