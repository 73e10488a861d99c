/*
 * Holds a status code, an error text and a list of GetReserveCloseDateSettingListRep entries, each
 * filled by Gson from the JSON key named in its @SerializedName annotation.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.GetReserveCloseDateSettingListRep;

import java.util.ArrayList;
import java.util.List;

public class GetReserveCloseDateSettingListModel {

    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("GetReserveCloseDateSettingListReps")
    @Expose
    private List<GetReserveCloseDateSettingListRep> getReserveCloseDateSettingListReps = null;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Never returns null: on first use with no list from the JSON, an empty ArrayList is created
     * and kept in the field, so repeated calls hand back the same list object and additions
     * persist.
     */
    public List<GetReserveCloseDateSettingListRep> getGetReserveCloseDateSettingListReps() {
        if (getReserveCloseDateSettingListReps == null){getReserveCloseDateSettingListReps =  new ArrayList<>();}
        return getReserveCloseDateSettingListReps;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGetReserveCloseDateSettingListReps(List<GetReserveCloseDateSettingListRep> getReserveCloseDateSettingListReps) {
        this.getReserveCloseDateSettingListReps = getReserveCloseDateSettingListReps;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
