/*
 * Holds one store table, with its table and area IDs, name, seat count as a string and a URL,
 * mapped from JSON through Gson and passed between Android components as a Parcelable. Alongside
 * the JSON fields it keeps a local selection flag, which is parcelled with the rest so that it
 * survives the transfer. The parcel constructor and writeToParcel must keep the same layout: five
 * strings, then one byte.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetORDStoreTableListRep implements Parcelable {
    @Expose
    @SerializedName("RES_StoreTable_ID")
    private String rESStoreTableID;
    @Expose
    @SerializedName("RES_StoreTableArea_ID")
    private String rESStoreTableAreaID;
    @Expose
    @SerializedName("TableName")
    private String tableName;
    @Expose
    @SerializedName("Seats")
    private String seats;

    @Expose
    @SerializedName("ORDURL")
    private String oRDURL;
    private boolean isSelect = false;

    protected GetORDStoreTableListRep(Parcel in) {
        rESStoreTableID = in.readString();
        rESStoreTableAreaID = in.readString();
        tableName = in.readString();
        seats = in.readString();
        oRDURL = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<GetORDStoreTableListRep> CREATOR = new Creator<GetORDStoreTableListRep>() {
        @Override
        public GetORDStoreTableListRep createFromParcel(Parcel in) {
            return new GetORDStoreTableListRep(in);
        }

        @Override
        public GetORDStoreTableListRep[] newArray(int size) {
            return new GetORDStoreTableListRep[size];
        }
    };

    public GetORDStoreTableListRep() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order sets the parcel layout that the parcel constructor reads. A new field has to
        // be added at the same position in both places, or every later field is read from the
        // wrong slot.
        parcel.writeString(rESStoreTableID);
        parcel.writeString(rESStoreTableAreaID);
        parcel.writeString(tableName);
        parcel.writeString(seats);
        parcel.writeString(oRDURL);
        parcel.writeByte((byte) (isSelect ? 1 : 0));
    }

    public String getRESStoreTableAreaID() {
        return rESStoreTableAreaID;
    }

    public String getRESStoreTableID() {
        return rESStoreTableID;
    }

    public String getSeats() {
        return seats;
    }

    public String getTableName() {
        return tableName;
    }

    public String getoRDURL() {
        return oRDURL;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setRESStoreTableAreaID(String rESStoreTableAreaID) {
        this.rESStoreTableAreaID = rESStoreTableAreaID;
    }

    public void setRESStoreTableID(String rESStoreTableID) {
        this.rESStoreTableID = rESStoreTableID;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setoRDURL(String oRDURL) {
        this.oRDURL = oRDURL;
    }
}
