/*
 * Holds one parsed response made of a list of new-list entries, an error message and a live-status
 * code. Gson fills each field from the JSON key named in its annotation, and callers read the
 * fields back through the getters.
 */
package com.gallevia.apiModel.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ord.GetORDInfoNewListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDInfoNewListModel {

    @SerializedName("GetORDInfoNewListReps")
    @Expose
    private List<GetORDInfoNewListRep> getORDInfoNewListReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed so it can stay null when LiveStatus is missing from the JSON, and unboxing that null
     * to an int throws NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Swaps a null list, from an absent key or a null set, for an empty ArrayList that it keeps,
     * so callers can loop without a null check.
     */
    public List<GetORDInfoNewListRep> getGetORDInfoNewListReps() {
        if(getORDInfoNewListReps==null){
            getORDInfoNewListReps=new ArrayList<>();
        }
        return getORDInfoNewListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetORDInfoNewListReps(List<GetORDInfoNewListRep> getORDInfoNewListReps) {
        this.getORDInfoNewListReps = getORDInfoNewListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
