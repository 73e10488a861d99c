/*
 * Describes one attach-item group, made of a kind, a name, a required flag, an id and a sort key,
 * together with a list of ORDECAttachItemReq entries, all serialized under the JSON keys given by
 * SerializedName. Scalar fields pass through their accessors unchanged. The list is created on
 * first read, so callers can add entries without a null check.
 */
package com.gallevia.object.req.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SetORDECAttachItemReq {

    @SerializedName("ECAttachItemKind")

    @Expose
    private String eCAttachItemKind;
    @SerializedName("ECGroupName")

    @Expose
    private String eCGroupName;
    @SerializedName("IsRequired")
    @Expose
    private String isRequired;
    @SerializedName("ORD_ECAttachItemGroup_ID")

    @Expose
    private String oRDECAttachItemGroupID;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    /**
     * Starts null, so with Gson's default settings this key is left out of the output until
     * getORDECAttachItemReqs runs; after that it serializes as an empty array.
     */
    @SerializedName("ORDECAttachItemReqs")
    @Expose
    private List<ORDECAttachItemReq> oRDECAttachItemReqs = null;

    public String getECAttachItemKind() {
        return eCAttachItemKind;
    }

    public String getECGroupName() {
        return eCGroupName;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getORDECAttachItemGroupID() {
        return oRDECAttachItemGroupID;
    }

    /**
     * Replaces a null list with a new empty ArrayList and keeps it, so repeated calls return the
     * same instance and additions made through it persist.
     */
    public List<ORDECAttachItemReq> getORDECAttachItemReqs() {
        if (oRDECAttachItemReqs == null) {
            oRDECAttachItemReqs = new ArrayList<>();
        }
        return oRDECAttachItemReqs;
    }

    public String getSorting() {
        return sorting;
    }

    public void setECAttachItemKind(String eCAttachItemKind) {
        this.eCAttachItemKind = eCAttachItemKind;
    }

    public void setECGroupName(String eCGroupName) {
        this.eCGroupName = eCGroupName;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setORDECAttachItemGroupID(String oRDECAttachItemGroupID) {
        this.oRDECAttachItemGroupID = oRDECAttachItemGroupID;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show here;
     * passing null makes the next get create a fresh empty list.
     */
    public void setORDECAttachItemReqs(List<ORDECAttachItemReq> oRDECAttachItemReqs) {
        this.oRDECAttachItemReqs = oRDECAttachItemReqs;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

}
