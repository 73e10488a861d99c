/*
 * Binds a JSON object with an error message, a status Integer and a list under
 * "GetORDECInfoCancelListReps" via Gson. Reading the list never yields null, because its getter
 * creates and keeps an empty ArrayList on demand.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECInfoCancelListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoCancelListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetORDECInfoCancelListReps")
    @Expose
    private List<GetORDECInfoCancelListRep> getORDECInfoCancelListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Hands back the stored list rather than a copy, so anything added through the result becomes
     * part of this model.
     */
    public List<GetORDECInfoCancelListRep> getGetORDECInfoCancelListReps() {
        if(getORDECInfoCancelListReps == null){
            getORDECInfoCancelListReps = new ArrayList<>();
        }
        return getORDECInfoCancelListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Keeps the passed reference, null included; a null here is turned into an empty list on the
     * next read.
     */
    public void setGetORDECInfoCancelListReps(List<GetORDECInfoCancelListRep> getORDECInfoCancelListReps) {
        this.getORDECInfoCancelListReps = getORDECInfoCancelListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
