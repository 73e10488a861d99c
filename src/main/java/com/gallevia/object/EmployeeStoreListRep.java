/*
 * Holds one store entry that Gson parses from JSON. Its identity is the store ID alone: equals and
 * hashCode ignore the company and store names.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeStoreListRep {

    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("CompanyName")
    private String companyName;
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("StoreName")
    private String storeName;

    public EmployeeStoreListRep() {
    }

    /**
     * Builds an instance with only the ID set. That is enough to match an entry by equals, for
     * example in List.indexOf or contains.
     */
    public EmployeeStoreListRep(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    /**
     * Two entries with the same ID text but different store names are equal, and two with null IDs
     * are also equal. The getClass check blocks equality with subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EmployeeStoreListRep that = (EmployeeStoreListRep) o;

        return oRGStoreID != null ? oRGStoreID.equals(that.oRGStoreID) : that.oRGStoreID == null;
    }

    /**
     * Consistent with equals: hashes only the ID, and uses 0 when it is null.
     */
    @Override
    public int hashCode() {
        return oRGStoreID != null ? oRGStoreID.hashCode() : 0;
    }
}
