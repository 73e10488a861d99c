/*
 * A Parcelable store choice for a questionnaire: a store ID, an optional link ID and name, and a
 * selection flag. The flag travels in the parcel as one byte. Identity rests solely on oRGStoreID,
 * so a set or list lookup treats two entries for the same store as one, whatever their name or
 * selection.
 */
package com.gallevia.object.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionnaireStoreMapReq implements Parcelable {

    private String fUNQuestionnaireStoreMapID;
    private String oRGStoreID;
    private String name;
    /**
     * Defaults to false. Only the two-argument constructor, setSelect and the parcel set it.
     */
    private boolean isSelect;

    public QuestionnaireStoreMapReq() {
    }

    /**
     * Leaves name null and isSelect false, which is enough to look up an entry by store ID through
     * equals.
     */
    public QuestionnaireStoreMapReq(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    /**
     * Marks the entry as selected from the start, unlike the other constructors.
     */
    public QuestionnaireStoreMapReq(String oRGStoreID, String name) {
        this.oRGStoreID = oRGStoreID;
        this.name = name;
        this.isSelect = true;
    }

    protected QuestionnaireStoreMapReq(Parcel in) {
        fUNQuestionnaireStoreMapID = in.readString();
        oRGStoreID = in.readString();
        name = in.readString();
        // Any nonzero byte counts as true. writeToParcel only ever writes 1 or 0.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<QuestionnaireStoreMapReq> CREATOR = new Creator<QuestionnaireStoreMapReq>() {
        @Override
        public QuestionnaireStoreMapReq createFromParcel(Parcel in) {
            return new QuestionnaireStoreMapReq(in);
        }

        @Override
        public QuestionnaireStoreMapReq[] newArray(int size) {
            return new QuestionnaireStoreMapReq[size];
        }
    };

    public void setFUNQuestionnaireStoreMapID(String fUNQuestionnaireStoreMapID) {
        this.fUNQuestionnaireStoreMapID = fUNQuestionnaireStoreMapID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFUNQuestionnaireStoreMapID() {
        return fUNQuestionnaireStoreMapID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fUNQuestionnaireStoreMapID);
        dest.writeString(oRGStoreID);
        dest.writeString(name);
        // The boolean is packed into one byte, 1 for true and 0 for false, matching the readByte
        // check above.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        QuestionnaireStoreMapReq that = (QuestionnaireStoreMapReq) o;
        // Only the store ID is compared. Entries with the same store but different names or
        // selection are equal, and two null IDs match.
        return oRGStoreID != null ? oRGStoreID.equals(that.oRGStoreID) : that.oRGStoreID == null;

    }

    @Override
    public int hashCode() {
        // Consistent with equals: the store ID's hash, or 0 when it is null.
        return oRGStoreID != null ? oRGStoreID.hashCode() : 0;
    }
}
