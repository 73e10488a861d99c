/*
 * Carries one special date string and the open-time ranges that apply to it, mapped to and from
 * JSON keys by Gson. The date is kept as raw text, and nothing here parses or checks it.
 */
package com.gallevia.object.rep.waiting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetWaitingSpecialDateSettingListRep {
    @SerializedName("SpecialWaitingDate")
    @Expose
    private String specialWaitingDate;
    @SerializedName("WaitingOpenTimeSettingReps")
    @Expose
    private List<WaitingOpenTimeSettingRep> waitingOpenTimeSettingReps = null;

    public String getSpecialWaitingDate() {
        return specialWaitingDate;
    }

    /**
     * When the field is null, this stores a new empty list in it, so anything added to the
     * returned list stays on this object.
     */
    public List<WaitingOpenTimeSettingRep> getWaitingOpenTimeSettingReps() {
        if(waitingOpenTimeSettingReps==null){
            waitingOpenTimeSettingReps = new ArrayList<>();
        }
        return waitingOpenTimeSettingReps;
    }

    public void setSpecialWaitingDate(String specialWaitingDate) {
        this.specialWaitingDate = specialWaitingDate;
    }

    public void setWaitingOpenTimeSettingReps(List<WaitingOpenTimeSettingRep> waitingOpenTimeSettingReps) {
        this.waitingOpenTimeSettingReps = waitingOpenTimeSettingReps;
    }
}
