/*
 * Models a product group from the JSON: its ID, display name and product list, plus a selection
 * flag kept only on the client. Unlike the other classes here it is not Parcelable and overrides
 * neither equals nor hashCode, so instances compare by identity.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StoreORDECProductGroupRep {


    @Expose
    @SerializedName("ORD_ECProductGroup_ID")
    private String oRDECProductGroupID;
    @Expose
    @SerializedName("ECGroupName")
    private String eCGroupName;
    @Expose
    @SerializedName("StoreORDECProductReps")
    private List<StoreORDECProductRep> storeORDECProductReps = null;
    /**
     * Has no Gson annotations and is false by default; only setSelect changes it.
     */
    private boolean isSelect = false;

    public String getECGroupName() {
        return eCGroupName;
    }

    public String getORDECProductGroupID() {
        return oRDECProductGroupID;
    }

    public List<StoreORDECProductRep> getStoreORDECProductReps() {
        // A missing list becomes an empty one stored in the field, so callers get a live, non-null
        // list.
        if (storeORDECProductReps == null) storeORDECProductReps = new ArrayList<>();
        return storeORDECProductReps;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setECGroupName(String eCGroupName) {
        this.eCGroupName = eCGroupName;
    }

    public void setORDECProductGroupID(String oRDECProductGroupID) {
        this.oRDECProductGroupID = oRDECProductGroupID;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStoreORDECProductReps(List<StoreORDECProductRep> storeORDECProductReps) {
        this.storeORDECProductReps = storeORDECProductReps;
    }
}
