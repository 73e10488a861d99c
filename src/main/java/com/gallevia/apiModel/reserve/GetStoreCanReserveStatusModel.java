/*
 * Holds one Gson-filled reply about whether a store can take a reservation: an IsCanClick flag as
 * text, a suggested time and a tip as text, a LiveStatus code, and a list of store tables. Only
 * the table list gets a default: its getter replaces null with a stored empty list. Every other
 * field stays null when its key is missing from the JSON.
 */
package com.gallevia.apiModel.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.reserve.StoreTableRep;

import java.util.ArrayList;
import java.util.List;

public class GetStoreCanReserveStatusModel {
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * IsCanClick is a String rather than a boolean, so callers compare it as text; it is null if
     * the reply omits it.
     */
    @SerializedName("IsCanClick")
    @Expose
    private String isCanClick;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("StoreTableReps")
    @Expose
    private List<StoreTableRep> storeTableReps = null;
    /**
     * SuggestTime is kept unparsed, and any date or time format it follows is set by the server,
     * not checked here.
     */
    @SerializedName("SuggestTime")
    @Expose
    private String suggestTime;
    @SerializedName("Tip")
    @Expose
    private String tip;

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getIsCanClick() {
        return isCanClick;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * Creates and keeps an empty ArrayList when the field is null, so callers always get a
     * non-null list, and items added to it stay in this model.
     */
    public List<StoreTableRep> getStoreTableReps() {
        if (storeTableReps == null)
        {
            storeTableReps = new ArrayList<>();
        }
        return storeTableReps;
    }

    public String getSuggestTime() {
        return suggestTime;
    }

    public String getTip() {
        return tip;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setIsCanClick(String isCanClick) {
        this.isCanClick = isCanClick;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * Stores the caller's list by reference; setting null makes the next getter call hand back a
     * new empty list.
     */
    public void setStoreTableReps(List<StoreTableRep> storeTableReps) {
        this.storeTableReps = storeTableReps;
    }

    public void setSuggestTime(String suggestTime) {
        this.suggestTime = suggestTime;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
