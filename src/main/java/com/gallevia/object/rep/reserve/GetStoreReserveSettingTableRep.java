/*
 * Describes one store table as Gson reads it from JSON: its ID, seat count and name, all kept as
 * strings exactly as received.
 */
package com.gallevia.object.rep.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStoreReserveSettingTableRep {
    @SerializedName("RES_StoreTable_ID")
    @Expose
    private String RESStoreTableID;
    /**
     * The seat count stays a String, so callers must parse it before any arithmetic. It is null
     * when the key is absent from the JSON.
     */
    @SerializedName("Seats")
    @Expose
    private String seats;
    @SerializedName("TableName")
    @Expose
    private String tableName;

    public String getRESStoreTableID() {
        return RESStoreTableID;
    }

    public String getSeats() {
        return seats;
    }

    public String getTableName() {
        return tableName;
    }

    public void setRESStoreTableID(String RESStoreTableID) {
        this.RESStoreTableID = RESStoreTableID;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
