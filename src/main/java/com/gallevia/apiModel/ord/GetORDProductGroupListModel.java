/*
 * Holds one parsed response made of a list of product-group entries, an error message and a
 * live-status code. Gson fills each field from its annotated key, and a missing key leaves its
 * field null.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDProductGroupListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDProductGroupListModel {

    @SerializedName("GetORDProductGroupListReps")
    @Expose
    private List<GetORDProductGroupListRep> getORDProductGroupListReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Creates and keeps an empty ArrayList when nothing was parsed or null was set, so callers can
     * iterate at once and their additions persist in this object.
     */
    public List<GetORDProductGroupListRep> getGetORDProductGroupListReps() {
        if(getORDProductGroupListReps==null){
            getORDProductGroupListReps=new ArrayList<>();
        }
        return getORDProductGroupListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetORDProductGroupListReps(List<GetORDProductGroupListRep> getORDProductGroupListReps) {
        this.getORDProductGroupListReps = getORDProductGroupListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
