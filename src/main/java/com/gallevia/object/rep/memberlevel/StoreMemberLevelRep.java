/*
 * Describes a member level offered by a store, read from JSON by Gson and sent between Android
 * components as a Parcelable; the level name doubles as the title inherited from CommonObject.
 * writeToParcel and the protected Parcel constructor handle the five strings in the same order
 * (ID, name, content, path, effective-time tip) and must stay aligned. Only these five fields
 * travel through the Parcel; state held in CommonObject is neither written nor read here.
 */
package com.gallevia.object.rep.memberlevel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class StoreMemberLevelRep extends CommonObject implements Parcelable {

    @Expose
    @SerializedName("USR_MemberLevel_ID")
    private String uSRMemberLevelID;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("Content")
    private String content;
    @Expose
    @SerializedName("Path")
    private String path;
    @Expose
    @SerializedName("EffectiveTimeTip")
    private String effectiveTimeTip;

    public StoreMemberLevelRep() {
    }

    /**
     * Reads in the exact order writeToParcel writes, one readString per field.
     */
    protected StoreMemberLevelRep(Parcel in) {
        uSRMemberLevelID = in.readString();
        memberLevelName = in.readString();
        content = in.readString();
        path = in.readString();
        effectiveTimeTip = in.readString();
    }

    /**
     * The framework calls this to rebuild instances from a Parcel. newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<StoreMemberLevelRep> CREATOR = new Creator<StoreMemberLevelRep>() {
        @Override
        public StoreMemberLevelRep createFromParcel(Parcel in) {
            return new StoreMemberLevelRep(in);
        }

        @Override
        public StoreMemberLevelRep[] newArray(int size) {
            return new StoreMemberLevelRep[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEffectiveTimeTip() {
        return effectiveTimeTip;
    }

    public void setEffectiveTimeTip(String effectiveTimeTip) {
        this.effectiveTimeTip = effectiveTimeTip;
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

    /**
     * Returns memberLevelName, so the title is null until that field is set by Gson, the Parcel
     * constructor or setMemberLevelName.
     */
    @Override
    public String getTitle() {
        return memberLevelName;
    }

    public String getUSRMemberLevelID() {
        return uSRMemberLevelID;
    }

    public void setUSRMemberLevelID(String uSRMemberLevelID) {
        this.uSRMemberLevelID = uSRMemberLevelID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Nulls are written as they are and read back as null by the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uSRMemberLevelID);
        dest.writeString(memberLevelName);
        dest.writeString(content);
        dest.writeString(path);
        dest.writeString(effectiveTimeTip);
    }
}
