/*
 * Describes one table with its reservation status as read from JSON by Gson. This covers the
 * status name and color, the start, end and total times, the adult and child counts and a name,
 * plus a nested list of GetTableStatusListRep entries. It implements Parcelable so the whole
 * table, nested list included, can be passed between Android components. writeToParcel and the
 * Parcel constructor handle the fourteen String fields in the same fixed order and the list last,
 * so the two must be kept in step.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetStoreTableStatusListRep implements Parcelable {

    @SerializedName("GetTableStatusListReps")
    @Expose
    private List<GetTableStatusListRep> getTableStatusListReps = null;
    @SerializedName("RES_StoreTable_ID")
    @Expose
    private String rESStoreTableID;
    @SerializedName("TableName")
    @Expose
    private String tableName;
    @SerializedName("Seats")
    @Expose
    private String seats;
    @SerializedName("IsReserve")
    @Expose
    private String isReserve;
    @SerializedName("RES_ReserveStatus_ID")
    @Expose
    private String rESReserveStatusID;
    @SerializedName("StatusName")
    @Expose
    private String statusName;
    @SerializedName("ColorCode")
    @Expose
    private String colorCode;
    @SerializedName("StartTime")
    @Expose
    private String startTime;
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    /**
     * totalTime and totalSecondTime are kept as strings exactly as received; nothing in this class
     * parses or checks them.
     */
    @SerializedName("TotalTime")
    @Expose
    private String totalTime;
    @SerializedName("TotalSecondTime")
    @Expose
    private String totalSecondTime;

    @SerializedName("Adults")
    @Expose
    private String adults;
    @SerializedName("Children")
    @Expose
    private String children;
    @SerializedName("Name")
    @Expose
    private String name;

    /**
     * May return null, so callers must check before iterating.
     */
    public List<GetTableStatusListRep> getGetTableStatusListReps() {
        return getTableStatusListReps;
    }

    public void setGetTableStatusListReps(List<GetTableStatusListRep> getTableStatusListReps) {
        this.getTableStatusListReps = getTableStatusListReps;
    }

    public String getRESStoreTableID() {
        return rESStoreTableID;
    }

    public void setRESStoreTableID(String rESStoreTableID) {
        this.rESStoreTableID = rESStoreTableID;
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

    public String getRESReserveStatusID() {
        return rESReserveStatusID;
    }

    public void setRESReserveStatusID(String rESReserveStatusID) {
        this.rESReserveStatusID = rESReserveStatusID;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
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

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getTotalSecondTime() {
        return totalSecondTime;
    }

    public void setTotalSecondTime(String totalSecondTime) {
        this.totalSecondTime = totalSecondTime;
    }

    public GetStoreTableStatusListRep() {
    }

    /**
     * Reads values in the order writeToParcel writes them. Reading one String out of turn would
     * give each later field its neighbor's value and would read the list from the wrong position.
     */
    protected GetStoreTableStatusListRep(Parcel in) {
        rESStoreTableID = in.readString();
        tableName = in.readString();
        seats = in.readString();
        isReserve = in.readString();
        rESReserveStatusID = in.readString();
        statusName = in.readString();
        colorCode = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        totalTime = in.readString();
        totalSecondTime = in.readString();
        adults = in.readString();
        children = in.readString();
        name = in.readString();
        // Rebuilds the nested list through GetTableStatusListRep.CREATOR. A null list written by
        // writeTypedList comes back as null rather than empty, so the null case carries through
        // the round trip.
        getTableStatusListReps = in.createTypedArrayList(GetTableStatusListRep.CREATOR);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel;
     * newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<GetStoreTableStatusListRep> CREATOR = new Creator<GetStoreTableStatusListRep>() {
        @Override
        public GetStoreTableStatusListRep createFromParcel(Parcel in) {
            return new GetStoreTableStatusListRep(in);
        }

        @Override
        public GetStoreTableStatusListRep[] newArray(int size) {
            return new GetStoreTableStatusListRep[size];
        }
    };

    public String getAdults() {
        return adults;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns 0 because none of the parceled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rESStoreTableID);
        dest.writeString(tableName);
        dest.writeString(seats);
        dest.writeString(isReserve);
        dest.writeString(rESReserveStatusID);
        dest.writeString(statusName);
        dest.writeString(colorCode);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(totalTime);
        dest.writeString(totalSecondTime);
        dest.writeString(adults);
        dest.writeString(children);
        dest.writeString(name);
        // Written last so that the constructor, which also reads it last, finds it after all
        // fourteen strings.
        dest.writeTypedList(getTableStatusListReps);
    }
}
