/*
 * Holds one parsed response made of a list of received-list entries, an error message and a
 * live-status code. Gson fills each field from its annotated key; a key missing from the JSON
 * leaves its field null.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDInfoReceivedListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDInfoReceivedListModel {

    @SerializedName("GetORDInfoReceivedListReps")
    @Expose
    private List<GetORDInfoReceivedListRep> getORDInfoReceivedListReps = null;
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
     * Creates and stores an empty list on first access when none was parsed, so repeated calls
     * return the same list and items a caller adds stay in this model.
     */
    public List<GetORDInfoReceivedListRep> getGetORDInfoReceivedListReps() {
        if(getORDInfoReceivedListReps==null){
            getORDInfoReceivedListReps=new ArrayList<>();
        }
        return getORDInfoReceivedListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetORDInfoReceivedListReps(List<GetORDInfoReceivedListRep> getORDInfoReceivedListReps) {
        this.getORDInfoReceivedListReps = getORDInfoReceivedListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
