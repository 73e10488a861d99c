/*
 * Gson model with ErrorMsg, LiveStatus, an ORD_ECMsg_ID string and an ORDECMsgReps list of
 * ORDECMsgRep items. The list getter swaps a null field for a stored empty ArrayList, so that
 * getter never returns null, while the other getters may.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ordec.ORDECMsgRep;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改ORDEC訂單對話內容
 */
public class EditStoreORDECMsgModel
{

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * The Java name is oRDECMsgID and the JSON key is ORD_ECMsg_ID; the underscores exist only on
     * the wire.
     */
    @SerializedName("ORD_ECMsg_ID")
    @Expose
    private String oRDECMsgID;
    @SerializedName("ORDECMsgReps")
    @Expose
    private List<ORDECMsgRep> oRDECMsgReps = null;

    public String getErrorMsg(){
        return errorMsg;
    }

    public Integer getLiveStatus(){
        return liveStatus;
    }

    public String getORDECMsgID(){
        return oRDECMsgID;
    }

    public List<ORDECMsgRep> getORDECMsgReps(){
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

    public void setORDECMsgID(String oRDECMsgID){
        this.oRDECMsgID = oRDECMsgID;
    }

    /**
     * Stores the given reference, not a copy; passing null is undone by the next getter call,
     * which installs an empty list.
     */
    public void setORDECMsgReps(List<ORDECMsgRep> oRDECMsgReps){
        this.oRDECMsgReps = oRDECMsgReps;
    }

}
