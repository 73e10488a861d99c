/*
 * Gson reply for resuming a questionnaire. It carries the questionnaire id, an end date-time,
 * IsCanResume and IsCanStop strings, a stop tip and the usual error message and status code. Every
 * value is kept as received, with no parsing, defaults or checks here.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResumeQuestionnaireModel {
    
    /**
     * Kept as raw text; no date parsing happens in this class, so callers must parse it
     * themselves.
     */
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Same FUN_Questionnaire_ID key and getFUN... accessor spelling as the add reply.
     */
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    /**
     * Declared as String, not boolean, so callers compare its text; a JSON true or false would be
     * read as the text "true" or "false".
     */
    @SerializedName("IsCanResume")
    @Expose
    private String isCanResume;
    /**
     * Also a String, following the same text-comparison rule as IsCanResume.
     */
    @SerializedName("IsCanStop")
    @Expose
    private String isCanStop;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    /**
     * Free text from the reply, stored unchanged and null when absent.
     */
    @SerializedName("StopTip")
    @Expose
    private String stopTip;
    
    public String getEndDateTime() {
        return endDateTime;
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }
    
    public String getIsCanResume() {
        return isCanResume;
    }
    
    public String getIsCanStop() {
        return isCanStop;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public String getStopTip() {
        return stopTip;
    }
    
    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }
    
    public void setIsCanResume(String isCanResume) {
        this.isCanResume = isCanResume;
    }
    
    public void setIsCanStop(String isCanStop) {
        this.isCanStop = isCanStop;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
    public void setStopTip(String stopTip) {
        this.stopTip = stopTip;
    }
}
