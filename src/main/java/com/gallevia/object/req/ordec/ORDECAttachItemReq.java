/*
 * Maps one attach item record to and from JSON through Gson. Each field is tied by @SerializedName
 * to a key such as ORD_ECAttachItem_ID, so the Java names can differ from the names in the JSON.
 * All seven values, Cash, IsDefault and Sorting included, are kept as strings, which leaves any
 * numeric or boolean meaning to the caller.
 */
package com.gallevia.object.req.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDECAttachItemReq {

    @SerializedName("ORD_ECAttachItemGroup_ID")
    @Expose
    private String ORDECAttachItemGroupID;

    @SerializedName("ORD_ECAttachItemMap_ID")
    @Expose
    private String ORDECAttachItemMapID;

    @SerializedName("ORD_ECAttachItem_ID")
    @Expose
    private String ORDECAttachItemID;

    @SerializedName("ECAttachItemName")
    @Expose
    private String ECAttachItemName;

    @SerializedName("Cash")
    @Expose
    private String Cash;

    @SerializedName("IsDefault")
    @Expose
    private String IsDefault;

    /**
     * Sorting is text, so ordering items by it compares strings unless they are parsed first; for
     * example, "10" sorts before "9".
     */
    @SerializedName("Sorting")
    @Expose
    private String Sorting;

    public String getORDECAttachItemGroupID() {
        return ORDECAttachItemGroupID;
    }

    public void setORDECAttachItemGroupID(String ORDECAttachItemGroupID) {
        this.ORDECAttachItemGroupID = ORDECAttachItemGroupID;
    }

    public String getORDECAttachItemMapID() {
        return ORDECAttachItemMapID;
    }

    public void setORDECAttachItemMapID(String ORDECAttachItemMapID) {
        this.ORDECAttachItemMapID = ORDECAttachItemMapID;
    }

    public String getORDECAttachItemID() {
        return ORDECAttachItemID;
    }

    public void setORDECAttachItemID(String ORDECAttachItemID) {
        this.ORDECAttachItemID = ORDECAttachItemID;
    }

    public String getECAttachItemName() {
        return ECAttachItemName;
    }

    public void setECAttachItemName(String ECAttachItemName) {
        this.ECAttachItemName = ECAttachItemName;
    }

    public String getCash() {
        return Cash;
    }

    public void setCash(String cash) {
        Cash = cash;
    }

    public String getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(String isDefault) {
        IsDefault = isDefault;
    }

    public String getSorting() {
        return Sorting;
    }

    public void setSorting(String sorting) {
        Sorting = sorting;
    }
}
