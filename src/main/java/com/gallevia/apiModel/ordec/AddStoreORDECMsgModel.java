/*
 * Gson model with ErrorMsg, LiveStatus and an ORDECMsgReps list of ORDECMsgRep items. When the
 * list field is null, the list getter creates and stores an empty ArrayList, so callers can
 * iterate over it or add to it without a null check.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ordec.ORDECMsgRep;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增ordec訂單對話訊息
 */
public class AddStoreORDECMsgModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ORDECMsgReps")
    @Expose
    private List<ORDECMsgRep> oRDECMsgReps = null;

    public String getErrorMsg(){
        return errorMsg;
    }

    public Integer getLiveStatus(){
        return liveStatus;
    }

    public List<ORDECMsgRep> getORDECMsgReps(){
        // Covers both an absent JSON key and a setter given null; the new list is kept, so later
        // additions persist.
        if(oRDECMsgReps == null){
            oRDECMsgReps = new ArrayList<>();
        }
        return oRDECMsgReps;
    }

    public void setErrorMsg(String errorMsg){
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus){
        this.liveStatus = liveStatus;
    }

    public void setORDECMsgReps(List<ORDECMsgRep> oRDECMsgReps){
        this.oRDECMsgReps = oRDECMsgReps;
    }

}
