/*
 * Describes one delivery kind, with an ID, a name and an action kind, together with the per-store
 * settings nested under it in the JSON. Gson fills the fields directly by their serialized names,
 * and callers reach the nested list through its getter, which turns an absent list into an empty
 * one. Unlike the status and product types, it is not Parcelable.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDECProductFeeDeliveryListRep {

    @Expose
    @SerializedName("ORD_DeliveryKind_ID")
    private String oRDDeliveryKindID;
    @Expose
    @SerializedName("DeliveryKindName")
    private String deliveryKindName;
    @Expose
    @SerializedName("ActionKind")
    private String actionKind;
    @Expose
    @SerializedName("GetORDECProductFeeDeliveryStoreSettingReps")
    private List<GetORDECProductFeeDeliveryStoreSettingRep> getORDECProductFeeDeliveryStoreSettingReps = null;

    public String getActionKind() {
        return actionKind;
    }

    public String getDeliveryKindName() {
        return deliveryKindName;
    }

    /**
     * Replaces a null list, whether from a missing JSON key or a null setter call, with an empty
     * ArrayList kept in the field, so items added through the returned list stay on this object.
     */
    public List<GetORDECProductFeeDeliveryStoreSettingRep> getGetORDECProductFeeDeliveryStoreSettingReps() {
        if (getORDECProductFeeDeliveryStoreSettingReps == null) {
            getORDECProductFeeDeliveryStoreSettingReps = new ArrayList<>();
        }
        return getORDECProductFeeDeliveryStoreSettingReps;
    }

    public String getORDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public void setActionKind(String actionKind) {
        this.actionKind = actionKind;
    }

    public void setDeliveryKindName(String deliveryKindName) {
        this.deliveryKindName = deliveryKindName;
    }

    public void setGetORDECProductFeeDeliveryStoreSettingReps(List<GetORDECProductFeeDeliveryStoreSettingRep> getORDECProductFeeDeliveryStoreSettingReps) {
        this.getORDECProductFeeDeliveryStoreSettingReps = getORDECProductFeeDeliveryStoreSettingReps;
    }

    public void setORDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }
}
