/*
 * Holds one JSON reply made of a list of AddPointListRep entries, an error text and a status code,
 * all filled by Gson from the annotated keys. Unlike the coupon models, it is not Parcelable.
 */
package com.gallevia.apiModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.AddPointListRep;

import java.util.List;

public class AddPointListModel {

    /**
     * This field stays null when the reply omits the key, so check it before iterating.
     */
    @SerializedName("AddPointListReps")
    @Expose
    private List<AddPointListRep> addPointListReps = null;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * A boxed Integer, so a missing key gives null, not 0.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    public List<AddPointListRep> getAddPointListReps() {
        return addPointListReps;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public void setAddPointListReps(List<AddPointListRep> addPointListReps) {
        this.addPointListReps = addPointListReps;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }
}
