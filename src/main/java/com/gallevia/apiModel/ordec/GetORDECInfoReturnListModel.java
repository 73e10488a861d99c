/*
 * Gson binds a JSON response into this holder of a rep list, a LiveStatus code and an ErrorMsg,
 * with each JSON key mapped by @SerializedName. The list getter never hands back null, so callers
 * can loop over it straight after parsing.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECInfoReturnListRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECInfoReturnListModel {

    /**
     * When the JSON has no "GetORDECInfoReturnListReps" key, Gson leaves this field null and the
     * getter below fills it in.
     */
    @SerializedName("GetORDECInfoReturnListReps")
    @Expose
    private List<GetORDECInfoReturnListRep> getORDECInfoReturnListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @return The getORDECInfoReturnListReps
     */
    public List<GetORDECInfoReturnListRep> getGetORDECInfoReturnListReps() {
        // On first access the null is replaced by a new ArrayList that stays in the field, so
        // items added to the returned list are kept. After that call, Gson's default serialization
        // writes [] for this key instead of leaving it out.
        if (getORDECInfoReturnListReps == null) {
            getORDECInfoReturnListReps = new ArrayList<>();
        }
        return getORDECInfoReturnListReps;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @param getORDECInfoReturnListReps The GetORDECInfoReturnListReps
     */
    public void setGetORDECInfoReturnListReps(List<GetORDECInfoReturnListRep> getORDECInfoReturnListReps) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show here. Passing null makes the next getter call create a fresh empty list.
        this.getORDECInfoReturnListReps = getORDECInfoReturnListReps;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
