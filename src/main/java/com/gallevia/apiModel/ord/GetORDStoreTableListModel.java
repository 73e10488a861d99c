/*
 * Holds one parsed response made of a list of GetORDStoreTableAreaListRep entries, an error
 * message and a live-status code. Gson fills the fields from the annotated keys, and a missing key
 * leaves its field null.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDStoreTableAreaListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDStoreTableListModel {

    @SerializedName("GetORDStoreTableAreaListReps")
    @Expose
    private List<GetORDStoreTableAreaListRep> getORDStoreTableAreaListReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns an empty list rather than null when the key was absent or null was set, and keeps it
     * in the field so repeated calls share it.
     */
    public List<GetORDStoreTableAreaListRep> getGetORDStoreTableAreaListReps() {
        if(getORDStoreTableAreaListReps==null){
            getORDStoreTableAreaListReps=new ArrayList<>();
        }
        return getORDStoreTableAreaListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetORDStoreTableAreaListReps(List<GetORDStoreTableAreaListRep> getORDStoreTableAreaListReps) {
        this.getORDStoreTableAreaListReps = getORDStoreTableAreaListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
