/*
 * Holds a JSON reply that Gson maps onto this object: a list of EmployeePermissionsRep entries, an
 * error message and a LiveStatus code, each bound by @SerializedName and @Expose. The list getter
 * never returns null.
 */
package com.gallevia.apiModel.reward2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.EmployeePermissionsRep;

import java.util.ArrayList;
import java.util.List;

public class GetEmployeePermissionsByRewardV2Model {
    @SerializedName("EmployeePermissionsReps")
    @Expose
    private List<EmployeePermissionsRep> employeePermissionsReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    /**
     * A null list is replaced once by a stored empty ArrayList, so callers can iterate at once and
     * anything they add remains in this object; LiveStatus stays a boxed Integer that is null when
     * absent.
     */
    public List<EmployeePermissionsRep> getEmployeePermissionsReps() {
        if (employeePermissionsReps == null) {
            employeePermissionsReps = new ArrayList<>();
        }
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
