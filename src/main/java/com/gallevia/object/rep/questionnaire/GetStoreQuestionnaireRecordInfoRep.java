/*
 * Holds one store questionnaire record as Gson reads it from JSON: the questionnaire's header
 * data, the respondent's contact details and a list of per-question results. Each field is bound
 * to a JSON key by @SerializedName and marked @Expose, so it is kept even when a Gson instance
 * excludes fields without that mark. The data nests from this class to
 * QuestionnaireQuestionResultRep and on to QuestionnaireAnswerResultRep. Every scalar value, dates
 * and flags included, is kept as the raw string received, with no parsing or checking here.
 */
package com.gallevia.object.rep.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetStoreQuestionnaireRecordInfoRep {
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * StartDateTime and EndDateTime are stored exactly as sent, and no format is enforced, so
     * callers must parse them before comparing or ordering two records.
     */
    @SerializedName("EndDateTime")
    @Expose
    private String endDateTime;
    @SerializedName("FUN_Questionnaire_ID")
    @Expose
    private String fUNQuestionnaireID;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * IsOneTime and IsWriteUserData stay strings and nothing converts them to booleans, so callers
     * compare the text themselves and must allow for null when the key is absent.
     */
    @SerializedName("IsOneTime")
    @Expose
    private String isOneTime;
    @SerializedName("IsWriteUserData")
    @Expose
    private String isWriteUserData;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("ORG_Company_ID")
    @Expose
    private String oRGCompanyID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("QuestionnaireKind")
    @Expose
    private String questionnaireKind;
    /**
     * Starts as null, which is also what Gson leaves when the JSON has no
     * QuestionnaireQuestionResultReps key; the getter below replaces that null on first access.
     */
    @SerializedName("QuestionnaireQuestionResultReps")
    @Expose
    private List<QuestionnaireQuestionResultRep> questionnaireQuestionResultReps = null;
    @SerializedName("StartDateTime")
    @Expose
    private String startDateTime;
    @SerializedName("Title")
    @Expose
    private String title;

    public String getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getGender() {
        return gender;
    }

    public String getIsOneTime() {
        return isOneTime;
    }

    public String getIsWriteUserData() {
        return isWriteUserData;
    }

    public String getName() {
        return name;
    }

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuestionnaireKind() {
        return questionnaireKind;
    }

    /**
     * Never returns null: when no list is held, it creates an empty ArrayList and stores it, so
     * items a caller adds stay in this object and later calls return the same list. After that the
     * field is no longer null, so a later Gson write emits an empty array instead of omitting the
     * key, which is what Gson does with null fields by default.
     */
    public List<QuestionnaireQuestionResultRep> getQuestionnaireQuestionResultReps() {
        if(questionnaireQuestionResultReps == null){
            questionnaireQuestionResultReps = new ArrayList<>();
        }
        return questionnaireQuestionResultReps;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public String getTitle() {
        return title;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFUNQuestionnaireID(String FUNQuestionnaireID) {
        this.fUNQuestionnaireID = FUNQuestionnaireID;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsOneTime(String isOneTime) {
        this.isOneTime = isOneTime;
    }

    public void setIsWriteUserData(String isWriteUserData) {
        this.isWriteUserData = isWriteUserData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setORGCompanyID(String ORGCompanyID) {
        this.oRGCompanyID = ORGCompanyID;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuestionnaireKind(String questionnaireKind) {
        this.questionnaireKind = questionnaireKind;
    }

    /**
     * Stores the given list as passed, with no copy, so later changes made through the caller's
     * reference show up here; passing null makes the next getter call create a fresh empty list.
     */
    public void setQuestionnaireQuestionResultReps(List<QuestionnaireQuestionResultRep> questionnaireQuestionResultReps) {
        this.questionnaireQuestionResultReps = questionnaireQuestionResultReps;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
