/*
 * Holds the result of a store login: an account ID, a member ID, a list of AccountCompanyListRep
 * entries, a status and an error message. Gson fills it from the named JSON keys.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AccountCompanyListRep;

import java.util.ArrayList;
import java.util.List;

public class AuthLoginByStoreModel {
    @Expose
    @SerializedName("USR_AccountInfo_ID")
    private String uSRAccountInfoID;
    @Expose
    @SerializedName("USR_MemberInfo_ID")
    private String uSRMemberInfoID;
    /**
     * Null until the JSON supplies it or the setter runs; the getter replaces a null with an empty
     * list.
     */
    @Expose
    @SerializedName("AccountCompanyListReps")
    private List<AccountCompanyListRep> accountCompanyListReps = null;
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;
    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    /**
     * No args constructor for use in serialization
     */
    public AuthLoginByStoreModel() {
    }

    /**
     * @return The uSRAccountInfoID
     */
    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    /**
     * @param uSRAccountInfoID The USR_AccountInfo_ID
     */
    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    /**
     * @return The uSRMemberInfoID
     */
    public String getUSRMemberInfoID() {
        return uSRMemberInfoID;
    }

    /**
     * @param uSRMemberInfoID The USR_MemberInfo_ID
     */
    public void setUSRMemberInfoID(String uSRMemberInfoID) {
        this.uSRMemberInfoID = uSRMemberInfoID;
    }

    /**
     * @return The accountCompanyListReps
     */
    public List<AccountCompanyListRep> getAccountCompanyListReps() {
        // Creating the list on first read lets callers iterate without a null check, but it also
        // means a read can change the object. After setAccountCompanyListReps(null), the next get
        // stores and returns a new empty list rather than null.
        if (this.accountCompanyListReps == null) {
            this.accountCompanyListReps = new ArrayList<>();
        }
        return accountCompanyListReps;
    }

    /**
     * @param accountCompanyListReps The AccountCompanyListReps
     */
    public void setAccountCompanyListReps(List<AccountCompanyListRep> accountCompanyListReps) {
        // Stores the given reference as is; null is accepted here and later turned into an empty
        // list by the getter.
        this.accountCompanyListReps = accountCompanyListReps;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
     * @return The errorMsg
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @param errorMsg The ErrorMsg
     */
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

}
