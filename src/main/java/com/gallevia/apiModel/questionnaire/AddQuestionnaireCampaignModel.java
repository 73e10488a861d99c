/*
 * Plain Gson reply object that carries only an error message and a status code, read from the JSON
 * keys ErrorMsg and LiveStatus as named in @SerializedName.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddQuestionnaireCampaignModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed Integer, so it stays null when the reply has no LiveStatus key instead of defaulting
     * to 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
}
