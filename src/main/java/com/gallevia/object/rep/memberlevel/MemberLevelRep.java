/*
 * Represents a member level held by a user; Gson builds it from JSON and it is passed between
 * Android components as a Parcelable. Gson fills the fields by the keys in the annotations. Parcel
 * transport goes through writeToParcel and the protected Parcel constructor, which handle all ten
 * strings in one fixed order: map ID, level ID, start date, end date, name, content, path, then
 * the renew, stop and cancel flags. Adding a field means adding it at the same position in both
 * methods; otherwise every later field is read into the wrong place.
 */
package com.gallevia.object.rep.memberlevel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberLevelRep implements Parcelable {

    @Expose
    @SerializedName("USR_MemberLevelMap_ID")
    private String uSRMemberLevelMapID;
    @Expose
    @SerializedName("USR_MemberLevel_ID")
    private String uSRMemberLevelID;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("Content")
    private String content;
    @Expose
    @SerializedName("Path")
    private String path;
    /**
     * The three IsCan flags are strings, not booleans, and pass through the Parcel unchanged.
     */
    @Expose
    @SerializedName("IsCanRenew")
    private String isCanRenew;
    @Expose
    @SerializedName("IsCanStop")
    private String isCanStop;
    @Expose
    @SerializedName("IsCanCancel")
    private String isCanCancel;

    /**
     * The no-argument constructor leaves every field null until Gson or the setters fill it.
     */
    public MemberLevelRep() {
    }

    /**
     * Must mirror writeToParcel exactly: the ten readString calls take the values back in the
     * order they were written.
     */
    protected MemberLevelRep(Parcel in) {
        uSRMemberLevelMapID = in.readString();
        uSRMemberLevelID = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        memberLevelName = in.readString();
        content = in.readString();
        path = in.readString();
        isCanRenew = in.readString();
        isCanStop = in.readString();
        isCanCancel = in.readString();
    }

    /**
     * Lets the framework recreate this type from a Parcel. newArray only allocates, leaving each
     * slot null.
     */
    public static final Creator<MemberLevelRep> CREATOR = new Creator<MemberLevelRep>() {
        @Override
        public MemberLevelRep createFromParcel(Parcel in) {
            return new MemberLevelRep(in);
        }

        @Override
        public MemberLevelRep[] newArray(int size) {
            return new MemberLevelRep[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsCanCancel() {
        return isCanCancel;
    }

    public void setIsCanCancel(String isCanCancel) {
        this.isCanCancel = isCanCancel;
    }

    public String getIsCanRenew() {
        return isCanRenew;
    }

    public void setIsCanRenew(String isCanRenew) {
        this.isCanRenew = isCanRenew;
    }

    public String getIsCanStop() {
        return isCanStop;
    }

    public void setIsCanStop(String isCanStop) {
        this.isCanStop = isCanStop;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUSRMemberLevelID() {
        return uSRMemberLevelID;
    }

    public void setUSRMemberLevelID(String uSRMemberLevelID) {
        this.uSRMemberLevelID = uSRMemberLevelID;
    }

    public String getUSRMemberLevelMapID() {
        return uSRMemberLevelMapID;
    }

    public void setUSRMemberLevelMapID(String uSRMemberLevelMapID) {
        this.uSRMemberLevelMapID = uSRMemberLevelMapID;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Each field is written as a string, nulls included, so readString restores
     * null for any field that was null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uSRMemberLevelMapID);
        dest.writeString(uSRMemberLevelID);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(memberLevelName);
        dest.writeString(content);
        dest.writeString(path);
        dest.writeString(isCanRenew);
        dest.writeString(isCanStop);
        dest.writeString(isCanCancel);
    }
}
