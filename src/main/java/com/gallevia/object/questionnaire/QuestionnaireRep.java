/*
 * Holds a whole questionnaire as Gson reads it from JSON: fourteen descriptive and flag values
 * kept as strings, three nested lists of questions, store mappings and reward mappings, and total
 * and writeCount strings. The three list getters replace a null list with an empty ArrayList
 * stored in the field, so callers can add to the result directly. The object also implements
 * Parcelable. Each nested list is written with writeTypedList and rebuilt through the element
 * type's CREATOR, so every element class must keep its own write and read order in step as well.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireRep implements Parcelable {
    @Expose
    @SerializedName("FUN_Questionnaire_ID")
    private String fUNQuestionnaireID;
    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("QuestionnaireKind")
    private String questionnaireKind;
    @Expose
    @SerializedName("QuestionnaireKindName")
    private String questionnaireKindName;
    @Expose
    @SerializedName("IsShowStore")
    private String isShowStore;
    @Expose
    @SerializedName("IsCanEditCampaign")
    private String isCanEditCampaign;
    @Expose
    @SerializedName("IsCanEditStartDateTime")
    private String isCanEditStartDateTime;
    @Expose
    @SerializedName("StartDateTime")
    private String startDateTime;
    @Expose
    @SerializedName("EndDateTime")
    private String endDateTime;
    @Expose
    @SerializedName("IsOneTime")
    private String isOneTime;
    @Expose
    @SerializedName("IsWriteUserData")
    private String isWriteUserData;
    @Expose
    @SerializedName("IsCanEdit")
    private String isCanEdit;
    /**
     * Declared null, and Gson leaves it null when the key is absent. The getters below swap null
     * for an empty list on first access.
     */
    @Expose
    @SerializedName("QuestionnaireQuestionReps")
    private List<QuestionnaireQuestionRep> questionnaireQuestionReps = null;
    @Expose
    @SerializedName("QuestionnaireStoreMapReps")
    private List<QuestionnaireStoreMapRep> questionnaireStoreMapReps = null;

    /**
     * The accessors for total and writeCount come before their field declarations, which Java
     * allows. Both fields are still read from JSON and carried through the parcel.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWriteCount() {
        return writeCount;
    }

    public void setWriteCount(String writeCount) {
        this.writeCount = writeCount;
    }

    /**
     * Although it is declared after the accessors above, Gson and both parcel methods handle it
     * like the other two lists.
     */
    @Expose
    @SerializedName("QuestionnaireRewardMapReps")
    private List<QuestionnaireRewardMapRep> questionnaireRewardMapReps = null;
    /**
     * Total and WriteCount are kept as raw strings, so callers must parse them before doing any
     * arithmetic.
     */
    @Expose
    @SerializedName("Total")
    private String total;
    @Expose
    @SerializedName("WriteCount")
    private String writeCount;

    public QuestionnaireRep() {
    }

    /**
     * Must read in the same order writeToParcel writes: fourteen strings, then the three typed
     * lists, then total and writeCount. Moving any entry in one method alone shifts every later
     * value.
     */
    protected QuestionnaireRep(Parcel in) {
        fUNQuestionnaireID = in.readString();
        oRGCompanyID = in.readString();
        oRGStoreID = in.readString();
        title = in.readString();
        questionnaireKind = in.readString();
        questionnaireKindName = in.readString();
        isShowStore = in.readString();
        isCanEditCampaign = in.readString();
        isCanEditStartDateTime = in.readString();
        startDateTime = in.readString();
        endDateTime = in.readString();
        isOneTime = in.readString();
        isWriteUserData = in.readString();
        isCanEdit = in.readString();
        // writeTypedList writes a null list as a -1 count, and createTypedArrayList turns that
        // back into null. A list that was null before parcelling is therefore null again
        // afterwards, and the lazy getters cover that case.
        questionnaireQuestionReps = in.createTypedArrayList(QuestionnaireQuestionRep.CREATOR);
        questionnaireStoreMapReps = in.createTypedArrayList(QuestionnaireStoreMapRep.CREATOR);
        questionnaireRewardMapReps = in.createTypedArrayList(QuestionnaireRewardMapRep.CREATOR);
        total = in.readString();
        writeCount = in.readString();
    }

    /**
     * Used by Android to rebuild a QuestionnaireRep from a Parcel. It delegates to the protected
     * constructor, so the read order lives there.
     */
    public static final Creator<QuestionnaireRep> CREATOR = new Creator<QuestionnaireRep>() {
        @Override
        public QuestionnaireRep createFromParcel(Parcel in) {
            return new QuestionnaireRep(in);
        }

        @Override
        public QuestionnaireRep[] newArray(int size) {
            return new QuestionnaireRep[size];
        }
    };

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getIsCanEdit() {
        return isCanEdit;
    }

    public String getIsCanEditCampaign() {
        return isCanEditCampaign;
    }

    public String getIsCanEditStartDateTime() {
        return isCanEditStartDateTime;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getIsShowStore() {
        return isShowStore;
    }

    public String getIsWriteUserData() {
        return isWriteUserData;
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

    public String getQuestionnaireKindName() {
        return questionnaireKindName;
    }

    /**
     * Never returns null. A missing list is replaced by a new ArrayList stored in the field, so
     * items the caller adds stay on this object and later calls return the same list.
     */
    public List<QuestionnaireQuestionRep> getQuestionnaireQuestionReps() {
        if (questionnaireQuestionReps == null) {
            questionnaireQuestionReps = new ArrayList<>();
        }
        return questionnaireQuestionReps;
    }

    public List<QuestionnaireRewardMapRep> getQuestionnaireRewardMapReps() {
        if (questionnaireRewardMapReps == null) {
            questionnaireRewardMapReps = new ArrayList<>();
        }
        return questionnaireRewardMapReps;
    }

    public List<QuestionnaireStoreMapRep> getQuestionnaireStoreMapReps() {
        if (questionnaireStoreMapReps == null) {
            questionnaireStoreMapReps = new ArrayList<>();
        }
        return questionnaireStoreMapReps;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    public void setIsCanEdit(String isCanEdit) {
        this.isCanEdit = isCanEdit;
    }

    public void setIsCanEditCampaign(String isCanEditCampaign) {
        this.isCanEditCampaign = isCanEditCampaign;
    }

    public void setIsCanEditStartDateTime(String isCanEditStartDateTime) {
        this.isCanEditStartDateTime = isCanEditStartDateTime;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setIsShowStore(String isShowStore) {
        this.isShowStore = isShowStore;
    }

    public void setIsWriteUserData(String isWriteUserData) {
        this.isWriteUserData = isWriteUserData;
    }

    public void setORGCompanyID(String oRGCompanyID) {
        this.oRGCompanyID = oRGCompanyID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setQuestionnaireKind(String questionnaireKind) {
        this.questionnaireKind = questionnaireKind;
    }

    public void setQuestionnaireKindName(String questionnaireKindName) {
        this.questionnaireKindName = questionnaireKindName;
    }

    /**
     * Storing null here is allowed, and the next call to the getter replaces it with an empty
     * list.
     */
    public void setQuestionnaireQuestionReps(List<QuestionnaireQuestionRep> questionnaireQuestionReps) {
        this.questionnaireQuestionReps = questionnaireQuestionReps;
    }

    public void setQuestionnaireRewardMapReps(List<QuestionnaireRewardMapRep> questionnaireRewardMapReps) {
        this.questionnaireRewardMapReps = questionnaireRewardMapReps;
    }

    public void setQuestionnaireStoreMapReps(List<QuestionnaireStoreMapRep> questionnaireStoreMapReps) {
        this.questionnaireStoreMapReps = questionnaireStoreMapReps;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Each typed list calls writeToParcel on every element. A field added to one of the element
     * classes travels through this parcel only if that class also writes and reads it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireID);
        dest.writeString(oRGCompanyID);
        dest.writeString(oRGStoreID);
        dest.writeString(title);
        dest.writeString(questionnaireKind);
        dest.writeString(questionnaireKindName);
        dest.writeString(isShowStore);
        dest.writeString(isCanEditCampaign);
        dest.writeString(isCanEditStartDateTime);
        dest.writeString(startDateTime);
        dest.writeString(endDateTime);
        dest.writeString(isOneTime);
        dest.writeString(isWriteUserData);
        dest.writeString(isCanEdit);
        dest.writeTypedList(questionnaireQuestionReps);
        dest.writeTypedList(questionnaireStoreMapReps);
        dest.writeTypedList(questionnaireRewardMapReps);
        // total and writeCount are written after the three lists, which matches where the
        // constructor reads them.
        dest.writeString(total);
        dest.writeString(writeCount);
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
