/*
 * Binds a JSON object with an error message, a status number and a list of
 * GetORDInfoArrivedListRep records. Gson fills the fields from their annotated keys. The list
 * getter returns a stored empty list when the key was missing, so callers can iterate without a
 * null check.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDInfoArrivedListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDInfoArrivedListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Remains null after deserialization if the JSON lacks GetORDInfoArrivedListReps.
     */
    @SerializedName("GetORDInfoArrivedListReps")
    @Expose
    private List<GetORDInfoArrivedListRep> getORDInfoArrivedListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Creates, keeps and returns an empty ArrayList on a null field, so entries the caller adds
     * stay in this object.
     */
    public List<GetORDInfoArrivedListRep> getGetORDInfoArrivedListReps() {
        if (getORDInfoArrivedListReps == null) {
            getORDInfoArrivedListReps = new ArrayList<>();
        }
        return getORDInfoArrivedListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Passing null is allowed; the next get call recreates an empty list.
     */
    public void setGetORDInfoArrivedListReps(List<GetORDInfoArrivedListRep> getORDInfoArrivedListReps) {
        this.getORDInfoArrivedListReps = getORDInfoArrivedListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
