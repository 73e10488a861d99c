/*
 * Holds one Gson-parsed response with four values: a multi-login flag and a print message, both
 * kept as strings, an error message, and a numeric live status. Each getter and setter only passes
 * its field through, with no checks or conversion.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiLoginModel {
    @Expose
    @SerializedName("IsMultiLogin")
    private String isMultiLogin;

    public String getIsMultiLogin() {
        return isMultiLogin;
    }

    public void setIsMultiLogin(String isMultiLogin) {
        this.isMultiLogin = isMultiLogin;
    }

    @Expose
    @SerializedName("PrintMsg")
    private String printMsg;

    public String getPrintMsg() {
        return printMsg;
    }

    public void setPrintMsg(String printMsg) {
        this.printMsg = printMsg;
    }





    @Expose
    @SerializedName("ErrorMsg")
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }


    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Integer rather than int, so a missing LiveStatus key stays null instead of becoming 0, and
     * unboxing it unchecked would throw.
     */
    @Expose
    @SerializedName("LiveStatus")
    private Integer liveStatus;

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }


}
