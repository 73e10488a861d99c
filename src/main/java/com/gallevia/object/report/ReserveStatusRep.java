/*
 * Holds one status name and its person count for the reservation report, both strings bound to
 * JSON keys by Gson. The count must be parsed before any summing.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReserveStatusRep {
    @SerializedName("Persons")
    @Expose
    private String persons;
    @SerializedName("StatusName")
    @Expose
    private String statusName;

    public String getPersons() {
        return persons;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setPersons(String persons) {
        this.persons = persons;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
