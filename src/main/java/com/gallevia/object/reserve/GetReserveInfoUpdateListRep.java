/*
 * Holds one reservation record as delivered by the server, mapped field by field from JSON through
 * Gson. Each @SerializedName gives the exact JSON key. @Expose keeps the field when the Gson
 * instance is built to serialize only exposed fields. Every scalar value is kept as a String,
 * including counts, dates, times and yes/no flags, so parsing and checking fall to the callers.
 * Three nested lists carry customer tags, status entries and messages, and a fourth is a plain
 * list of table strings. The list getters create an empty list on first access when the field is
 * null, so callers can read or append without a null check.
 */
package com.gallevia.object.reserve;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain data holder with no logic beyond its accessors. Nothing here checks that related fields
 * agree, such as ReserveDate against Year, Month and Day.
 */
public class GetReserveInfoUpdateListRep {
    /**
     * Party sizes arrive as text. Gson reads either a JSON number such as 2 or the string "2" into
     * a String, and a missing key leaves the field null.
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
    /**
     * Starts null rather than as an empty list, and stays null when the JSON lacks the key.
     * getCustomerTagReps turns that null into an empty list.
     */
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;
    /**
     * Day, Month and Year are separate text fields held beside ReserveDate. The class keeps them
     * as received and does not derive one from another.
     */
    @SerializedName("Day")
    @Expose
    private String day;
    @SerializedName("DelayColor")
    @Expose
    private String delayColor;
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    @SerializedName("Gender")
    @Expose
    private String gender;
    /**
     * Holds the nested status entries. The Java field name itself begins with get, so its accessor
     * is getGetReserveInfoStatusListReps.
     */
    @SerializedName("GetReserveInfoStatusListReps")
    @Expose
    private List<GetReserveInfoStatusListRep> getReserveInfoStatusListReps = null;
    /**
     * This field and the other Is-prefixed fields are text, not booleans, so a caller must compare
     * them against the string values the server sends.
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
    @SerializedName("MinuteTimeTip")
    @Expose
    private String minuteTimeTip;
    @SerializedName("Month")
    @Expose
    private String month;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Note")
    @Expose
    private String note;
    /**
     * The JSON key ORG_Store_ID maps to the field oRGStoreID, whose accessors are getORGStoreID
     * and setORGStoreID.
     */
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
     * Table identifiers arrive here as one string, while TableLists below arrives as a list. The
     * class neither splits this string nor keeps the two in step.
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
    @SerializedName("ReserveInfoTip")
    @Expose
    private String reserveInfoTip;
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
     * The waiting time is text as well. Any arithmetic on it needs a parse by the caller, and the
     * value can be null when the key is absent.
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

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * Lazy getter: on a null field it stores a new ArrayList and returns it. Later calls return
     * that same list, so items the caller adds remain in this object.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (customerTagReps == null) {
            customerTagReps = new ArrayList<>();
        }
        return customerTagReps;
    }

    /**
     * Stores the given reference as is, null included. After a null is set, the next
     * getCustomerTagReps call replaces it with an empty list.
     */
    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDelayColor() {
        return delayColor;
    }

    public void setDelayColor(String delayColor) {
        this.delayColor = delayColor;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Follows the same lazy pattern as getCustomerTagReps, so this getter never returns null.
     */
    public List<GetReserveInfoStatusListRep> getGetReserveInfoStatusListReps() {
        if (getReserveInfoStatusListReps == null) {
            getReserveInfoStatusListReps = new ArrayList<>();
        }
        return getReserveInfoStatusListReps;
    }

    public void setGetReserveInfoStatusListReps(List<GetReserveInfoStatusListRep> getReserveInfoStatusListReps) {
        this.getReserveInfoStatusListReps = getReserveInfoStatusListReps;
    }

    public String getIsCanReserveMsg() {
        return isCanReserveMsg;
    }

    public void setIsCanReserveMsg(String isCanReserveMsg) {
        this.isCanReserveMsg = isCanReserveMsg;
    }

    public String getIsSendSMS() {
        return isSendSMS;
    }

    public void setIsSendSMS(String isSendSMS) {
        this.isSendSMS = isSendSMS;
    }

    public String getIsSentReserveSMS() {
        return isSentReserveSMS;
    }

    public void setIsSentReserveSMS(String isSentReserveSMS) {
        this.isSentReserveSMS = isSentReserveSMS;
    }

    public String getIsSentReserveSMSByStore() {
        return isSentReserveSMSByStore;
    }

    public void setIsSentReserveSMSByStore(String isSentReserveSMSByStore) {
        this.isSentReserveSMSByStore = isSentReserveSMSByStore;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getMinuteTimeTip() {
        return minuteTimeTip;
    }

    public void setMinuteTimeTip(String minuteTimeTip) {
        this.minuteTimeTip = minuteTimeTip;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    public void setRESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public String getRESReserveStatusID() {
        return rESReserveStatusID;
    }

    public void setRESReserveStatusID(String rESReserveStatusID) {
        this.rESReserveStatusID = rESReserveStatusID;
    }

    public String getRESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    public void setRESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getReserveEndTime() {
        return reserveEndTime;
    }

    public void setReserveEndTime(String reserveEndTime) {
        this.reserveEndTime = reserveEndTime;
    }

    public String getReserveInfoTip() {
        return reserveInfoTip;
    }

    public void setReserveInfoTip(String reserveInfoTip) {
        this.reserveInfoTip = reserveInfoTip;
    }

    /**
     * Returns the message list, creating and keeping an empty one if none was received or set.
     */
    public List<ReserveMsgRep> getReserveMsgReps() {
        if (reserveMsgReps == null) {
            reserveMsgReps = new ArrayList<>();
        }
        return reserveMsgReps;
    }

    public void setReserveMsgReps(List<ReserveMsgRep> reserveMsgReps) {
        this.reserveMsgReps = reserveMsgReps;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public void setReserveNumber(String reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    public String getReserveStartTime() {
        return reserveStartTime;
    }

    public void setReserveStartTime(String reserveStartTime) {
        this.reserveStartTime = reserveStartTime;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Returns the table list, creating and keeping an empty one when the field is null. After the
     * first call, a missing key and an empty JSON array look the same.
     */
    public List<String> getTableLists() {
        if (tableLists == null) {
            tableLists = new ArrayList<>();
        }
        return tableLists;
    }

    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    public String getWaitSecondTime() {
        return waitSecondTime;
    }

    public void setWaitSecondTime(String waitSecondTime) {
        this.waitSecondTime = waitSecondTime;
    }

    public String getWaitTimeTip() {
        return waitTimeTip;
    }

    public void setWaitTimeTip(String waitTimeTip) {
        this.waitTimeTip = waitTimeTip;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
