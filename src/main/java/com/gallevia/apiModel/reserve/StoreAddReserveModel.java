/*
 * Carries one reservation record between JSON and Android components. Gson fills the fields from
 * the keys named in each @SerializedName, and the Parcelable code copies them into and out of a
 * Parcel. writeToParcel writes every field in a fixed order and the Parcel constructor reads them
 * back in that same order, so the two must stay in step; adding, removing or reordering a field in
 * one without the other shifts every later value. Most fields are Strings, and the two list fields
 * can be null. The getters for those lists replace null with a new empty list that stays on the
 * object.
 */
package com.gallevia.apiModel.reserve;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

public class StoreAddReserveModel implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel hands the Parcel
     * to the protected constructor, and newArray only allocates an array of the given size whose
     * slots are all null.
     */
    public final static Parcelable.Creator<StoreAddReserveModel> CREATOR = new Creator<StoreAddReserveModel>() {


        @Override
        public StoreAddReserveModel createFromParcel(Parcel in) {
            return new StoreAddReserveModel(in);
        }

        @Override
        public StoreAddReserveModel[] newArray(int size) {
            return (new StoreAddReserveModel[size]);
        }

    };

    /**
     * Every field from here through IsSendSMS is a String holding whatever text Gson read from the
     * JSON. Nothing in this class parses or validates these values.
     */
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
    /**
     * A single String of table IDs, kept apart from the tableLists list below. This class never
     * splits or joins one into the other.
     */
    @SerializedName("RES_StoreTable_IDs")
    @Expose
    private String rESStoreTableIDs;
    @SerializedName("ReserveDate")
    @Expose
    private String reserveDate;
    @SerializedName("ReserveType")
    @Expose
    private String reserveType;
    @SerializedName("RES_ReserveStatus_ID")
    @Expose
    private String rESReserveStatusID;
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
     * 座位名稱列表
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
     * Starts as null, so a reply without CustomerTagReps leaves it null until getCustomerTagReps
     * is called.
     */
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;
    /**
     * A boxed Integer so that an absent LiveStatus stays null. It is parcelled with writeValue and
     * readValue because writeInt cannot carry null.
     */
    @SerializedName("LiveStatus")
    @Expose
    private Integer liveStatus;

    @SerializedName("ErrorMsg")
    @Expose
    private String errorMsg;
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A Parcel stores no field
     * names, so each call just takes the next value, and any mismatch in order silently puts
     * values into the wrong fields.
     */
    protected StoreAddReserveModel(Parcel in) {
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
        this.note = in.readString();
        this.isSendSMS = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a null list
        // comes back null and an empty list comes back empty. For example, ["A1","A2"] is read as
        // a size of 2 followed by two strings.
        this.tableLists = in.createStringArrayList();
        this.waitTimeTip = in.readString();
        this.minuteTimeTip = in.readString();
        this.waitSecondTime = in.readString();
        // Each element is rebuilt through CustomerTagRep.CREATOR. As with the string list, a null
        // list written by writeTypedList is read back as null.
        this.customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        // readValue returns null when null was written, so the cast keeps a missing status as
        // null. The class loader argument lets readValue resolve the stored type.
        this.liveStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorMsg = in.readString();
    }

    /**
     * No-argument constructor for building an instance by hand or letting Gson create one. Every
     * field starts null.
     */
    public StoreAddReserveModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other object that needs a content
        // flag.
        return 0;
    }

    /**
         * @return
         *     The adults
         */
        public String getAdults() {
            // Returns the stored String unchanged, or null if neither the JSON nor a setter
            // supplied it.
            return adults;
        }

        /**
         *
         * @return
         *     The children
         */
        public String getChildren() {
            return children;
        }

        /**
         *
         * @return
         *     The customerTagReps
         */
        public List<CustomerTagRep> getCustomerTagReps() {
            // Lazily replaces null with a new ArrayList and keeps it, so callers always get a list
            // they can add to and their additions stay on this object. After this call,
            // writeToParcel writes an empty list rather than null.
            if(customerTagReps == null){
                customerTagReps = new ArrayList<>();
            }
            return customerTagReps;
        }

        /**
         *
         * @return
         *     The endTime
         */
        public String getEndTime() {
            return endTime;
        }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
         *
         * @return
         *     The gender
         */
        public String getGender() {
            return gender;
        }

        /**
         *
         * @return
         *     The isSendSMS
         */
        public String getIsSendSMS() {
            return isSendSMS;
        }

    /**
     * May be null when the reply had no LiveStatus, so unboxing the result straight to an int
     * throws NullPointerException.
     */
    public Integer getLiveStatus() {
        return liveStatus;
    }

    /**
         *
         * @return
         *     The minuteTimeTip
         */
        public String getMinuteTimeTip() {
            return minuteTimeTip;
        }

        /**
         *
         * @return
         *     The name
         */
        public String getName() {
            return name;
        }

        /**
         *
         * @return
         *     The note
         */
        public String getNote() {
            return note;
        }

        /**
         *
         * @return
         *     The oRGStoreID
         */
        public String getORGStoreID() {
            return oRGStoreID;
        }

        /**
         *
         * @return
         *     The phone
         */
        public String getPhone() {
            return phone;
        }

        /**
         *
         * @return
         *     The rESReserveInfoID
         */
        public String getRESReserveInfoID() {
            return rESReserveInfoID;
        }

        /**
         *
         * @return
         *     The rESReserveStatusID
         */
        public String getRESReserveStatusID() {
            return rESReserveStatusID;
        }

        /**
         *
         * @return
         *     The reserveDate
         */
        public String getReserveDate() {
            return reserveDate;
        }

        /**
         *
         * @return
         *     The reserveEndTime
         */
        public String getReserveEndTime() {
            return reserveEndTime;
        }

        /**
         *
         * @return
         *     The reserveNumber
         */
        public String getReserveNumber() {
            return reserveNumber;
        }

        /**
         *
         * @return
         *     The reserveStartTime
         */
        public String getReserveStartTime() {
            return reserveStartTime;
        }

        /**
         *
         * @return
         *     The reserveType
         */
        public String getReserveType() {
            return reserveType;
        }

        /**
         *
         * @return
         *     The startTime
         */
        public String getStartTime() {
            return startTime;
        }

        /**
         *
         * @return
         *     The tableLists
         */
        public List<String> getTableLists() {
            // Follows the same lazy rule as getCustomerTagReps: null becomes a stored empty
            // ArrayList. Once this has been called, the object parcels an empty list instead of
            // null.
            if(tableLists == null){
                tableLists = new ArrayList<>();
            }
            return tableLists;
        }

        /**
         *
         * @return
         *     The uSRAccountInfoID
         */
        public String getUSRAccountInfoID() {
            return uSRAccountInfoID;
        }

        /**
         *
         * @return
         *     The waitSecondTime
         */
        public String getWaitSecondTime() {
            return waitSecondTime;
        }

        /**
         *
         * @return
         *     The waitTimeTip
         */
        public String getWaitTimeTip() {
            return waitTimeTip;
        }

        /**
         * 
         * @return
         *     The rESStoreTableIDs
         */
        public String getrESStoreTableIDs() {
            // Returns the raw table-ID String as stored. Nothing in this class ties it to the
            // entries of getTableLists.
            return rESStoreTableIDs;
        }

        /**
         * 
         * @param adults
         *     The adults
         */
        public void setAdults(String adults) {
            this.adults = adults;
        }

        /**
         * 
         * @param children
         *     The children
         */
        public void setChildren(String children) {
            this.children = children;
        }

        /**
         * 
         * @param customerTagReps
         *     The customerTagReps
         */
        public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
            // Stores the given list itself without copying it, so later changes the caller makes
            // show up here. Passing null restores the null state, which getCustomerTagReps will
            // again replace with an empty list.
            this.customerTagReps = customerTagReps;
        }

        /**
         * 
         * @param endTime
         *     The endTime
         */
        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
         * 
         * @param gender
         *     The gender
         */
        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * 
         * @param isSendSMS
         *     The isSendSMS
         */
        public void setIsSendSMS(String isSendSMS) {
            this.isSendSMS = isSendSMS;
        }

    public void setLiveStatus(Integer liveStatus) {
        this.liveStatus = liveStatus;
    }

    /**
         * 
         * @param minuteTimeTip
         *     The minuteTimeTip
         */
        public void setMinuteTimeTip(String minuteTimeTip) {
            this.minuteTimeTip = minuteTimeTip;
        }

        /**
         * 
         * @param name
         *     The name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 
         * @param note
         *     The note
         */
        public void setNote(String note) {
            this.note = note;
        }

        /**
         * 
         * @param oRGStoreID
         *     The oRGStoreID
         */
        public void setORGStoreID(String oRGStoreID) {
            this.oRGStoreID = oRGStoreID;
        }

        /**
         * 
         * @param phone
         *     The phone
         */
        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * 
         * @param rESReserveInfoID
         *     The rESReserveInfoID
         */
        public void setRESReserveInfoID(String rESReserveInfoID) {
            this.rESReserveInfoID = rESReserveInfoID;
        }

        /**
         * 
         * @param rESReserveStatusID
         *     The rESReserveStatusID
         */
        public void setRESReserveStatusID(String rESReserveStatusID) {
            this.rESReserveStatusID = rESReserveStatusID;
        }

        /**
         * 
         * @param reserveDate
         *     The reserveDate
         */
        public void setReserveDate(String reserveDate) {
            this.reserveDate = reserveDate;
        }

        /**
         * 
         * @param reserveEndTime
         *     The reserveEndTime
         */
        public void setReserveEndTime(String reserveEndTime) {
            this.reserveEndTime = reserveEndTime;
        }

        /**
         * 
         * @param reserveNumber
         *     The reserveNumber
         */
        public void setReserveNumber(String reserveNumber) {
            this.reserveNumber = reserveNumber;
        }

        /**
         * 
         * @param reserveStartTime
         *     The reserveStartTime
         */
        public void setReserveStartTime(String reserveStartTime) {
            this.reserveStartTime = reserveStartTime;
        }

        /**
         * 
         * @param reserveType
         *     The reserveType
         */
        public void setReserveType(String reserveType) {
            this.reserveType = reserveType;
        }

        /**
         * 
         * @param startTime
         *     The startTime
         */
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * 
         * @param tableLists
         *     The tableLists
         */
        public void setTableLists(List<String> tableLists) {
            // Keeps the caller's list reference as is. A null argument makes the field null again
            // until getTableLists creates an empty list.
            this.tableLists = tableLists;
        }

        /**
         * 
         * @param uSRAccountInfoID
         *     The uSRAccountInfoID
         */
        public void setUSRAccountInfoID(String uSRAccountInfoID) {
            this.uSRAccountInfoID = uSRAccountInfoID;
        }

        /**
         * 
         * @param waitSecondTime
         *     The waitSecondTime
         */
        public void setWaitSecondTime(String waitSecondTime) {
            this.waitSecondTime = waitSecondTime;
        }

        /**
         * 
         * @param waitTimeTip
         *     The waitTimeTip
         */
        public void setWaitTimeTip(String waitTimeTip) {
            this.waitTimeTip = waitTimeTip;
        }

        /**
         * 
         * @param rESStoreTableIDs
         *     The rESStoreTableIDs
         */
        public void setrESStoreTableIDs(String rESStoreTableIDs) {
            this.rESStoreTableIDs = rESStoreTableIDs;
        }


    /**
     * Writes the fields in the order the Parcel constructor reads them, and the flags argument is
     * not used. The two lists and liveStatus use writers that record null, so null comes back as
     * null.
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
        dest.writeString(note);
        dest.writeString(isSendSMS);
        // writeStringList writes the list size followed by each string, or a null marker, and
        // createStringArrayList in the constructor relies on that layout.
        dest.writeStringList(tableLists);
        dest.writeString(waitTimeTip);
        dest.writeString(minuteTimeTip);
        dest.writeString(waitSecondTime);
        // writeTypedList writes each CustomerTagRep through its own writeToParcel, and the
        // constructor reads them back with CustomerTagRep.CREATOR, so that class's write and read
        // order must match too.
        dest.writeTypedList(customerTagReps);
        // writeValue records a type tag before the value, which lets readValue return either null
        // or an Integer.
        dest.writeValue(liveStatus);
        dest.writeString(errorMsg);
    }
}
