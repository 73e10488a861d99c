/*
 * Plain data holder for one store user's member level record as delivered in JSON, including the
 * action taken, the cellphone and the date range. Gson fills each field from the JSON key named in
 * its annotation. No field is validated or converted, so dates remain raw strings and absent keys
 * leave fields null.
 */
package com.gallevia.object.rep.memberlevel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreUserMemberLevelRecordListRep {

    /**
     * The action is held only as its display name. Unlike the upgrade-status type, no action ID is
     * kept beside it.
     */
    @Expose
    @SerializedName("ActionName")
    private String actionName;
    @Expose
    @SerializedName("Cellphone")
    private String cellphone;
    /**
     * CreateDate, StartDate and EndDate are all unparsed strings, so sorting or comparing records
     * by date needs parsing in the caller.
     */
    @Expose
    @SerializedName("CreateDate")
    private String createDate;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("FUN_MemberLevelRecord_ID")
    private String fUNMemberLevelRecordID;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("StoreUserName")
    private String storeUserName;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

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

    public String getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

}
