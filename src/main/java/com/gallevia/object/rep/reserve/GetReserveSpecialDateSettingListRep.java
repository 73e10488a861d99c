/*
 * Holds one date-specific reservation setting as Gson reads it from JSON. It keeps the date as a
 * string and a list of open-time ranges for that date.
 */
package com.gallevia.object.rep.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetReserveSpecialDateSettingListRep {
    @SerializedName("SpecialReserveDate")
    @Expose
    private String specialReserveDate;
    @SerializedName("ReserveOpenTimeSettingReps")
    @Expose
    private List<ReserveOpenTimeSettingRep> reserveOpenTimeSettingReps = null;

    /**
     * A missing list is replaced by an empty ArrayList that is kept in the field, so callers can
     * iterate or add without a null check. Items added to the returned list change this object.
     */
    public List<ReserveOpenTimeSettingRep> getReserveOpenTimeSettingReps() {
        if (reserveOpenTimeSettingReps == null)
            reserveOpenTimeSettingReps = new ArrayList<>();
        return reserveOpenTimeSettingReps;
    }

    public String getSpecialReserveDate() {
        return specialReserveDate;
    }

    public void setReserveOpenTimeSettingReps(List<ReserveOpenTimeSettingRep> reserveOpenTimeSettingReps) {
        this.reserveOpenTimeSettingReps = reserveOpenTimeSettingReps;
    }

    public void setSpecialReserveDate(String specialReserveDate) {
        this.specialReserveDate = specialReserveDate;
    }
}
