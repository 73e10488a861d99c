/*
 * Binds a JSON object with an error message, a status number and a list of GetORDInfoCancelListRep
 * records. Gson fills the fields by reflection. The list getter turns a missing list into a stored
 * empty one, so reads never yield null.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDInfoCancelListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDInfoCancelListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Null after deserialization whenever the JSON omits GetORDInfoCancelListReps.
     */
    @SerializedName("GetORDInfoCancelListReps")
    @Expose
    private List<GetORDInfoCancelListRep> getORDInfoCancelListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * On null, stores a new empty ArrayList and returns it, so repeated calls hand back the same
     * instance.
     */
    public List<GetORDInfoCancelListRep> getGetORDInfoCancelListReps() {
        if (getORDInfoCancelListReps == null) {
            getORDInfoCancelListReps = new ArrayList<>();
        }
        return getORDInfoCancelListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Stores the reference directly, null included; a null is replaced on the next get.
     */
    public void setGetORDInfoCancelListReps(List<GetORDInfoCancelListRep> getORDInfoCancelListReps) {
        this.getORDInfoCancelListReps = getORDInfoCancelListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
