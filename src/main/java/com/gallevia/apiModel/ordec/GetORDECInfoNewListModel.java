/*
 * Binds a JSON object holding an error message, a status Integer and a list under
 * "GetORDECInfoNewListReps" via Gson. Its list getter lazily replaces a null field with an empty
 * ArrayList that it then keeps.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECInfoNewListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoNewListModel {

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetORDECInfoNewListReps")
    @Expose
    private List<GetORDECInfoNewListRep> getORDECInfoNewListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * A missing JSON key leaves the field null until this call, which stores and returns a new
     * empty list.
     */
    public List<GetORDECInfoNewListRep> getGetORDECInfoNewListReps() {
        if(getORDECInfoNewListReps == null){
            getORDECInfoNewListReps = new ArrayList<>();
        }
        return getORDECInfoNewListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * No copy is made, and passing null is allowed.
     */
    public void setGetORDECInfoNewListReps(List<GetORDECInfoNewListRep> getORDECInfoNewListReps) {
        this.getORDECInfoNewListReps = getORDECInfoNewListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
