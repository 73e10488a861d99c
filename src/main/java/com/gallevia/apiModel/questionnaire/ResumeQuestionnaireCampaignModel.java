/*
 * Gson reply with only ErrorMsg and LiveStatus, used when resuming a questionnaire campaign; both
 * are null if absent.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResumeQuestionnaireCampaignModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * A boxed Integer, so check for null before unboxing.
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
