/*
 * Gson reply holding one QuestionnaireRep plus status and error text, and also Parcelable so it
 * can be passed between Android components. writeToParcel and the protected Parcel constructor
 * must handle the same three fields in the same order, and CREATOR ties them together for the
 * platform. The public no-arg constructor serves Gson and plain callers.
 */
package com.gallevia.apiModel.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.questionnaire.QuestionnaireRep;

public class GetQuestionnaireModel implements Parcelable {
    
    @SerializedName("QuestionnaireRep")
    @Expose
    private QuestionnaireRep questionnaireRep;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    
    /**
     * Needed because declaring the Parcel constructor removes the implicit default one, which Gson
     * and callers rely on.
     */
    public GetQuestionnaireModel() {
    }
    
    public String getErrorMsg() {
        return errorMsg;
    }
    
    public Integer getLiveStatus() {
        return liveStatus;
    }
    
    /**
     * May be null when the reply has no QuestionnaireRep key.
     */
    public QuestionnaireRep getQuestionnaireRep() {
        return questionnaireRep;
    }
    
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
    
    public void setQuestionnaireRep(QuestionnaireRep questionnaireRep) {
        this.questionnaireRep = questionnaireRep;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records a null marker for a null rep, so a missing rep comes back as
        // null rather than failing.
        dest.writeParcelable(this.questionnaireRep, flags);
        // writeValue keeps a null Integer, where writeInt would need unboxing and throw on null.
        dest.writeValue(this.liveStatus);
        dest.writeString(this.errorMsg);
    }
    
    /**
     * Reads rep, status and error text in exactly the order writeToParcel wrote them; changing
     * either side alone shifts every later read.
     */
    protected GetQuestionnaireModel(Parcel in) {
        // The QuestionnaireRep class loader lets the Parcel find the nested type's CREATOR.
        this.questionnaireRep = in.readParcelable(QuestionnaireRep.class.getClassLoader());
        this.liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.errorMsg = in.readString();
    }
    
    /**
     * Android looks up this public static field named CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<GetQuestionnaireModel> CREATOR = new Creator<GetQuestionnaireModel>() {
        @Override
        public GetQuestionnaireModel createFromParcel(Parcel source) {
            return new GetQuestionnaireModel(source);
        }
        
        @Override
        public GetQuestionnaireModel[] newArray(int size) {
            return new GetQuestionnaireModel[size];
        }
    };
    
    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the Parcel.
        return 0;
    }
}
