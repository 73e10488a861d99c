/*
 * Holds a product group ID in a public field that the getter and setter also expose.
 */
package com.gallevia.object.req.ord;

public class ORDProductGroupReq {
    public String ORD_ProductGroup_ID;

    public String getORD_ProductGroup_ID() {
        return ORD_ProductGroup_ID;
    }

    public void setORD_ProductGroup_ID(String ORD_ProductGroup_ID) {
        this.ORD_ProductGroup_ID = ORD_ProductGroup_ID;
    }
}
