/*
 * Stores one table's entry for a period: a copy of the period's day and times, the table's id,
 * name and seat count, and a picked flag. Every field except the flag is a mutable string. The
 * whole object, flag included, survives a Parcel round trip, so a screen can pass the current
 * choices to another component and get them back.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One table of a reservation period on the settings page: its store table ID, name and seats, the
 * period's day and times, and whether it is chosen for the period.
 */
public class ReservePeriodTableObject implements Parcelable {

    private String day;
    private String startTime;
    private String endTime;
    private String rESStoreTableID;
    private String tableName;
    /**
     * Kept as a string; seat counts are not parsed here.
     */
    private String seats;
    /**
     * Unpicked by default; the Parcel constructor replaces this with the parcelled value.
     */
    private boolean isSelect = false;

    /**
     * Leaves every string field null until the setters run.
     */
    public ReservePeriodTableObject() {
    }

    /**
     * The field order must match writeToParcel exactly, because Parcel values carry no names.
     */
    protected ReservePeriodTableObject(Parcel in) {
        day = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        rESStoreTableID = in.readString();
        tableName = in.readString();
        seats = in.readString();
        // Any non-zero byte reads as picked; writeToParcel writes only 1 or 0.
        isSelect = in.readByte() != 0;
    }

    public static final Creator<ReservePeriodTableObject> CREATOR = new Creator<ReservePeriodTableObject>() {
        @Override
        public ReservePeriodTableObject createFromParcel(Parcel in) {
            return new ReservePeriodTableObject(in);
        }

        @Override
        public ReservePeriodTableObject[] newArray(int size) {
            return new ReservePeriodTableObject[size];
        }
    };

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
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

    public String getrESStoreTableID() {
        return rESStoreTableID;
    }

    public void setrESStoreTableID(String rESStoreTableID) {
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

    /**
     * Writes in the order the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(day);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(rESStoreTableID);
        dest.writeString(tableName);
        dest.writeString(seats);
        // Packs the flag into a byte: true as 1, false as 0.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }
}
