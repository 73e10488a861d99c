/*
 * A store-to-questionnaire link, filled by Gson from the four annotated JSON keys and passable as
 * a Parcelable. It extends CommonObject, but writeToParcel and the Parcel constructor handle only
 * the four fields declared here. getTitle exposes the store name under a generic accessor name.
 * This class declares no equals or hashCode.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class QuestionnaireStoreMapRep extends CommonObject implements Parcelable {
    @Expose
    @SerializedName("FUN_QuestionnaireStoreMap_ID")
    private String fUNQuestionnaireStoreMapID;
    @Expose
    @SerializedName("FUN_Questionnaire_ID")
    private String fUNQuestionnaireID;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("StoreName")
    private String storeName;

    public QuestionnaireStoreMapRep() {
    }

    /**
     * Reads the four strings in the order writeToParcel writes them: link ID, questionnaire ID,
     * store ID, name.
     */
    protected QuestionnaireStoreMapRep(Parcel in) {
        fUNQuestionnaireStoreMapID = in.readString();
        fUNQuestionnaireID = in.readString();
        oRGStoreID = in.readString();
        storeName = in.readString();
    }

    /**
     * Returns storeName, the same value as getStoreName, for callers that ask any object for a
     * title.
     */
    public String getTitle(){
        return storeName;
    }

    public void setFUNQuestionnaireStoreMapID(String fUNQuestionnaireStoreMapID) {
        this.fUNQuestionnaireStoreMapID = fUNQuestionnaireStoreMapID;
    }

    public void setFUNQuestionnaireID(String fUNQuestionnaireID) {
        this.fUNQuestionnaireID = fUNQuestionnaireID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }


    public String getFUNQuestionnaireStoreMapID() {
        return fUNQuestionnaireStoreMapID;
    }

    public String getFUNQuestionnaireID() {
        return fUNQuestionnaireID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getStoreName() {
        return storeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout. Changing it requires the same change in the Parcel
        // constructor.
        dest.writeString(fUNQuestionnaireStoreMapID);
        dest.writeString(fUNQuestionnaireID);
        dest.writeString(oRGStoreID);
        dest.writeString(storeName);
    }

    /**
     * Used by the Parcelable framework to rebuild instances from a parcel.
     */
    public static final Creator<QuestionnaireStoreMapRep> CREATOR = new Creator<QuestionnaireStoreMapRep>() {
        @Override
        public QuestionnaireStoreMapRep createFromParcel(Parcel in) {
            return new QuestionnaireStoreMapRep(in);
        }

        @Override
        public QuestionnaireStoreMapRep[] newArray(int size) {
            return new QuestionnaireStoreMapRep[size];
        }
    };
}
