/*
 * Binds a JSON object carrying an error message, a status Integer and a list under
 * "GetORDECInfoReceivedListReps" via Gson. The list getter ensures callers always receive a list,
 * creating and storing an empty ArrayList when the field is null.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECInfoReceivedListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoReceivedListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetORDECInfoReceivedListReps")
    @Expose
    private List<GetORDECInfoReceivedListRep> getORDECInfoReceivedListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the same stored instance on each call after the first, so items added through one
     * caller are visible to every other caller.
     */
    public List<GetORDECInfoReceivedListRep> getGetORDECInfoReceivedListReps() {
        if(getORDECInfoReceivedListReps == null){
            getORDECInfoReceivedListReps = new ArrayList<>();
        }
        return getORDECInfoReceivedListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the caller's list directly, so later changes the caller makes to it also change this
     * model.
     */
    public void setGetORDECInfoReceivedListReps(List<GetORDECInfoReceivedListRep> getORDECInfoReceivedListReps) {
        this.getORDECInfoReceivedListReps = getORDECInfoReceivedListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
