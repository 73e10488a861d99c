/*
 * Binds a JSON object holding an error message, a status number and a list of ORDMsgRep entries.
 * Gson fills the fields by reflection. The list getter never returns null, so callers can iterate
 * or add to it right after deserialization.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.ORDMsgRep;

import java.util.ArrayList;
import java.util.List;

public class AddStoreORDMsgModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Stays null when the JSON lacks ORDMsgReps, since Gson leaves absent keys untouched.
     */
    @SerializedName("ORDMsgReps")
    @Expose
    private List<ORDMsgRep> oRDMsgReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Replaces a null list with a new empty ArrayList and keeps it in the field, so items added to
     * the returned list stay in this object.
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

    /**
     * Can store null again; the next get call then swaps in a fresh empty list.
     */
    public void setORDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }
}
