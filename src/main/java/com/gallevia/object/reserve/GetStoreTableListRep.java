/*
 * Describes one store table as read from JSON by Gson, and can be passed between Android
 * components as a Parcelable. The same class also acts as a Comparator that orders tables by their
 * numeric Sorting value. Besides the JSON fields it keeps startTime, endTime and a selection flag,
 * which are set through setters and travel with the object in the parcel. The parcel constructor
 * reads the fields in exactly the order writeToParcel writes them.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Comparator;

public class GetStoreTableListRep implements Parcelable,Comparator<GetStoreTableListRep>{

    public GetStoreTableListRep() {
    }

    /**
     * Reads the parcel in the same order writeToParcel writes it. Adding or reordering a field in
     * one place without the other shifts every later value into the wrong field.
     */
    protected GetStoreTableListRep(Parcel in) {
        rESStoreTableID = in.readString();
        oRGStoreID = in.readString();
        rESStoreTableAreaID = in.readString();
        tableName = in.readString();
        seats = in.readString();
        isReserve = in.readString();
        sorting = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 or 0 written by writeToParcel.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<GetStoreTableListRep> CREATOR = new Creator<GetStoreTableListRep>() {
        @Override
        public GetStoreTableListRep createFromParcel(Parcel in) {
            return new GetStoreTableListRep(in);
        }

        @Override
        public GetStoreTableListRep[] newArray(int size) {
            return new GetStoreTableListRep[size];
        }
    };

    @Override
    public int compare(GetStoreTableListRep getStoreTableListRep, GetStoreTableListRep t1) {
        int sort1 = 0;
        int sort2 = 0;
        try{
            sort1 = Integer.valueOf(getStoreTableListRep.sorting);
        }catch (Exception e){

        }
        try{
            sort2 = Integer.valueOf(t1.sorting);
        }catch (Exception e){

        }
        return sort1 - sort2;
    }

    @SerializedName("RES_StoreTable_ID")
    @Expose
    private String rESStoreTableID;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("RES_StoreTableArea_ID")
    @Expose
    private String rESStoreTableAreaID;
    @SerializedName("TableName")
    @Expose
    private String tableName;
    @SerializedName("Seats")
    @Expose
    private String seats;
    @SerializedName("IsReserve")
    @Expose
    private String isReserve;
    @SerializedName("Sorting")
    @Expose
    private String sorting;

    /**
     * startTime, endTime and isSelect have no Gson annotations. They are filled through setters
     * and are kept when the object is parceled.
     */
    private String startTime;
    private String endTime;

    /**
     * Selection state starts as false for objects built by the no-argument constructor.
     */
    private boolean isSelect = false;

    public String getRESStoreTableID() {
        return rESStoreTableID;
    }

    public void setRESStoreTableID(String rESStoreTableID) {
        this.rESStoreTableID = rESStoreTableID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getRESStoreTableAreaID() {
        return rESStoreTableAreaID;
    }

    public void setRESStoreTableAreaID(String rESStoreTableAreaID) {
        this.rESStoreTableAreaID = rESStoreTableAreaID;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rESStoreTableID);
        dest.writeString(oRGStoreID);
        dest.writeString(rESStoreTableAreaID);
        dest.writeString(tableName);
        dest.writeString(seats);
        dest.writeString(isReserve);
        dest.writeString(sorting);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
