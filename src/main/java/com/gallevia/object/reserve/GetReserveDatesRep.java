/*
 * Gson fills reserveDate from the "ReserveDate" key. There is no setter, and the string is
 * returned unparsed.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One date that has bookings, as GetReserveDates returns it ("yyyy-MM-dd").
 */
public class GetReserveDatesRep {
    @SerializedName("ReserveDate")
    @Expose
    private String reserveDate;

    public String getReserveDate() {
        return reserveDate;
    }
}
