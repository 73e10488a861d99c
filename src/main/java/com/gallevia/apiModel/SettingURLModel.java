/*
 * Receives a settings response through Gson: a list of SettingURLRep entries plus liveStatus and
 * errorMsg. Fields are only read and replaced.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.SettingURLRep;

import java.util.List;

public class SettingURLModel {

    /**
     * Null when the response has no SettingURLReps key; an empty JSON array gives an empty list.
     */
    @SerializedName("SettingURLReps")
    @Expose
    private List<SettingURLRep> settingURLReps = null;
    /**
     * Null if the key is missing, so check before unboxing.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public List<SettingURLRep> getSettingURLReps() {
        return settingURLReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setSettingURLReps(List<SettingURLRep> settingURLReps) {
        this.settingURLReps = settingURLReps;
    }
}
