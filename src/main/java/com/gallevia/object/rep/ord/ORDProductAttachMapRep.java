/*
 * Gson holder for one record that links a product ID to an attach-item group ID, with its own map
 * ID and a sorting value. All four are strings read from JSON. The class neither compares nor
 * orders records, so any sort by the sorting value must parse it first, since string order puts
 * "10" before "9".
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDProductAttachMapRep {

    @SerializedName("ORD_AttachItemGroup_ID")
    @Expose
    private String oRDAttachItemGroupID;
    @SerializedName("ORD_Product_ID")
    @Expose
    private String oRDProductID;
    @SerializedName("Sorting")
    @Expose
    private String sorting;
    @SerializedName("ORD_ProductAttachMap_ID")
    @Expose
    private String oRDProductAttachMapID;

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public String getORDProductID() {
        return oRDProductID;
    }

    public String getSorting() {
        return sorting;
    }

    public String getORDProductAttachMapID() {
        return oRDProductAttachMapID;
    }

    public void setORDAttachItemGroupID(String oRDAttachItemGroupID) {
        this.oRDAttachItemGroupID = oRDAttachItemGroupID;
    }

    public void setORDProductID(String oRDProductID) {
        this.oRDProductID = oRDProductID;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setORDProductAttachMapID(String oRDProductAttachMapID) {
        this.oRDProductAttachMapID = oRDProductAttachMapID;
    }
}
