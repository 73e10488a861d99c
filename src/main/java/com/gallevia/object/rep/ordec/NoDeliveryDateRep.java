/*
 * Wraps a single date string that Gson decodes from the key NoDeliveryDate; the class is not
 * Parcelable and keeps the value as unparsed text.
 */
package com.gallevia.object.rep.ordec;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoDeliveryDateRep {
    @Expose
    @SerializedName("NoDeliveryDate")
    private String noDeliveryDate;

    public String getNoDeliveryDate() {
        return noDeliveryDate;
    }

    public void setNoDeliveryDate(String noDeliveryDate) {
        this.noDeliveryDate = noDeliveryDate;
    }
}
