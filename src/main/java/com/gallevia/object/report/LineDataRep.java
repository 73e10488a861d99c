/*
 * Gson fills y from the "Y" key, and the value is kept as the raw string, so any parsing or number
 * check happens in the code that reads it.
 */
package com.gallevia.object.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One point of a chart line, read by Gson. The charts place the points by their order in the
 * list and parse Y as an integer.
 */
public class LineDataRep {
    @SerializedName("Y")
    @Expose
    private String y;

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }
}
