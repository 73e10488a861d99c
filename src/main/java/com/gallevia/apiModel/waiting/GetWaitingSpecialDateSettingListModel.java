/*
 * Holds a list of special-date waiting settings that Gson fills from JSON, together with a status,
 * an error message and a maximum count kept as text. The list getter turns a missing list into an
 * empty one.
 */
package com.gallevia.apiModel.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.waiting.GetWaitingSpecialDateSettingListRep;

import java.util.ArrayList;
import java.util.List;

public class GetWaitingSpecialDateSettingListModel {

    @SerializedName("GetWaitingSpecialDateSettingListReps")
    @Expose
    private List<GetWaitingSpecialDateSettingListRep> getWaitingSpecialDateSettingListReps = null;

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    @SerializedName("MaxCount")
    @Expose
    private String maxCount;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * When the field is null, because the JSON had no such key or the setter was given null, an
     * empty ArrayList is created and kept. Later calls return that same list, and anything added
     * to it persists in the model.
     */
    public List<GetWaitingSpecialDateSettingListRep> getGetWaitingSpecialDateSettingListReps() {
        if(getWaitingSpecialDateSettingListReps == null)
        {
            getWaitingSpecialDateSettingListReps = new ArrayList<>();
        }

        return getWaitingSpecialDateSettingListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetWaitingSpecialDateSettingListReps(List<GetWaitingSpecialDateSettingListRep> getWaitingSpecialDateSettingListReps) {
        this.getWaitingSpecialDateSettingListReps = getWaitingSpecialDateSettingListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }
}
