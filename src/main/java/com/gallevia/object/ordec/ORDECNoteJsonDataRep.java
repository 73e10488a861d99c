/*
 * Maps one note record from JSON through Gson, together with its nested list of ORDECMsgRep
 * messages. It also keeps a local display flag that has no Gson annotation. The string fields,
 * including IsCanORDECMsg, are kept exactly as the JSON gives them.
 */
package com.gallevia.object.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ORDECNoteJsonDataRep {
    @Expose
    @SerializedName("IsCanORDECMsg")
    private String isCanORDECMsg;

    @Expose
    @SerializedName("Note")
    private String note;

    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("ORD_ECInfo_ID")
    private String oRDECInfoID;

    @Expose
    @SerializedName("ORDECMsgReps")
    private List<ORDECMsgRep> oRDECMsgReps = null;

    /**
     * Local display state with no Gson annotation; it is false until setShowAllReserveMsg(true) is
     * called.
     */
    private boolean isShowAllReserveMsg = false;

    public String getCreateDate() {
        return createDate;
    }

    public String getIsCanORDECMsg() {
        return isCanORDECMsg;
    }

    public String getNote() {
        return note;
    }

    public String getORDECInfoID() {
        return oRDECInfoID;
    }

    /**
     * When no list was set, or the JSON lacked ORDECMsgReps, this creates and stores an empty
     * list. Callers therefore never get null, and items they add stay in this object. A later
     * setORDECMsgReps(null) leads back to the same path.
     */
    public List<ORDECMsgRep> getORDECMsgReps() {
        if(oRDECMsgReps == null)
            oRDECMsgReps = new ArrayList<>();
        return oRDECMsgReps;
    }

    public boolean isShowAllReserveMsg() {
        return isShowAllReserveMsg;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setIsCanORDECMsg(String isCanORDECMsg) {
        this.isCanORDECMsg = isCanORDECMsg;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }

    public void setORDECMsgReps(List<ORDECMsgRep> oRDECMsgReps) {
        this.oRDECMsgReps = oRDECMsgReps;
    }

    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
    }
}
