/*
 * Holds one delivery kind as Gson reads it from JSON: its action kind, name and identifier,
 * together with the store settings listed under it, each a GetORDECDeliveryStoreSettingRep. The
 * getters only return fields, except the list getter, which never returns null.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECDeliveryListRep {
    @SerializedName("ActionKind")
    @Expose
    private String actionKind;
    @SerializedName("DeliveryKindName")
    @Expose
    private String deliveryKindName;
    @SerializedName("ORD_DeliveryKind_ID")
    @Expose
    private String oRDDeliveryKindID;
    /**
     * The nested settings carry their own ORD_DeliveryKind_ID and an unannotated deliveryKindName.
     * Nothing in this class copies values between the two levels.
     */
    @SerializedName("GetORDECDeliveryStoreSettingReps")
    @Expose
    private List<GetORDECDeliveryStoreSettingRep> getORDECDeliveryStoreSettingReps = null;

    public String getActionKind() {
        return actionKind;
    }

    public void setActionKind(String actionKind) {
        this.actionKind = actionKind;
    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public String getORDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public void setORDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    /**
     * A missing GetORDECDeliveryStoreSettingReps key leaves the field null. This getter then
     * stores and returns an empty list, so callers can iterate without a null check, and anything
     * they add goes into this object.
     */
    public List<GetORDECDeliveryStoreSettingRep> getGetORDECDeliveryStoreSettingReps() {
        if (getORDECDeliveryStoreSettingReps == null){
            getORDECDeliveryStoreSettingReps = new ArrayList<>();
        }
        return getORDECDeliveryStoreSettingReps;
    }

    public void setGetORDECDeliveryStoreSettingReps(List<GetORDECDeliveryStoreSettingRep> getORDECDeliveryStoreSettingReps) {
        this.getORDECDeliveryStoreSettingReps = getORDECDeliveryStoreSettingReps;
    }
}
