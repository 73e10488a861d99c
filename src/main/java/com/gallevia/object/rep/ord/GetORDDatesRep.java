/*
 * Holds one order date that Gson reads from the ORDDate key, kept as an unparsed String.
 */
package com.gallevia.object.rep.ord;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORDDatesRep {

    @Expose
    @SerializedName("ORDDate")
    private String oRDDate;

    public String getORDDate() {
        return oRDDate;
    }

    public void setORDDate(String oRDDate) {
        this.oRDDate = oRDDate;
    }

}
