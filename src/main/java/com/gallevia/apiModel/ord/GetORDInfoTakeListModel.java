/*
 * Holds one parsed response made of a list of take-list entries, an error message and a
 * live-status code. Gson fills each field from its annotated key, and the getters return what was
 * parsed or set.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDInfoTakeListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDInfoTakeListModel {

    @SerializedName("GetORDInfoTakeListReps")
    @Expose
    private List<GetORDInfoTakeListRep> getORDInfoTakeListReps = null;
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
     * Never returns null: a missing list becomes a new empty ArrayList stored in the field, and a
     * later null set is undone the same way on the next call.
     */
    public List<GetORDInfoTakeListRep> getGetORDInfoTakeListReps() {
        if(getORDInfoTakeListReps==null){
            getORDInfoTakeListReps=new ArrayList<>();
        }
        return getORDInfoTakeListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetORDInfoTakeListReps(List<GetORDInfoTakeListRep> getORDInfoTakeListReps) {
        this.getORDInfoTakeListReps = getORDInfoTakeListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
