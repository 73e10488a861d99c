/*
 * Holds one reservation entry as parsed from JSON by Gson: ids, dates and times, party sizes,
 * guest details, display colors and message flags, all as strings, plus four nested lists of
 * status entries, customer tags, messages and table names. The same object moves between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence, the Parcel
 * constructor reads them back in that same sequence, and CREATOR ties the two together. The list
 * getters swap a null list for a stored empty one, so callers can iterate without null checks.
 * Equality and hashing look only at the reservation info id, so two copies of the same reservation
 * compare equal even when their other fields differ.
 */
package com.gallevia.object.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetReserveInfoListRep implements Parcelable {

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
    @Expose
    @SerializedName("ColorCode")
    private String colorCode;
    @Expose
    @SerializedName("StatusName")
    private String statusName;
    @Expose
    @SerializedName("DelayColor")
    private String delayColor;
    @Expose
    @SerializedName("WaitSecondTime")
    private String waitSecondTime;
    @Expose
    @SerializedName("ReserveInfoTip")
    private String reserveInfoTip;
    @Expose
    @SerializedName("ListDateTime")
    private String listDateTime;
    @Expose
    @SerializedName("IsCanReserveMsg")
    private String isCanReserveMsg;
    @Expose
    @SerializedName("IsSentReserveSMS")
    private String isSentReserveSMS;
    @Expose
    @SerializedName("IsSentReserveSMSByStore")
    private String isSentReserveSMSByStore;
    //會員等級
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;

    /**
     * The four list fields start null and stay null when the JSON omits their keys or sends null;
     * the getters below replace null with an empty list on first read.
     */
    @Expose
    @SerializedName("TableLists")
    private List<String> tableLists = null;
    @Expose
    @SerializedName("GetReserveInfoStatusListReps")
    private List<GetReserveInfoStatusListRep> getReserveInfoStatusListReps = null;
    @Expose
    @SerializedName("CustomerTagReps")
    private List<CustomerTagRep> customerTagReps = null;
    @Expose
    @SerializedName("ReserveMsgReps")
    private List<ReserveMsgRep> reserveMsgReps = null;

    private boolean isShowAllReserveMsg=false;


    /**
     * Leaves every field at its default: strings and lists null, the flag false.
     */
    public GetReserveInfoListRep() {
    }

    /**
     * Sets only the id, which is all that equals and hashCode compare, so this instance matches
     * any fully filled entry with the same id in contains or indexOf.
     */
    public GetReserveInfoListRep(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    /**
     * Parcel carries no field names, so the reads must follow writeToParcel exactly; a swapped or
     * missing read shifts every later value. For example, tableLists is read right after photoURL
     * because it is written right after photoURL, not next to the other lists.
     */
    protected GetReserveInfoListRep(Parcel in) {
        rESReserveInfoID = in.readString();
        reserveNumber = in.readString();
        oRGStoreID = in.readString();
        uSRAccountInfoID = in.readString();
        rESStoreTableIDs = in.readString();
        reserveDate = in.readString();
        reserveType = in.readString();
        rESReserveStatusID = in.readString();
        reserveStartTime = in.readString();
        reserveEndTime = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        adults = in.readString();
        children = in.readString();
        name = in.readString();
        phone = in.readString();
        gender = in.readString();
        year = in.readString();
        month = in.readString();
        day = in.readString();
        note = in.readString();
        isSendSMS = in.readString();
        photoURL = in.readString();
        // createStringArrayList returns null when the writer wrote a null list, so null survives
        // the round trip here and becomes an empty list only later, in getTableLists.
        tableLists = in.createStringArrayList();
        colorCode = in.readString();
        statusName = in.readString();
        delayColor = in.readString();
        waitSecondTime = in.readString();
        reserveInfoTip = in.readString();
        listDateTime = in.readString();
        // Each nested list is rebuilt through its element type's CREATOR, so those classes must
        // keep their own read and write order in step as well.
        getReserveInfoStatusListReps = in.createTypedArrayList(GetReserveInfoStatusListRep.CREATOR);
        customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        reserveMsgReps = in.createTypedArrayList(ReserveMsgRep.CREATOR);
        isCanReserveMsg = in.readString();
        memberLevelName = in.readString();
        isSentReserveSMS = in.readString();
        isSentReserveSMSByStore = in.readString();
        // The flag was written as byte 1 or 0, and any nonzero byte reads back as true.
        isShowAllReserveMsg = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name when unparceling; newArray supplies typed
     * arrays for bulk reads.
     */
    public static final Creator<GetReserveInfoListRep> CREATOR = new Creator<GetReserveInfoListRep>() {
        @Override
        public GetReserveInfoListRep createFromParcel(Parcel in) {
            return new GetReserveInfoListRep(in);
        }

        @Override
        public GetReserveInfoListRep[] newArray(int size) {
            return new GetReserveInfoListRep[size];
        }
    };

    public String getAdults() {
        return adults;
    }

    public String getChildren() {
        return children;
    }

    public String getColorCode() {
        return colorCode;
    }

    /**
     * Creates and stores an empty list when the field is null, so the result is never null and
     * items added to it stay in this object. After such a call, writeToParcel writes an empty list
     * instead of null.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (customerTagReps == null) customerTagReps = new ArrayList<CustomerTagRep>();
        return customerTagReps;
    }

    public String getDay() {
        return day;
    }

    public String getDelayColor() {
        return delayColor;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Applies the same lazy empty-list rule as getCustomerTagReps.
     */
    public List<GetReserveInfoStatusListRep> getGetReserveInfoStatusListReps() {
        if (getReserveInfoStatusListReps == null) getReserveInfoStatusListReps = new ArrayList<GetReserveInfoStatusListRep>();
        return getReserveInfoStatusListReps;
    }

    /**
     * Flags such as this arrive as strings rather than booleans, and this class does no parsing on
     * them.
     */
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

    public String getListDateTime() {
        return listDateTime;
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

    public String getReserveDate() {
        return reserveDate;
    }

    public String getReserveEndTime() {
        return reserveEndTime;
    }

    public String getReserveInfoTip() {
        return reserveInfoTip;
    }

    /**
     * Applies the same lazy empty-list rule, so even a reservation without messages yields an
     * empty list here.
     */
    public List<ReserveMsgRep> getReserveMsgReps() {
        if (reserveMsgReps == null) reserveMsgReps = new ArrayList<ReserveMsgRep>();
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

    public String getStartTime() {
        return startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Applies the same lazy empty-list rule as the other list getters.
     */
    public List<String> getTableLists() {
        if (tableLists == null) tableLists = new ArrayList<String>();
        return tableLists;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getWaitSecondTime() {
        return waitSecondTime;
    }

    public String getYear() {
        return year;
    }

    /**
     * Returns the single string field from JSON. It is stored independently of tableLists, and
     * neither value is derived from the other here.
     */
    public String getrESStoreTableIDs() {
        return rESStoreTableIDs;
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

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * The given list is stored as is, so later changes made by the caller show through here.
     * Passing null is accepted, and the next getCustomerTagReps call then swaps in a fresh empty
     * list.
     */
    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDelayColor(String delayColor) {
        this.delayColor = delayColor;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Also accepts null, which getGetReserveInfoStatusListReps later replaces with an empty list.
     */
    public void setGetReserveInfoStatusListReps(List<GetReserveInfoStatusListRep> getReserveInfoStatusListReps) {
        this.getReserveInfoStatusListReps = getReserveInfoStatusListReps;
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

    public void setListDateTime(String listDateTime) {
        this.listDateTime = listDateTime;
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

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public void setReserveEndTime(String reserveEndTime) {
        this.reserveEndTime = reserveEndTime;
    }

    public void setReserveInfoTip(String reserveInfoTip) {
        this.reserveInfoTip = reserveInfoTip;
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

    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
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

    public void setYear(String year) {
        this.year = year;
    }

    public void setrESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }


    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The write order below is the contract with the Parcel constructor, so a
     * new field has to be written and read at matching positions in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rESReserveInfoID);
        dest.writeString(reserveNumber);
        dest.writeString(oRGStoreID);
        dest.writeString(uSRAccountInfoID);
        dest.writeString(rESStoreTableIDs);
        dest.writeString(reserveDate);
        dest.writeString(reserveType);
        dest.writeString(rESReserveStatusID);
        dest.writeString(reserveStartTime);
        dest.writeString(reserveEndTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(adults);
        dest.writeString(children);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(gender);
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(day);
        dest.writeString(note);
        dest.writeString(isSendSMS);
        dest.writeString(photoURL);
        // writeStringList and writeTypedList write a length of -1 for a null list, which the
        // matching create calls in the constructor turn back into null.
        dest.writeStringList(tableLists);
        dest.writeString(colorCode);
        dest.writeString(statusName);
        dest.writeString(delayColor);
        dest.writeString(waitSecondTime);
        dest.writeString(reserveInfoTip);
        dest.writeString(listDateTime);
        dest.writeTypedList(getReserveInfoStatusListReps);
        dest.writeTypedList(customerTagReps);
        dest.writeTypedList(reserveMsgReps);
        dest.writeString(isCanReserveMsg);
        dest.writeString(memberLevelName);
        dest.writeString(isSentReserveSMS);
        dest.writeString(isSentReserveSMSByStore);
        // Encodes the boolean as one byte, 1 or 0, since it is written after every string and
        // list.
        dest.writeByte((byte) (isShowAllReserveMsg ? 1 : 0));
    }


    /**
     * Only rESReserveInfoID is compared, so two entries with the same id but different status,
     * times or tables are equal. Two entries whose ids are both null are also equal, because
     * Objects.equals(null, null) is true. The getClass check means a subclass instance never
     * equals a plain instance.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetReserveInfoListRep temp = (GetReserveInfoListRep) o;
        return Objects.equals(rESReserveInfoID, temp.rESReserveInfoID);
    }

    /**
     * Hashes the same single field that equals compares, so hash-based collections agree with
     * equals. An entry whose id changes after it has been put into a hash set is no longer found
     * under either id.
     */
    @Override
    public int hashCode() {
        return Objects.hash(rESReserveInfoID);
    }
}
