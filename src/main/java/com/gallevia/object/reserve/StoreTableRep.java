/*
 * Gson fills both fields from the "Name" and "Num" keys. With no setters they are read-only, and
 * num stays a string, so any counting code must parse it.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the GetStoreCanReserveStatus reply: a table kind's name and how many are free.
 */
public class StoreTableRep {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Num")
    @Expose
    private String num;

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }
}
