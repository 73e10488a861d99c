/*
 * Holds the JSON response that returns a list of employee permission entries together with the
 * shared LiveStatus and ErrorMsg fields, all filled by Gson from the keys in @SerializedName.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.EmployeePermissionsRep;

import java.util.List;

public class EmployeePermissionsModel {
    /**
     * This is null until Gson finds the key, and the getter returns it unchanged. Callers must
     * check for null before iterating.
     */
    @SerializedName("EmployeePermissionsReps")
    @Expose
    private List<EmployeePermissionsRep> employeePermissionsReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public List<EmployeePermissionsRep> getEmployeePermissionsReps() {
        return employeePermissionsReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setEmployeePermissionsReps(List<EmployeePermissionsRep> employeePermissionsReps) {
        this.employeePermissionsReps = employeePermissionsReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
