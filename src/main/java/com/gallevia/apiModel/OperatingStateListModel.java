/*
 * Gson target for a response that lists OperatingStateRep entries, with an error message and a
 * live status beside them; the getters and setters only pass values through.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.OperatingStateRep;

import java.util.List;

public class OperatingStateListModel {

    /**
     * Null, not an empty list, when the key is absent from the JSON; an empty JSON array gives an
     * empty list instead.
     */
    @Expose
    @SerializedName("OperatingStateReps")
    private List<OperatingStateRep> operatingStateReps = null;

    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public List<OperatingStateRep> getOperatingStateReps() {
        return operatingStateReps;
    }

    public void setOperatingStateReps(List<OperatingStateRep> operatingStateReps) {
        this.operatingStateReps = operatingStateReps;
    }
}
