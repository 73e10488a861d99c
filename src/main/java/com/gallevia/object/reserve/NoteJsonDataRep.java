/*
 * Holds reservation note details parsed by Gson: party sizes, note text, start time, type name,
 * reservation ID, message flags and a list of ReserveMsgRep. It also keeps one local flag,
 * isShowAllReserveMsg, which is not mapped to any JSON key. getReserveMsgReps replaces a missing
 * list with an empty one kept in the field, so it never returns null.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NoteJsonDataRep {

    @SerializedName("Adults")
    @Expose
    private String adults;

    @SerializedName("Children")
    @Expose
    private String children;

    @SerializedName("Note")
    @Expose
    private String note;

    /**
     * Null until the JSON supplies ReserveMsgReps or getReserveMsgReps creates an empty list.
     */
    @SerializedName("ReserveMsgReps")
    @Expose
    private List<ReserveMsgRep> reserveMsgReps = null;

    @SerializedName("ReserveStartTime")
    @Expose
    private String reserveStartTime;

    @SerializedName("ReserveTypeName")
    @Expose
    private String reserveTypeName;

    @SerializedName("RES_ReserveInfo_ID")
    @Expose
    private String rESReserveInfoID;

    /**
     * Flags are raw strings from the server. A missing key leaves them null, which callers must
     * treat separately from any false-like value.
     */
    @SerializedName("IsCanReserveMsg")
    @Expose
    private String isCanReserveMsg;

    @SerializedName("IsSentReserveSMS")
    @Expose
    private String isSentReserveSMS;

    @SerializedName("IsSentReserveSMSByStore")
    @Expose
    private String isSentReserveSMSByStore;

    private boolean isShowAllReserveMsg = false;

    public String getAdults() {
        return adults;
    }

    public String getChildren() {
        return children;
    }

    public String getIsCanReserveMsg() {
        return isCanReserveMsg;
    }

    public String getIsSentReserveSMS() {
        return isSentReserveSMS;
    }

    public String getIsSentReserveSMSByStore() {
        return isSentReserveSMSByStore;
    }

    public String getNote() {
        return note;
    }

    /**
     * Creates and stores an empty list on first access when none was parsed. Callers can then add
     * messages directly to the returned list.
     */
    public List<ReserveMsgRep> getReserveMsgReps() {
        if (reserveMsgReps == null)
            reserveMsgReps = new ArrayList<>();
        return reserveMsgReps;
    }

    public String getReserveStartTime() {
        return reserveStartTime;
    }

    public String getReserveTypeName() {
        return reserveTypeName;
    }

    public String getrESReserveInfoID() {
        return rESReserveInfoID;
    }

    public boolean isShowAllReserveMsg() {
        return isShowAllReserveMsg;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setIsCanReserveMsg(String isCanReserveMsg) {
        this.isCanReserveMsg = isCanReserveMsg;
    }

    public void setIsSentReserveSMS(String isSentReserveSMS) {
        this.isSentReserveSMS = isSentReserveSMS;
    }

    public void setIsSentReserveSMSByStore(String isSentReserveSMSByStore) {
        this.isSentReserveSMSByStore = isSentReserveSMSByStore;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setReserveMsgReps(List<ReserveMsgRep> reserveMsgReps) {
        this.reserveMsgReps = reserveMsgReps;
    }

    public void setReserveStartTime(String reserveStartTime) {
        this.reserveStartTime = reserveStartTime;
    }

    public void setReserveTypeName(String reserveTypeName) {
        this.reserveTypeName = reserveTypeName;
    }

    public void setrESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
    }
}
