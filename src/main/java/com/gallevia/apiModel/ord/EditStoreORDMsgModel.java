/*
 * Binds a JSON object with an error message, a status number, one ORD_Msg_ID text and a list of
 * ORDMsgRep entries. Gson fills the fields by reflection. The list getter turns a missing list
 * into an empty one, so callers can loop over it without a null check.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.ORDMsgRep;

import java.util.ArrayList;
import java.util.List;

public class EditStoreORDMsgModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * The JSON key keeps its underscores while the field drops them, so renaming the field is
     * harmless but the annotation string must match the wire key exactly.
     */
    @SerializedName("ORD_Msg_ID")
    @Expose
    private String oRDMsgID;
    @SerializedName("ORDMsgReps")
    @Expose
    private List<ORDMsgRep> oRDMsgReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getORDMsgID() {
        return oRDMsgID;
    }

    /**
     * Creates and stores an empty ArrayList when the field is null, so later calls return that
     * same list and any additions persist.
     */
    public List<ORDMsgRep> getORDMsgReps() {
        if (oRDMsgReps == null) {
            oRDMsgReps = new ArrayList<>();
        }
        return oRDMsgReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setORDMsgID(String oRDMsgID) {
        this.oRDMsgID = oRDMsgID;
    }

    public void setORDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }
}
