/*
 * Gson reply holding a single GetStoreQuestionnaireRecordInfoRep object under the key of the same
 * name, with error message and status code. No default is supplied, so the record is null whenever
 * the reply omits it.
 */
package com.gallevia.apiModel.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.questionnaire.GetStoreQuestionnaireRecordInfoRep;

public class GetStoreQuestionnaireRecordInfoModel {
    
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * One nested object rather than a list; Gson builds it from the JSON object under this key.
     */
    @SerializedName("GetStoreQuestionnaireRecordInfoRep")
    @Expose
    private GetStoreQuestionnaireRecordInfoRep getStoreQuestionnaireRecordInfoRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    /**
     * Returns null when no record object was sent, so check before reading its fields.
     */
    public GetStoreQuestionnaireRecordInfoRep getGetStoreQuestionnaireRecordInfoRep() {
        return getStoreQuestionnaireRecordInfoRep;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setGetStoreQuestionnaireRecordInfoRep(GetStoreQuestionnaireRecordInfoRep getStoreQuestionnaireRecordInfoRep) {
        this.getStoreQuestionnaireRecordInfoRep = getStoreQuestionnaireRecordInfoRep;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
}
