/*
 * Holds one attach-item group as plain strings, together with a list of ORDAttachItemReq entries.
 * Each scalar passes through its getter and setter unchanged, with no parsing or checks, so the
 * required flag, the select limit and the sorting stay text. Only the list accessor does any work:
 * it creates an empty list the first time it is read, so callers can add entries without a null
 * check.
 */
package com.gallevia.object.req.ord;

import java.util.ArrayList;
import java.util.List;

public class SetORDAttachItemReq {

    private String attachItemKind;
    private String groupName;
    private String isRequired;
    private String oRDAttachItemGroupID;
    private String oRGStoreID;
    private String selectUpLimit;
    private String sorting;
    /**
     * Starts null, and setORDAttachItemReqs may set it back to null; in that case the next read
     * creates a fresh empty list.
     */
    private List<ORDAttachItemReq> oRDAttachItemReqs = null;

    public String getAttachItemKind() {
        return attachItemKind;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getORDAttachItemGroupID() {
        return oRDAttachItemGroupID;
    }

    public List<ORDAttachItemReq> getORDAttachItemReqs() {
        if(oRDAttachItemReqs == null){
            // The new list is stored in the field and returned itself, so entries a caller adds to
            // it stay in this request.
            oRDAttachItemReqs = new ArrayList<>();
        }
        return oRDAttachItemReqs;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getSelectUpLimit() {
        return selectUpLimit;
    }

    public String getSorting() {
        return sorting;
    }

    public void setAttachItemKind(String attachItemKind) {
        this.attachItemKind = attachItemKind;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setORDAttachItemGroupID(String ORDAttachItemGroupID) {
        this.oRDAttachItemGroupID = ORDAttachItemGroupID;
    }

    public void setORDAttachItemReqs(List<ORDAttachItemReq> oRDAttachItemReqs) {
        this.oRDAttachItemReqs = oRDAttachItemReqs;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setSelectUpLimit(String selectUpLimit) {
        this.selectUpLimit = selectUpLimit;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }
}
