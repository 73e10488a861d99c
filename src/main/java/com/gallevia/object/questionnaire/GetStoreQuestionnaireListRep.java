/*
 * Describes one questionnaire in a store's list: Gson fills it from JSON keys given by
 * @SerializedName, and it can also be passed between Android components as a Parcelable. The
 * flag-like fields such as IsCanEdit, IsCanStop, IsCanResume, IsOneTime and IsShowQRCode are kept
 * as raw strings, not parsed into booleans. The Parcel constructor and writeToParcel share one
 * fixed field order, which is not the order of the field declarations. Equality and hashing depend
 * only on the questionnaire ID.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other list items in this package, it does not extend CommonObject, so it supplies no
 * title override.
 */
public class GetStoreQuestionnaireListRep implements Parcelable {
    @Expose
    @SerializedName("FUN_Questionnaire_ID")
    private String fUNQuestionnaireID;

    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("EndDateTime")
    private String endDateTime;

    @Expose
    @SerializedName("IsCanEdit")
    private String isCanEdit;

    @Expose
    @SerializedName("IsCanResume")
    private String isCanResume;

    @Expose
    @SerializedName("IsCanStop")
    private String isCanStop;

    @Expose
    @SerializedName("IsOneTime")
    private String isOneTime;

    @Expose
    @SerializedName("IsShowQRCode")
    private String isShowQRCode;

    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;

    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;

    @Expose
    @SerializedName("QuestionnaireKind")
    private String questionnaireKind;

    @Expose
    @SerializedName("StartDateTime")
    private String startDateTime;

    @Expose
    @SerializedName("StopTip")
    private String stopTip;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("QURL")
    private String qURL;

    public GetStoreQuestionnaireListRep() {
    }

    /**
     * Sets only the ID, which is all equals and hashCode look at, so it works as a lookup key
     * against items already in a list.
     */
    public GetStoreQuestionnaireListRep(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    /**
     * Reads in the write order of writeToParcel: ID, company, store, title, kind, start, end,
     * one-time, create date, edit, stop, QR flag, URL, stop tip, resume. Changing the order on one
     * side only would put, for example, the URL into stopTip.
     */
    protected GetStoreQuestionnaireListRep(Parcel in) {
        fUNQuestionnaireID = in.readString();
        oRGCompanyID = in.readString();
        oRGStoreID = in.readString();
        title = in.readString();
        questionnaireKind = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isOneTime = in.readString();
        createDate = in.readString();
        isCanEdit = in.readString();
        isCanStop = in.readString();
        isShowQRCode = in.readString();
        qURL = in.readString();
        stopTip = in.readString();
        isCanResume = in.readString();
    }

    /**
     * Android calls this to rebuild items and arrays from a Parcel; both methods simply delegate.
     */
    public static final Creator<GetStoreQuestionnaireListRep> CREATOR = new Creator<GetStoreQuestionnaireListRep>() {
        @Override
        public GetStoreQuestionnaireListRep createFromParcel(Parcel in) {
            return new GetStoreQuestionnaireListRep(in);
        }

        @Override
        public GetStoreQuestionnaireListRep[] newArray(int size) {
            return new GetStoreQuestionnaireListRep[size];
        }
    };

    public String getCreateDate() {
        return createDate;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getIsCanResume() {
        return isCanResume;
    }

    public String getIsCanStop() {
        return isCanStop;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getIsShowQRCode() {
        return isShowQRCode;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getQuestionnaireKind() {
        return questionnaireKind;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getStopTip() {
        return stopTip;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Named getqURL rather than getQURL; callers must use this exact name.
     */
    public String getqURL() {
        return qURL;
    }

    /**
     * Equality ignores every field but fUNQuestionnaireID, so an edited copy with a new title
     * still equals the one in the list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        GetStoreQuestionnaireListRep rep = (GetStoreQuestionnaireListRep) o;

        // Treats two null IDs as equal; a null ID is never equal to a non-null one.
        return fUNQuestionnaireID != null ? fUNQuestionnaireID.equals(rep.fUNQuestionnaireID) : rep.fUNQuestionnaireID == null;
    }

    /**
     * Gives 0 for a null ID and String.hashCode otherwise, matching equals, so equal items always
     * land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return fUNQuestionnaireID != null ? fUNQuestionnaireID.hashCode() : 0;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNQuestionnaireID(String FUNQuestionnaireID) {
        this.fUNQuestionnaireID = FUNQuestionnaireID;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setIsCanResume(String isCanResume) {
        this.isCanResume = isCanResume;
    }

    public void setIsCanStop(String isCanStop) {
        this.isCanStop = isCanStop;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setIsShowQRCode(String isShowQRCode) {
        this.isShowQRCode = isShowQRCode;
    }

    public void setORGCompanyID(String ORGCompanyID) {
        this.oRGCompanyID = ORGCompanyID;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setQuestionnaireKind(String questionnaireKind) {
        this.questionnaireKind = questionnaireKind;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setStopTip(String stopTip) {
        this.stopTip = stopTip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setqURL(String qURL) {
        this.qURL = qURL;
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; this sequence must stay identical to the one the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireID);
        dest.writeString(oRGCompanyID);
        dest.writeString(oRGStoreID);
        dest.writeString(title);
        dest.writeString(questionnaireKind);
        dest.writeString(startDateTime);
        dest.writeString(endDateTime);
        dest.writeString(isOneTime);
        dest.writeString(createDate);
        dest.writeString(isCanEdit);
        dest.writeString(isCanStop);
        dest.writeString(isShowQRCode);
        // The URL is written before stopTip and isCanResume is written last, matching the read
        // side rather than the field declarations.
        dest.writeString(qURL);
        dest.writeString(stopTip);
        dest.writeString(isCanResume);
    }
}
