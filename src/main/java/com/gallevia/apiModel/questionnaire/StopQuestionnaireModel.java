/*
 * Holds the JSON reply of a stop-questionnaire call. Gson fills the seven fields from the keys
 * named in each @SerializedName, and the getters and setters pass values through with no checks,
 * so any key absent from the reply leaves its field null.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopQuestionnaireModel {
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * The wire name FUN_Questionnaire_ID comes from the annotation, not the field name, so
     * renaming the field or its accessors keeps parsing intact as long as the annotation stays.
     */
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    /**
     * This flag and IsCanStop are held as Strings, not booleans, so a check on them must compare
     * text.
     */
    @SerializedName("IsCanResume")
    @Expose
    private String isCanResume;
    @SerializedName("IsCanStop")
    @Expose
    private String isCanStop;
    /**
     * LiveStatus is a boxed Integer, so unboxing it to int when the key was missing throws
     * NullPointerException.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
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
