/*
 * Gson fills this holder from a JSON response carrying a list of shipping fee setting reps, a
 * LiveStatus and an ErrorMsg. Its list getter replaces null with a stored empty ArrayList, so
 * callers can iterate straight after parsing.
 */
package com.gallevia.apiModel.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.GetORDECShippingFeeSettingRep;

import java.util.ArrayList;
import java.util.List;

public class GetORDECShippingFeeSettingListModel {

    /**
     * The plural key "GetORDECShippingFeeSettingReps" is what Gson matches against the JSON, so it
     * must stay exactly as written.
     */
    @SerializedName("GetORDECShippingFeeSettingReps")
    @Expose
    private List<GetORDECShippingFeeSettingRep> getORDECShippingFeeSettingReps = null;
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * @return The getORDECShippingFeeSettingReps
     */
    public List<GetORDECShippingFeeSettingRep> getGetORDECShippingFeeSettingReps() {
        // On first read a null becomes an empty ArrayList that stays in the field, so items added
        // through the returned list are kept and serialized.
        if (getORDECShippingFeeSettingReps == null) {
            getORDECShippingFeeSettingReps = new ArrayList<>();
        }
        return getORDECShippingFeeSettingReps;
    }

    /**
     * @return The liveStatus
     */
    public Integer getLiveStatus() {
        // Boxed value: null when the key is absent, so check it before unboxing into an int.
        return liveStatus;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * @param getORDECShippingFeeSettingReps The GetORDECShippingFeeSettingReps
     */
    public void setGetORDECShippingFeeSettingReps(List<GetORDECShippingFeeSettingRep> getORDECShippingFeeSettingReps) {
        // Stores the given reference uncopied. Null is accepted, and the next getter call turns it
        // into an empty list.
        this.getORDECShippingFeeSettingReps = getORDECShippingFeeSettingReps;
    }

    /**
     * @param liveStatus The LiveStatus
     */
    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

}
