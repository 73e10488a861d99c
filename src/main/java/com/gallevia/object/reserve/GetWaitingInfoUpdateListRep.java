/*
 * Holds one waiting-list entry as read from or written to JSON by Gson. Each annotated field maps
 * to one exact, case-sensitive JSON key, for example the lowercase "sorting" key. Every scalar
 * arrives as a String, even counts, dates, times and flags, so callers must parse these
 * themselves. The four list getters never return null: on first access they replace a missing list
 * with an empty ArrayList kept in the field. As a result, items a caller adds to a returned list
 * stay in this object.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder with a no-argument default constructor, which Gson uses before filling fields
 * by reflection. A JSON key that is absent leaves its field at null, or at the null list
 * initializer.
 */
public class GetWaitingInfoUpdateListRep {

    /**
     * Party sizes are strings, so a value such as "2" must be parsed before any arithmetic, and a
     * non-numeric value only fails at that point.
     */
    @SerializedName("Adults")
    @Expose
    private String adults;

    @SerializedName("Children")
    @Expose
    private String children;

    @SerializedName("ColorCode")
    @Expose
    private String colorCode;

    @SerializedName("CreateDate")
    @Expose
    private String createDate;

    /**
     * Starts as null rather than an empty list, so a response without this key keeps it null until
     * getCustomerTagReps creates the list.
     */
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;

    @SerializedName("Day")
    @Expose
    private String day;

    @SerializedName("EndTime")
    @Expose
    private String endTime;

    @SerializedName("Gender")
    @Expose
    private String gender;

    /**
     * Holds elements of GetReserveInfoStatusListRep, a type in the same package. Like the other
     * lists, it is null until the JSON fills it or its getter creates it.
     */
    @SerializedName("GetReserveInfoStatusListReps")
    @Expose
    private List<GetReserveInfoStatusListRep> getReserveInfoStatusListReps = null;

    @SerializedName("InfoID")
    @Expose
    private String infoID;

    /**
     * The Is* flags are kept as raw strings. Callers compare them against whatever literal the
     * server sends, so a flag with a missing key is null rather than false.
     */
    @SerializedName("IsCanReserveMsg")
    @Expose
    private String isCanReserveMsg;

    @SerializedName("IsSendSMS")
    @Expose
    private String isSendSMS;

    @SerializedName("IsSentReserveSMS")
    @Expose
    private String isSentReserveSMS;

    @SerializedName("IsSentReserveSMSByStore")
    @Expose
    private String isSentReserveSMSByStore;

    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;

    @SerializedName("Month")
    @Expose
    private String month;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("Note")
    @Expose
    private String note;

    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;

    @SerializedName("Phone")
    @Expose
    private String phone;

    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;

    @SerializedName("RES_ReserveInfo_ID")
    @Expose
    private String rESReserveInfoID;

    @SerializedName("RES_ReserveStatus_ID")
    @Expose
    private String rESReserveStatusID;

    /**
     * Holds all the store-table IDs in a single string. TableLists below is a separate list field,
     * and nothing in this class keeps the two consistent.
     */
    @SerializedName("RES_StoreTable_IDs")
    @Expose
    private String rESStoreTableIDs;

    @SerializedName("ReserveDate")
    @Expose
    private String reserveDate;

    @SerializedName("ReserveEndTime")
    @Expose
    private String reserveEndTime;

    /**
     * Messages use ReserveMsgRep. Only its annotated fields are filled from this JSON, so the
     * extra ID fields on each message stay null until a caller sets them.
     */
    @SerializedName("ReserveMsgReps")
    @Expose
    private List<ReserveMsgRep> reserveMsgReps = null;

    @SerializedName("ReserveNumber")
    @Expose
    private String reserveNumber;

    @SerializedName("ReserveStartTime")
    @Expose
    private String reserveStartTime;

    @SerializedName("ReserveType")
    @Expose
    private String reserveType;

    /**
     * The only key here that starts with a lowercase letter. It must stay exactly "sorting", or
     * Gson will skip it silently.
     */
    @SerializedName("sorting")
    @Expose
    private String sorting;

    @SerializedName("StartTime")
    @Expose
    private String startTime;

    @SerializedName("StatusName")
    @Expose
    private String statusName;

    @SerializedName("TableLists")
    @Expose
    private List<String> tableLists = null;

    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;

    /**
     * Wait duration as a string. A caller converting it to a number must handle null and
     * non-numeric text.
     */
    @SerializedName("WaitSecondTime")
    @Expose
    private String waitSecondTime;

    @SerializedName("WaitTimeTip")
    @Expose
    private String waitTimeTip;

    @SerializedName("Year")
    @Expose
    private String year;

    public String getAdults() {
        return adults;
    }

    public String getChildren() {
        return children;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Lazy creation means a first call on a freshly parsed object with no CustomerTagReps key
     * stores a new empty list. A later setCustomerTagReps(null) is undone by the next call to this
     * getter.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (customerTagReps == null)
            customerTagReps = new ArrayList<>();
        return customerTagReps;
    }

    public String getDay() {
        return day;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Same lazy pattern as the other list getters, returning the stored list rather than a copy.
     * Edits through the returned list change this object.
     */
    public List<GetReserveInfoStatusListRep> getGetReserveInfoStatusListReps() {
        if (getReserveInfoStatusListReps == null)
            getReserveInfoStatusListReps = new ArrayList<>();
        return getReserveInfoStatusListReps;
    }

    public String getInfoID() {
        return infoID;
    }

    public String getIsCanReserveMsg() {
        return isCanReserveMsg;
    }

    public String getIsSendSMS() {
        return isSendSMS;
    }

    public String getIsSentReserveSMS() {
        return isSentReserveSMS;
    }

    public String getIsSentReserveSMSByStore() {
        return isSentReserveSMSByStore;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    public String getRESReserveStatusID() {
        return rESReserveStatusID;
    }

    public String getRESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public String getReserveEndTime() {
        return reserveEndTime;
    }

    /**
     * Returns the stored list itself, not a copy, so sorting or filtering it in place changes the
     * order later callers see.
     */
    public List<ReserveMsgRep> getReserveMsgReps() {
        if (reserveMsgReps == null)
            reserveMsgReps = new ArrayList<>();
        return reserveMsgReps;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public String getReserveStartTime() {
        return reserveStartTime;
    }

    public String getReserveType() {
        return reserveType;
    }

    public String getSorting() {
        return sorting;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Empty rather than null when the JSON omits TableLists, so callers can iterate without a null
     * check.
     */
    public List<String> getTableLists() {
        if (tableLists == null)
            tableLists = new ArrayList<>();
        return tableLists;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getWaitSecondTime() {
        return waitSecondTime;
    }

    public String getWaitTimeTip() {
        return waitTimeTip;
    }

    public String getYear() {
        return year;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Stores the given reference as-is, null included. Because of lazy creation, null is only
     * visible until the next getter call.
     */
    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGetReserveInfoStatusListReps(List<GetReserveInfoStatusListRep> getReserveInfoStatusListReps) {
        this.getReserveInfoStatusListReps = getReserveInfoStatusListReps;
    }

    public void setInfoID(String infoID) {
        this.infoID = infoID;
    }

    public void setIsCanReserveMsg(String isCanReserveMsg) {
        this.isCanReserveMsg = isCanReserveMsg;
    }

    public void setIsSendSMS(String isSendSMS) {
        this.isSendSMS = isSendSMS;
    }

    public void setIsSentReserveSMS(String isSentReserveSMS) {
        this.isSentReserveSMS = isSentReserveSMS;
    }

    public void setIsSentReserveSMSByStore(String isSentReserveSMSByStore) {
        this.isSentReserveSMSByStore = isSentReserveSMSByStore;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setRESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public void setRESReserveStatusID(String rESReserveStatusID) {
        this.rESReserveStatusID = rESReserveStatusID;
    }

    public void setRESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public void setReserveEndTime(String reserveEndTime) {
        this.reserveEndTime = reserveEndTime;
    }

    public void setReserveMsgReps(List<ReserveMsgRep> reserveMsgReps) {
        this.reserveMsgReps = reserveMsgReps;
    }

    public void setReserveNumber(String reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    public void setReserveStartTime(String reserveStartTime) {
        this.reserveStartTime = reserveStartTime;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    public void setWaitSecondTime(String waitSecondTime) {
        this.waitSecondTime = waitSecondTime;
    }

    public void setWaitTimeTip(String waitTimeTip) {
        this.waitTimeTip = waitTimeTip;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
