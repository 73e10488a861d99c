/*
 * Holds the login JSON response: an encoded user data string, three ID strings for the account,
 * member and employee records, and the LiveStatus and ErrorMsg pair, all filled by Gson through
 * their @SerializedName keys.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {
    /**
     * Kept exactly as it was received. Nothing in this class decodes it.
     */
    @SerializedName("EncodeUserData")
    @Expose
    private String encodeUserData;
    /**
     * The three IDs are independent strings, and nothing here checks which of them are present.
     * Callers must test each one for null.
     */
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("USR_MemberInfo_ID")
    @Expose
    private String uSRMemberInfoID;
    @SerializedName("USR_EmployeeInfo_ID")
    @Expose
    private String uSREmployeeInfoID;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getEncodeUserData() {
        return encodeUserData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getUSREmployeeInfoID() {
        return uSREmployeeInfoID;
    }

    public String getUSRMemberInfoID() {
        return uSRMemberInfoID;
    }

    public void setEncodeUserData(String encodeUserData) {
        this.encodeUserData = encodeUserData;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * These setters take capitalised parameters and assign without this, which works only because
     * the names differ from the fields in case.
     */
    public void setUSRAccountInfoID(String USRAccountInfoID) {
        uSRAccountInfoID = USRAccountInfoID;
    }

    public void setUSREmployeeInfoID(String USREmployeeInfoID) {
        uSREmployeeInfoID = USREmployeeInfoID;
    }

    public void setUSRMemberInfoID(String USRMemberInfoID) {
        uSRMemberInfoID = USRMemberInfoID;
    }
}
