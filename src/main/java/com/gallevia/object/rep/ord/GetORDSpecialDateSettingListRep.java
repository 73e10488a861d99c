/*
 * Maps one special date and its list of open-time settings from JSON through the Gson annotations.
 * The list getter never hands back null.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetORDSpecialDateSettingListRep {
    @Expose
    @SerializedName("ORDOpenTimeSettingReps")
    private List<ORDOpenTimeSettingRep> oRDOpenTimeSettingReps = null;
    @Expose
    @SerializedName("SpecialDate")
    private String specialDate;

    /**
     * A null list, from a missing JSON key or a null passed to the setter, is replaced by an empty
     * list stored in the field. Later calls return that same instance, so items added to it stay
     * in this object.
     */
    public List<ORDOpenTimeSettingRep> getORDOpenTimeSettingReps() {
        if (oRDOpenTimeSettingReps == null) {
            oRDOpenTimeSettingReps = new ArrayList<>();
        }
        return oRDOpenTimeSettingReps;
    }

    public String getSpecialDate() {
        return specialDate;
    }

    public void setORDOpenTimeSettingReps(List<ORDOpenTimeSettingRep> oRDOpenTimeSettingReps) {
        this.oRDOpenTimeSettingReps = oRDOpenTimeSettingReps;
    }

    public void setSpecialDate(String specialDate) {
        this.specialDate = specialDate;
    }
}
