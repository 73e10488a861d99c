/*
 * Gson reply with only an error message and a status code, read from the ErrorMsg and LiveStatus
 * keys, for editing a questionnaire campaign.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditQuestionnaireCampaignModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Boxed Integer so an absent LiveStatus stays null; unboxing it into an int without a check
     * would throw.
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
