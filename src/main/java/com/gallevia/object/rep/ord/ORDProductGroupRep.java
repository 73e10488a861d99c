/*
 * Gson holder for a single product group ID read from the ORD_ProductGroup_ID key. The ID stays
 * null when the JSON omits that key.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ORDProductGroupRep {

    @SerializedName("ORD_ProductGroup_ID")
    @Expose
    private String oRDProductGroupID;

    public String getORDProductGroupID() {
        return oRDProductGroupID;
    }

    public void setORDProductGroupID(String oRDProductGroupID) {
        this.oRDProductGroupID = oRDProductGroupID;
    }
}
