/*
 * Gson holder for one attach item with its ID, name and cash value, all strings. It extends
 * CommonObject and does not implement Parcelable.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class StoreGetAllORDAttachItemListRep extends CommonObject {

    @SerializedName("AttachItemName")
    @Expose
    private String attachItemName;
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("ORD_AttachItem_ID")
    @Expose
    private String oRDAttachItemID;

    /**
     * Supplies the item name as the CommonObject title, so code that reads titles gets
     * attachItemName. Calling setAttachItemName changes the title as well.
     */
    @Override
    public String getTitle() {
        return attachItemName;
    }

    public String getAttachItemName() {
        return attachItemName;
    }

    public String getCash() {
        return cash;
    }

    public String getORDAttachItemID() {
        return oRDAttachItemID;
    }

    public void setAttachItemName(String attachItemName) {
        this.attachItemName = attachItemName;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public void setORDAttachItemID(String oRDAttachItemID) {
        this.oRDAttachItemID = oRDAttachItemID;
    }
}
