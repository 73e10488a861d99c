/*
 * Holds the JSON response listing employee store entries, plus LiveStatus and ErrorMsg, filled by
 * Gson through the keys in @SerializedName.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.EmployeeStoreListRep;

import java.util.ArrayList;
import java.util.List;

public class EmployeeStoreListModel {
    @SerializedName("EmployeeStoreListReps")
    @Expose
    private List<EmployeeStoreListRep> employeeStoreListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Replaces a null list with a new empty ArrayList and stores it, so this getter never returns
     * null. Items a caller adds to that list stay in the model. After
     * setEmployeeStoreListReps(null), the next call creates a fresh empty list.
     */
    public List<EmployeeStoreListRep> getEmployeeStoreListReps() {
        if(employeeStoreListReps == null){
            employeeStoreListReps = new ArrayList<>();
        }
        return employeeStoreListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setEmployeeStoreListReps(List<EmployeeStoreListRep> employeeStoreListReps) {
        this.employeeStoreListReps = employeeStoreListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
