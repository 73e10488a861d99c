/*
 * Describes one row in a list of questionnaire records, filled by Gson from JSON and able to cross
 * Android component boundaries as a Parcelable. Gson fills fields by key through @SerializedName,
 * while parceling goes through writeToParcel and the Parcel constructor, which must handle the ten
 * fields in the same fixed order. CREATOR is the static hook the framework uses to rebuild single
 * instances and arrays from a Parcel. Every field is a String, so each maps to exactly one
 * writeString and one readString.
 */
package com.gallevia.object.rep.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreQuestionnaireRecordListRep implements Parcelable {
    @SerializedName("FUN_QuestionnaireRecord_ID")
    @Expose
    private String fUNQuestionnaireRecordID;
    @SerializedName("Source")
    @Expose
    private String source;
    @SerializedName("QuestionnaireKind")
    @Expose
    private String questionnaireKind;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("WriteDate")
    @Expose
    private String writeDate;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Birthday")
    @Expose
    private String birthday;
    /**
     * CompareValue is kept as an opaque string; nothing in this class compares or parses it.
     */
    @SerializedName("CompareValue")
    @Expose
    private String compareValue;

    public String getBirthday() {
        return birthday;
    }

    public String getCompareValue() {
        return compareValue;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFUNQuestionnaireRecordID() {
        return fUNQuestionnaireRecordID;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getQuestionnaireKind() {
        return questionnaireKind;
    }

    public String getSource() {
        return source;
    }

    public String getWriteDate() {
        return writeDate;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCompareValue(String compareValue) {
        this.compareValue = compareValue;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFUNQuestionnaireRecordID(String FUNQuestionnaireRecordID) {
        this.fUNQuestionnaireRecordID = FUNQuestionnaireRecordID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQuestionnaireKind(String questionnaireKind) {
        this.questionnaireKind = questionnaireKind;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWriteDate(String writeDate) {
        this.writeDate = writeDate;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a Parcel holds no field
     * names, so adding, removing or reordering a field on only one side shifts every later value
     * into the wrong field. Null strings round-trip as null.
     */
    protected GetStoreQuestionnaireRecordListRep(Parcel in) {
        this.fUNQuestionnaireRecordID = in.readString();
        this.source = in.readString();
        this.questionnaireKind = in.readString();
        this.createDate = in.readString();
        this.writeDate = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.birthday = in.readString();
        this.compareValue = in.readString();
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument one, so this empty
     * constructor is what lets other code, and Gson, create an instance whose fields all start as
     * null.
     */
    public GetStoreQuestionnaireRecordListRep() {
    }

    /**
     * The framework calls createFromParcel to rebuild one instance and newArray to allocate a
     * typed array; the field must be public, static and named CREATOR to be found.
     */
    public static final Creator<GetStoreQuestionnaireRecordListRep> CREATOR = new Creator<GetStoreQuestionnaireRecordListRep>() {
        @Override
        public GetStoreQuestionnaireRecordListRep createFromParcel(Parcel source) {
            return new GetStoreQuestionnaireRecordListRep(source);
        }

        @Override
        public GetStoreQuestionnaireRecordListRep[] newArray(int size) {
            return new GetStoreQuestionnaireRecordListRep[size];
        }
    };

    /**
     * Returns 0 because the object carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all ten fields as strings in a fixed order that the Parcel constructor mirrors, and
     * ignores flags. Any new field must be written here and read there at the same position, or
     * its value is lost when the object crosses a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fUNQuestionnaireRecordID);
        dest.writeString(this.source);
        dest.writeString(this.questionnaireKind);
        dest.writeString(this.createDate);
        dest.writeString(this.writeDate);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.birthday);
        dest.writeString(this.compareValue);
    }
}
