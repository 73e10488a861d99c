/*
 * Holds one questionnaire kind decoded from JSON by Gson, with an ID, a display name and a
 * store-display flag, all kept as strings. It extends CommonObject and supplies getTitle from the
 * kind name. Equality and hashing use only the kind ID, so a probe object built with just an ID
 * matches a fully filled one in lists and sets.
 */
package com.gallevia.object.questionnaire;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

import java.util.Objects;

public class GetQuestionnaireKindRep extends CommonObject {
    @Expose
    @SerializedName("IsShowStore")
    private String isShowStore;

    @Expose
    @SerializedName("QuestionnaireKindID")
    private String questionnaireKindID;

    @Expose
    @SerializedName("QuestionnaireKindName")
    private String questionnaireKindName;

    public GetQuestionnaireKindRep() {
    }

    /**
     * Fills only the ID, which is enough for equals and hashCode, for example to find the matching
     * kind with indexOf.
     */
    public GetQuestionnaireKindRep(String questionnaireKindID) {
        this.questionnaireKindID = questionnaireKindID;
    }

    public String getIsShowStore() {
        return isShowStore;
    }

    public String getQuestionnaireKindID() {
        return questionnaireKindID;
    }

    public String getQuestionnaireKindName() {
        return questionnaireKindName;
    }

    /**
     * Returns the kind name, so code that reads CommonObject titles shows the name rather than the
     * ID.
     */
    @Override
    public String getTitle() {
        return questionnaireKindName;
    }

    /**
     * Compares only questionnaireKindID; two kinds with IDs "3" and "3" are equal even if their
     * names differ, and two null IDs are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GetQuestionnaireKindRep rep = (GetQuestionnaireKindRep) o;
        return Objects.equals(questionnaireKindID, rep.questionnaireKindID);
    }

    /**
     * Hashes the same single field that equals compares, so equal objects always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(questionnaireKindID);
    }

    public void setIsShowStore(String isShowStore) {
        this.isShowStore = isShowStore;
    }

    public void setQuestionnaireKindID(String questionnaireKindID) {
        this.questionnaireKindID = questionnaireKindID;
    }

    public void setQuestionnaireKindName(String questionnaireKindName) {
        this.questionnaireKindName = questionnaireKindName;
    }
}
