/*
 * Holds one reservation record whose fields Gson fills from JSON keys named in each
 * @SerializedName, and lets Android pass that record between components as a Parcelable. The
 * Parcel constructor reads values in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances from that stream. The getters for tableLists and the three nested lists
 * replace a null field with a new empty ArrayList and store it, so callers always get a list back.
 * isShowAllReserveMsg and type have no Gson annotations and travel only through the parcel, along
 * with the JSON-backed fields.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Every JSON-backed value, including counts, times and flags, is kept as a String, so callers must
 * parse or compare text themselves.
 */
public class GetWaitingInfoListRep implements Parcelable {
    @Expose
    @SerializedName("RES_ReserveInfo_ID")
    private String rESReserveInfoID;
    @Expose
    @SerializedName("ReserveNumber")
    private String reserveNumber;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("USR_AccountInfo_ID")
    private String uSRAccountInfoID;
    /**
     * This single String is separate from the tableLists list below; the two are read and written
     * independently and nothing here keeps them in step.
     */
    @Expose
    @SerializedName("RES_StoreTable_IDs")
    private String rESStoreTableIDs;
    @Expose
    @SerializedName("ReserveDate")
    private String reserveDate;
    @Expose
    @SerializedName("ReserveType")
    private String reserveType;
    @Expose
    @SerializedName("RES_ReserveStatus_ID")
    private String rESReserveStatusID;
    @Expose
    @SerializedName("ReserveStartTime")
    private String reserveStartTime;
    @Expose
    @SerializedName("ReserveEndTime")
    private String reserveEndTime;
    @Expose
    @SerializedName("StartTime")
    private String startTime;
    @Expose
    @SerializedName("EndTime")
    private String endTime;
    /**
     * Adults and Children are Strings, so a missing key stays null rather than 0, and callers that
     * parse them must handle null and non-numeric text.
     */
    @Expose
    @SerializedName("Adults")
    private String adults;
    @Expose
    @SerializedName("Children")
    private String children;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("Year")
    private String year;
    @Expose
    @SerializedName("Month")
    private String month;
    @Expose
    @SerializedName("Day")
    private String day;
    @Expose
    @SerializedName("Note")
    private String note;
    @Expose
    @SerializedName("IsSendSMS")
    private String isSendSMS;
    @Expose
    @SerializedName("PhotoURL")
    private String photoURL;
    /**
     * Stays null until JSON supplies it, a setter assigns it, or getTableLists creates an empty
     * list.
     */
    @Expose
    @SerializedName("TableLists")
    private List<String> tableLists;
    @Expose
    @SerializedName("ColorCode")
    private String colorCode;
    @Expose
    @SerializedName("StatusName")
    private String statusName;
    @Expose
    @SerializedName("WaitTimeTip")
    private String waitTimeTip;
    /**
     * Held as text; any arithmetic on the wait time needs parsing by the caller, and null means
     * the key was absent.
     */
    @Expose
    @SerializedName("WaitSecondTime")
    private String waitSecondTime;
    @Expose
    @SerializedName("sorting")
    private String sorting;
    @Expose
    @SerializedName("InfoID")
    private String infoID;
    @Expose
    @SerializedName("ListDateTime")
    private String listDateTime;

    /**
     * The null initializer applies to objects built through the no-args constructor; a parsed
     * record with no such key keeps null until the getter creates an empty list.
     */
    @Expose
    @SerializedName("GetReserveInfoStatusListReps")
    private List<GetReserveInfoStatusListRep> getReserveInfoStatusListReps = null;

    @Expose
    @SerializedName("CustomerTagReps")
    private List<CustomerTagRep> customerTagReps = null;

    @Expose
    @SerializedName("ReserveMsgReps")
    private List<ReserveMsgRep> reserveMsgReps = null;
    @Expose
    @SerializedName("IsCanReserveMsg")
    private String isCanReserveMsg;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;

    @Expose
    @SerializedName("CreateDate")
    private String createDate;

    @Expose
    @SerializedName("IsSentReserveSMS")
    private String isSentReserveSMS;
    @Expose
    @SerializedName("IsSentReserveSMSByStore")
    private String isSentReserveSMSByStore;

    private boolean isShowAllReserveMsg = false;
    /**
     * Has no Gson annotations either; it is written to the parcel as its ordinal, with -1 standing
     * for null.
     */
    private Type type;

    /**
     * Android looks up this static CREATOR field when unparcelling, for example through
     * createTypedArrayList in other classes, so it must stay public, static and named exactly
     * CREATOR.
     */
    public static final Parcelable.Creator<GetWaitingInfoListRep> CREATOR = new Parcelable.Creator<GetWaitingInfoListRep>() {
        @Override
        public GetWaitingInfoListRep createFromParcel(Parcel source) {
            return new GetWaitingInfoListRep(source);
        }

        @Override
        public GetWaitingInfoListRep[] newArray(int size) {
            return new GetWaitingInfoListRep[size];
        }
    };

    /**
     * Gson calls a no-args constructor when one exists, so the field initializers (null lists,
     * false flag) run before JSON values are assigned.
     */
    public GetWaitingInfoListRep() {
    }

    /**
     * Reads the fields in the same sequence writeToParcel writes them; a new field must be added
     * at the same position in both methods, or every later value is read into the wrong field.
     */
    protected GetWaitingInfoListRep(Parcel in) {
        this.rESReserveInfoID = in.readString();
        this.reserveNumber = in.readString();
        this.oRGStoreID = in.readString();
        this.uSRAccountInfoID = in.readString();
        this.rESStoreTableIDs = in.readString();
        this.reserveDate = in.readString();
        this.reserveType = in.readString();
        this.rESReserveStatusID = in.readString();
        this.reserveStartTime = in.readString();
        this.reserveEndTime = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.adults = in.readString();
        this.children = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.year = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.note = in.readString();
        this.isSendSMS = in.readString();
        this.photoURL = in.readString();
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null, so a null list survives the round trip as null.
        this.tableLists = in.createStringArrayList();
        this.colorCode = in.readString();
        this.statusName = in.readString();
        this.waitTimeTip = in.readString();
        this.waitSecondTime = in.readString();
        this.sorting = in.readString();
        this.infoID = in.readString();
        this.listDateTime = in.readString();
        // Each nested list is rebuilt with its element type's CREATOR, so the element order here
        // must match the writeTypedList calls; null lists come back as null.
        this.getReserveInfoStatusListReps = in.createTypedArrayList(GetReserveInfoStatusListRep.CREATOR);
        this.customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        this.reserveMsgReps = in.createTypedArrayList(ReserveMsgRep.CREATOR);
        this.isCanReserveMsg = in.readString();
        this.memberLevelName = in.readString();
        this.createDate = in.readString();
        this.isSentReserveSMS = in.readString();
        this.isSentReserveSMSByStore = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.isShowAllReserveMsg = in.readByte() != 0;
        int tmpType = in.readInt();
        // Maps the stored ordinal back to a constant, e.g. 1 becomes Type.values()[1], which is
        // Body, and -1 becomes null; reordering the enum constants changes what existing parcels
        // decode to, and an out-of-range value would throw ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    public void setRESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public String getReserveNumber() {
        return reserveNumber;
    }

    public void setReserveNumber(String reserveNumber) {
        this.reserveNumber = reserveNumber;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    public String getrESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    public void setrESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public String getReserveType() {
        return reserveType;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }

    public String getRESReserveStatusID() {
        return rESReserveStatusID;
    }

    public void setRESReserveStatusID(String rESReserveStatusID) {
        this.rESReserveStatusID = rESReserveStatusID;
    }

    public String getReserveStartTime() {
        return reserveStartTime;
    }

    public void setReserveStartTime(String reserveStartTime) {
        this.reserveStartTime = reserveStartTime;
    }

    public String getReserveEndTime() {
        return reserveEndTime;
    }

    public void setReserveEndTime(String reserveEndTime) {
        this.reserveEndTime = reserveEndTime;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIsSendSMS() {
        return isSendSMS;
    }

    public void setIsSendSMS(String isSendSMS) {
        this.isSendSMS = isSendSMS;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove items
     * change this object; after the first call the field is non-null, and a later writeToParcel
     * writes an empty list instead of null.
     */
    public List<String> getTableLists() {
        if (this.tableLists == null) {
            this.tableLists = new ArrayList<>();
        }
        return tableLists;
    }

    /**
     * Accepts null; the next getTableLists call then swaps it for a new empty list.
     */
    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getWaitTimeTip() {
        return waitTimeTip;
    }

    public void setWaitTimeTip(String waitTimeTip) {
        this.waitTimeTip = waitTimeTip;
    }

    public String getWaitSecondTime() {
        return waitSecondTime;
    }

    public void setWaitSecondTime(String waitSecondTime) {
        this.waitSecondTime = waitSecondTime;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String sorting) {
        this.sorting = sorting;
    }

    public String getInfoID() {
        return infoID;
    }

    public void setInfoID(String infoID) {
        this.infoID = infoID;
    }

    public String getListDateTime() {
        return listDateTime;
    }

    public void setListDateTime(String listDateTime) {
        this.listDateTime = listDateTime;
    }

    /**
     * Same lazy creation as getTableLists: a null field is replaced by a stored empty ArrayList,
     * and the returned list is the live field.
     */
    public List<GetReserveInfoStatusListRep> getGetReserveInfoStatusListReps() {
        if (this.getReserveInfoStatusListReps == null) {
            this.getReserveInfoStatusListReps = new ArrayList<>();
        }

        return getReserveInfoStatusListReps;
    }

    /**
     * Passing null is allowed and is written to the parcel as a null list until a getter call
     * replaces it.
     */
    public void setGetReserveInfoStatusListReps(List<GetReserveInfoStatusListRep> getReserveInfoStatusListReps) {
        this.getReserveInfoStatusListReps = getReserveInfoStatusListReps;
    }

    /**
     * Creates and stores an empty list on first access when JSON had no CustomerTagReps key, so
     * callers can iterate without a null check.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (this.customerTagReps == null) {
            this.customerTagReps = new ArrayList<>();
        }

        return customerTagReps;
    }

    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    /**
     * Same lazy empty-list pattern; because the list is stored, items added through the returned
     * reference are included when the object is parcelled.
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

    public String getIsCanReserveMsg() {
        return isCanReserveMsg;
    }

    public void setIsCanReserveMsg(String isCanReserveMsg) {
        this.isCanReserveMsg = isCanReserveMsg;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    /**
     * Only code sets this flag, and it defaults to false in new objects; parcelling keeps it, so a
     * copy received through a Parcel has the same value.
     */
    public boolean isShowAllReserveMsg() {
        return isShowAllReserveMsg;
    }

    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
    }

    /**
     * May return null when no Type was set; the parcel keeps null by writing -1.
     */
    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Returns 0 because no field holds a file descriptor or other special object that Android
     * would need to flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rESReserveInfoID);
        dest.writeString(this.reserveNumber);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.uSRAccountInfoID);
        dest.writeString(this.rESStoreTableIDs);
        dest.writeString(this.reserveDate);
        dest.writeString(this.reserveType);
        dest.writeString(this.rESReserveStatusID);
        dest.writeString(this.reserveStartTime);
        dest.writeString(this.reserveEndTime);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.adults);
        dest.writeString(this.children);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.note);
        dest.writeString(this.isSendSMS);
        dest.writeString(this.photoURL);
        // Written with writeStringList so the constructor's createStringArrayList reads it back at
        // the same position.
        dest.writeStringList(this.tableLists);
        dest.writeString(this.colorCode);
        dest.writeString(this.statusName);
        dest.writeString(this.waitTimeTip);
        dest.writeString(this.waitSecondTime);
        dest.writeString(this.sorting);
        dest.writeString(this.infoID);
        dest.writeString(this.listDateTime);
        // Each typed list is written without element class names, so the reader must use the
        // matching CREATOR in the same order.
        dest.writeTypedList(this.getReserveInfoStatusListReps);
        dest.writeTypedList(this.customerTagReps);
        dest.writeTypedList(this.reserveMsgReps);
        dest.writeString(this.isCanReserveMsg);
        dest.writeString(this.memberLevelName);
        dest.writeString(this.createDate);
        dest.writeString(this.isSentReserveSMS);
        dest.writeString(this.isSentReserveSMSByStore);
        // A boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.isShowAllReserveMsg ? (byte) 1 : (byte) 0);
        // Stores the ordinal, e.g. NoData as 2, and -1 for null; the constructor reverses this
        // with Type.values().
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * The three constants are only stored, returned and parcelled here; their ordinals 0, 1 and 2
     * are what go into the parcel, so new constants belong at the end.
     */
    public enum Type {
        Title,
        Body,
        NoData
    }
}
