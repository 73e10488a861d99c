/*
 * Holds one table area of a store as read from JSON, with Gson mapping each field from the key in
 * its @SerializedName annotation. The area carries a list of GetStoreTableStatusListRep entries.
 * Each of those carries its own list of GetTableStatusListRep entries, so the classes nest area,
 * table and status.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetStoreTableAreaStatusListRep {

    @SerializedName("AreaName")
    @Expose
    private String areaName;
    @SerializedName("GetStoreTableStatusListReps")
    @Expose
    private List<GetStoreTableStatusListRep> getStoreTableStatusListReps = null;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("RES_StoreTableArea_ID")
    @Expose
    private String rESStoreTableAreaID;
    @SerializedName("Sorting")
    @Expose
    private String sorting;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Never returns null: a missing list is replaced by an empty ArrayList that is stored in the
     * field, so items a caller adds are still there on later calls.
     */
    public List<GetStoreTableStatusListRep> getGetStoreTableStatusListReps() {
        if (getStoreTableStatusListReps == null) {
            getStoreTableStatusListReps = new ArrayList<>();
        }
        return getStoreTableStatusListReps;
    }

    public void setGetStoreTableStatusListReps(List<GetStoreTableStatusListRep> getStoreTableStatusListReps) {
        this.getStoreTableStatusListReps = getStoreTableStatusListReps;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getRESStoreTableAreaID() {
        return rESStoreTableAreaID;
    }

    public void setRESStoreTableAreaID(String rESStoreTableAreaID) {
        this.rESStoreTableAreaID = rESStoreTableAreaID;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

}
