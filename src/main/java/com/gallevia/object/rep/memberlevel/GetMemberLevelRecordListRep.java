/*
 * Plain data holder for one entry of a member level record list received as JSON, which Gson fills
 * field by field through the serialized names. It has no logic: each getter returns the stored
 * value and each setter overwrites it. Every field, including the dates and the IsCan flags, stays
 * a String exactly as received, so any parsing or comparison happens in callers.
 */
package com.gallevia.object.rep.memberlevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetMemberLevelRecordListRep {

    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("FUN_MemberLevelRecord_ID")
    private String fUNMemberLevelRecordID;
    /**
     * Kept as text, not boolean, so callers must compare the string themselves.
     */
    @Expose
    @SerializedName("IsCanResume")
    private String isCanResume;
    @Expose
    @SerializedName("IsCanStop")
    private String isCanStop;
    /**
     * Date strings are stored unparsed, so checking their format or comparing them is left to
     * whoever reads them.
     */
    @Expose
    @SerializedName("LastUpdateDate")
    private String lastUpdateDate;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("StatusName")
    private String statusName;
    /**
     * Both the level ID and the level map ID are carried. They come from different JSON keys, and
     * this class does not tie them together.
     */
    @Expose
    @SerializedName("USR_MemberLevel_ID")
    private String uSRMemberLevelID;
    @Expose
    @SerializedName("USR_MemberLevelMap_ID")
    private String uSRMemberLevelMapID;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFUNMemberLevelRecordID() {
        return fUNMemberLevelRecordID;
    }

    public void setFUNMemberLevelRecordID(String fUNMemberLevelRecordID) {
        this.fUNMemberLevelRecordID = fUNMemberLevelRecordID;
    }

    public String getIsCanResume() {
        return isCanResume;
    }

    public void setIsCanResume(String isCanResume) {
        this.isCanResume = isCanResume;
    }

    public String getIsCanStop() {
        return isCanStop;
    }

    public void setIsCanStop(String isCanStop) {
        this.isCanStop = isCanStop;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

}
