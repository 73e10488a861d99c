/*
 * Wraps a Gson-parsed list of AddCouponListRep entries together with the reply's status code and
 * error message. Unlike the cash models, it implements no interfaces, so passing it between
 * components needs some other form.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddCouponListRep;

import java.util.List;

public class AddCouponListModel {

    /**
     * Stays null, not empty, when the reply has no "AddCouponListReps" key, so callers must
     * null-check before iterating.
     */
    @SerializedName("AddCouponListReps")
    @Expose
    private List<AddCouponListRep> addCouponListReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public List<AddCouponListRep> getAddCouponListReps() {
        return addCouponListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAddCouponListReps(List<AddCouponListRep> addCouponListReps) {
        this.addCouponListReps = addCouponListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
