/*
 * Holds one reservation record, with a reply status and error text, in two forms: Gson fills each
 * field from the JSON key named in its annotation, and Parcelable support lets the whole object
 * pass between Android components. Every value except the two lists and the status is kept as the
 * raw string received, so callers parse numbers or times themselves. The Parcel constructor and
 * writeToParcel must list the fields in the same order, because a Parcel stores no names and hands
 * values back purely by position.
 */
package com.gallevia.apiModel.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

public class StoreEditReserveModel implements Parcelable {

    @SerializedName("RES_ReserveInfo_ID")
    @Expose
    private String rESReserveInfoID;
    @SerializedName("ReserveNumber")
    @Expose
    private String reserveNumber;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("RES_StoreTable_ID")
    @Expose
    private String rESStoreTableID;
    @SerializedName("ReserveDate")
    @Expose
    private String reserveDate;
    @SerializedName("ReserveType")
    @Expose
    private String reserveType;
    @SerializedName("RES_ReserveStatus_IDs")
    @Expose
    private String rESReserveStatusIDs;
    @SerializedName("ReserveStartTime")
    @Expose
    private String reserveStartTime;
    @SerializedName("ReserveEndTime")
    @Expose
    private String reserveEndTime;
    @SerializedName("StartTime")
    @Expose
    private String startTime;
    @SerializedName("EndTime")
    @Expose
    private String endTime;
    /**
     * Kept as text with no check that it is numeric, so a value such as "2" must be parsed by
     * whoever needs a count.
     */
    @SerializedName("Adults")
    @Expose
    private String adults;
    @SerializedName("Children")
    @Expose
    private String children;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("IsSendSMS")
    @Expose
    private String isSendSMS;
    /**
     * Starts null; getTableLists swaps that for an empty list the first time it is read.
     */
    @SerializedName("TableLists")
    @Expose
    private List<String> tableLists = null;
    @SerializedName("WaitTimeTip")
    @Expose
    private String waitTimeTip;
    @SerializedName("MinuteTimeTip")
    @Expose
    private String minuteTimeTip;
    @SerializedName("WaitSecondTime")
    @Expose
    private String waitSecondTime;
    /**
     * Also starts null and gets the same lazy empty-list treatment from its getter.
     */
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;
    /**
     * Boxed Integer so an absent status stays null instead of defaulting to 0, and the parcel code
     * preserves that null.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;
    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;

    /**
     * Needed explicitly because declaring the Parcel constructor removes Java's implicit
     * no-argument one; Gson and callers use it to build an empty instance to fill.
     */
    public StoreEditReserveModel() {
    }

    public String getAdults() {
        return adults;
    }

    public String getChildren() {
        return children;
    }

    /**
     * Replaces a null list with a new ArrayList and stores it, so the result is never null and
     * items added to it stay in this model; after setCustomerTagReps(null) the next call creates a
     * fresh empty list.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if(customerTagReps == null){
            customerTagReps = new ArrayList<>();
        }
        return customerTagReps;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getGender() {
        return gender;
    }

    public String getIsSendSMS() {
        return isSendSMS;
    }

    public Integer getLiveStatus() {
        return liveStatus;
    }

    public String getMinuteTimeTip() {
        return minuteTimeTip;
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

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    public String getRESStoreTableID() {
        return rESStoreTableID;
    }

    public String getReserveDate() {
        return reserveDate;
    }

    public String getReserveEndTime() {
        return reserveEndTime;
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

    /**
     * Same lazy replacement as getCustomerTagReps: never returns null, and the list returned is
     * the one this object holds.
     */
    public List<String> getTableLists() {
        if(tableLists == null){
            tableLists = new ArrayList<>();
        }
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

    public String getrESReserveStatusIDs() {
        return rESReserveStatusIDs;
    }

    public void setAdults(String adults) {
        this.adults = adults;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    /**
     * Stores the caller's list itself, so later changes made through that reference show up here;
     * null is accepted and undone by the next getter call.
     */
    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsSendSMS(String isSendSMS) {
        this.isSendSMS = isSendSMS;
    }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setMinuteTimeTip(String minuteTimeTip) {
        this.minuteTimeTip = minuteTimeTip;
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

    public void setRESReserveInfoID(String rESReserveInfoID) {
        this.rESReserveInfoID = rESReserveInfoID;
    }

    public void setRESStoreTableID(String rESStoreTableID) {
        this.rESStoreTableID = rESStoreTableID;
    }

    public void setReserveDate(String reserveDate) {
        this.reserveDate = reserveDate;
    }

    public void setReserveEndTime(String reserveEndTime) {
        this.reserveEndTime = reserveEndTime;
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

    public void setStartTime(String startTime) {
        this.startTime = startTime;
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

    public void setrESReserveStatusIDs(String rESReserveStatusIDs) {
        this.rESReserveStatusIDs = rESReserveStatusIDs;
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; adding or moving one read
     * without the matching write shifts every later value into the wrong field.
     */
    protected StoreEditReserveModel(Parcel in) {
        rESReserveInfoID = in.readString();
        reserveNumber = in.readString();
        oRGStoreID = in.readString();
        uSRAccountInfoID = in.readString();
        rESStoreTableID = in.readString();
        reserveDate = in.readString();
        reserveType = in.readString();
        rESReserveStatusIDs = in.readString();
        reserveStartTime = in.readString();
        reserveEndTime = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        adults = in.readString();
        children = in.readString();
        name = in.readString();
        phone = in.readString();
        gender = in.readString();
        note = in.readString();
        isSendSMS = in.readString();
        // Pairs with writeStringList and returns null when a null list was written, so a list
        // never touched through its getter comes back null rather than empty.
        tableLists = in.createStringArrayList();
        waitTimeTip = in.readString();
        minuteTimeTip = in.readString();
        waitSecondTime = in.readString();
        // Uses CustomerTagRep.CREATOR to rebuild each element written by writeTypedList.
        customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        // readValue pairs with writeValue, which tags the value's type, so a null status returns
        // as null.
        liveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        errorMsg = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unparcel the class;
     * newArray lets typed arrays of the model be allocated.
     */
    public static final Creator<StoreEditReserveModel> CREATOR = new Creator<StoreEditReserveModel>() {
        @Override
        public StoreEditReserveModel createFromParcel(Parcel in) {
            return new StoreEditReserveModel(in);
        }

        @Override
        public StoreEditReserveModel[] newArray(int size) {
            return new StoreEditReserveModel[size];
        }
    };

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields directly rather than through the getters, so null lists are written as
     * null; this order is what the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rESReserveInfoID);
        dest.writeString(reserveNumber);
        dest.writeString(oRGStoreID);
        dest.writeString(uSRAccountInfoID);
        dest.writeString(rESStoreTableID);
        dest.writeString(reserveDate);
        dest.writeString(reserveType);
        dest.writeString(rESReserveStatusIDs);
        dest.writeString(reserveStartTime);
        dest.writeString(reserveEndTime);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(adults);
        dest.writeString(children);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(gender);
        dest.writeString(note);
        dest.writeString(isSendSMS);
        dest.writeStringList(tableLists);
        dest.writeString(waitTimeTip);
        dest.writeString(minuteTimeTip);
        dest.writeString(waitSecondTime);
        dest.writeTypedList(customerTagReps);
        // writeValue rather than writeInt, since unboxing a null Integer for writeInt would throw.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
