/*
 * Maps one table area, with its name, its ID and the tables in it, from JSON through the Gson
 * annotations. Each table entry also carries its own area ID field.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDStoreTableAreaListRep {

    @Expose
    @SerializedName("AreaName")
    private String areaName;
    @Expose
    @SerializedName("GetORDStoreTableListReps")
    private List<GetORDStoreTableListRep> getORDStoreTableListReps = null;
    @Expose
    @SerializedName("RES_StoreTableArea_ID")
    private String rESStoreTableAreaID;

    public String getAreaName() {
        return areaName;
    }

    /**
     * Lazily swaps a null list for an empty one and stores it in the field. Callers can then
     * iterate or add without null checks, and their additions persist on this object.
     */
    public List<GetORDStoreTableListRep> getGetORDStoreTableListReps() {
        if (getORDStoreTableListReps == null){
            getORDStoreTableListReps = new ArrayList<>();
        }
        return getORDStoreTableListReps;
    }

    public String getRESStoreTableAreaID() {
        return rESStoreTableAreaID;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Null is accepted here, and the next call to the getter replaces it with a new empty list.
     */
    public void setGetORDStoreTableListReps(List<GetORDStoreTableListRep> getORDStoreTableListReps) {
        this.getORDStoreTableListReps = getORDStoreTableListReps;
    }

    public void setRESStoreTableAreaID(String rESStoreTableAreaID) {
        this.rESStoreTableAreaID = rESStoreTableAreaID;
    }
}
