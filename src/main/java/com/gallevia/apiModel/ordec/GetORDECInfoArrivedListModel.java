/*
 * Binds a JSON object carrying an error message, a status Integer and a list under
 * "GetORDECInfoArrivedListReps" via Gson. The list getter swaps a null field for a stored empty
 * ArrayList, so iteration needs no null check.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECInfoArrivedListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoArrivedListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetORDECInfoArrivedListReps")
    @Expose
    private List<GetORDECInfoArrivedListRep> getORDECInfoArrivedListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the live list. The first call on a null field creates it, and every later call
     * returns that same instance until a setter replaces it.
     */
    public List<GetORDECInfoArrivedListRep> getGetORDECInfoArrivedListReps() {
        if(getORDECInfoArrivedListReps == null){
            getORDECInfoArrivedListReps = new ArrayList<>();
        }
        return getORDECInfoArrivedListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Accepts null; the following getter call then installs a fresh empty list.
     */
    public void setGetORDECInfoArrivedListReps(List<GetORDECInfoArrivedListRep> getORDECInfoArrivedListReps) {
        this.getORDECInfoArrivedListReps = getORDECInfoArrivedListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
