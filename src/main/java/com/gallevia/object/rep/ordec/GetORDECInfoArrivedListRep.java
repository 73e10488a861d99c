/*
 * Holds one entry of a list that Gson fills from JSON keys such as ORD_ECInfo_ID and ArrivalTime,
 * and that Android can pass between components as a Parcelable. Gson fills the @Expose fields by
 * their serialized names, while isShowAllMsg and type change only through code or a Parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel carries no field names. The three list getters create an empty list on first use, so
 * callers never get null from them.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ordec.ORDECMsgRep;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearly every value is kept as a String, including flags such as IsPay and amounts such as
 * TotalCash, so callers parse them as they need; the class does no conversion or checking of its
 * own.
 */
public class GetORDECInfoArrivedListRep implements Parcelable {

    @Expose
    @SerializedName("ORD_ECInfo_ID")
    private String oRDECInfoID;
    @Expose
    @SerializedName("ORDECSerialNumber")
    private String oRDECSerialNumber;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("USR_AccountInfo_ID")
    private String uSRAccountInfoID;
    @Expose
    @SerializedName("ORD_ECStatus_ID")
    private String oRDECStatusID;
    @Expose
    @SerializedName("IsPay")
    private String isPay;
    @Expose
    @SerializedName("PayStatusName")
    private String payStatusName;
    @Expose
    @SerializedName("ArrivalTime")
    private String arrivalTime;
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
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("TotalCash")
    private String totalCash;
    @Expose
    @SerializedName("Note")
    private String note;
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
    @SerializedName("ORDECInfoTip")
    private String oRDECInfoTip;
    @Expose
    @SerializedName("ArrivalTimeTip")
    private String arrivalTimeTip;
    @Expose
    @SerializedName("IsChangeFinalArrivalTime")
    private String isChangeFinalArrivalTime;
    @Expose
    @SerializedName("GetORDECInfoStatusReps")
    private List<GetORDECInfoStatusRep> getORDECInfoStatusReps = null;
    @Expose
    @SerializedName("CustomerTagReps")
    private List<CustomerTagRep> customerTagReps = null;
    @Expose
    @SerializedName("ORDECMsgReps")
    private List<ORDECMsgRep> oRDECMsgReps = null;
    @Expose
    @SerializedName("IsCanORDECMsg")
    private String isCanORDECMsg;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;

    private boolean isShowAllMsg = false;

    /**
     * Also not exposed to Gson; it stays null until setType is called, and it is parcelled as the
     * enum ordinal, or -1 for null.
     */
    private Type type;

    /**
     * The Parcel stores a constant by its ordinal and reads it back with Type.values()[n], so Body
     * travels as 0 and NoData as 1; reordering or inserting constants changes which constant a
     * stored number means.
     */
    public enum Type{
        Body, NoData
    }

    /**
     * Leaves all three lists and type null; the list getters replace null lists with empty ones
     * when they are first read.
     */
    public GetORDECInfoArrivedListRep() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: 21 strings, three typed lists, two more
     * strings, a byte and an int. Adding, removing or moving a field on one side only shifts every
     * later read onto the wrong data.
     */
    protected GetORDECInfoArrivedListRep(Parcel in) {
        oRDECInfoID = in.readString();
        oRDECSerialNumber = in.readString();
        oRGStoreID = in.readString();
        uSRAccountInfoID = in.readString();
        oRDECStatusID = in.readString();
        isPay = in.readString();
        payStatusName = in.readString();
        arrivalTime = in.readString();
        name = in.readString();
        phone = in.readString();
        gender = in.readString();
        address = in.readString();
        email = in.readString();
        totalCash = in.readString();
        note = in.readString();
        photoURL = in.readString();
        colorCode = in.readString();
        statusName = in.readString();
        oRDECInfoTip = in.readString();
        arrivalTimeTip = in.readString();
        isChangeFinalArrivalTime = in.readString();
        // createTypedArrayList returns null when the writer was given a null list, so an unset
        // list stays null here and becomes empty only through its getter.
        getORDECInfoStatusReps = in.createTypedArrayList(GetORDECInfoStatusRep.CREATOR);
        customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        oRDECMsgReps = in.createTypedArrayList(ORDECMsgRep.CREATOR);
        isCanORDECMsg = in.readString();
        memberLevelName = in.readString();
        // Any nonzero byte means true, matching the 1 or 0 that writeToParcel writes.
        isShowAllMsg = in.readByte() != 0;
        int tmpType = in.readInt();
        // A stored -1 restores a null type; any other value indexes Type.values(), so 0 gives
        // Body, and a number outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    /**
     * The Android framework uses this to rebuild objects from a Parcel, including inside typed
     * lists and arrays; createFromParcel hands the work to the protected constructor.
     */
    public static final Creator<GetORDECInfoArrivedListRep> CREATOR = new Creator<GetORDECInfoArrivedListRep>() {
        @Override
        public GetORDECInfoArrivedListRep createFromParcel(Parcel in) {
            return new GetORDECInfoArrivedListRep(in);
        }

        @Override
        public GetORDECInfoArrivedListRep[] newArray(int size) {
            return new GetORDECInfoArrivedListRep[size];
        }
    };

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getORDECInfoID() {
        return oRDECInfoID;
    }

    public void setORDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }

    public String getORDECSerialNumber() {
        return oRDECSerialNumber;
    }

    public void setORDECSerialNumber(String oRDECSerialNumber) {
        this.oRDECSerialNumber = oRDECSerialNumber;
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

    public String getORDECStatusID() {
        return oRDECStatusID;
    }

    public void setORDECStatusID(String oRDECStatusID) {
        this.oRDECStatusID = oRDECStatusID;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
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

    public String getORDECInfoTip() {
        return oRDECInfoTip;
    }

    public void setORDECInfoTip(String oRDECInfoTip) {
        this.oRDECInfoTip = oRDECInfoTip;
    }

    public String getArrivalTimeTip() {
        return arrivalTimeTip;
    }

    public void setArrivalTimeTip(String arrivalTimeTip) {
        this.arrivalTimeTip = arrivalTimeTip;
    }

    public String getIsChangeFinalArrivalTime() {
        return isChangeFinalArrivalTime;
    }

    public void setIsChangeFinalArrivalTime(String isChangeFinalArrivalTime) {
        this.isChangeFinalArrivalTime = isChangeFinalArrivalTime;
    }

    /**
     * Returns the stored list itself, not a copy, and creates and keeps an empty ArrayList when
     * the field is null, so items a caller adds stay in this object. After this call,
     * writeToParcel writes an empty list instead of null.
     */
    public List<GetORDECInfoStatusRep> getGetORDECInfoStatusReps() {
        if(getORDECInfoStatusReps == null){
            getORDECInfoStatusReps = new ArrayList<>();
        }
        return getORDECInfoStatusReps;
    }

    /**
     * Accepts null; the next call to the getter then swaps it for a new empty list.
     */
    public void setGetORDECInfoStatusReps(List<GetORDECInfoStatusRep> getORDECInfoStatusReps) {
        this.getORDECInfoStatusReps = getORDECInfoStatusReps;
    }

    /**
     * Uses the same lazy fill as the status list: the empty list is stored, so only a later set
     * can bring the field back to null.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if(customerTagReps == null){
            customerTagReps = new ArrayList<>();
        }
        return customerTagReps;
    }

    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    /**
     * Creates and keeps an empty list when none is held, so the message list is never null for
     * callers.
     */
    public List<ORDECMsgRep> getoRDECMsgReps() {
        if(oRDECMsgReps == null){
            oRDECMsgReps = new ArrayList<>();
        }
        return oRDECMsgReps;
    }

    public void setoRDECMsgReps(List<ORDECMsgRep> oRDECMsgReps) {
        this.oRDECMsgReps = oRDECMsgReps;
    }

    public String getIsCanORDECMsg() {
        return isCanORDECMsg;
    }

    public void setIsCanORDECMsg(String isCanORDECMsg) {
        this.isCanORDECMsg = isCanORDECMsg;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    /**
     * A plain in-memory flag with no JSON key; only setShowAllMsg and the Parcel constructor
     * change it.
     */
    public boolean isShowAllMsg() {
        return isShowAllMsg;
    }

    public void setShowAllMsg(boolean showAllMsg) {
        isShowAllMsg = showAllMsg;
    }

    /**
     * Returns 0 because the object writes no file descriptors into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field for field; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDECInfoID);
        dest.writeString(oRDECSerialNumber);
        dest.writeString(oRGStoreID);
        dest.writeString(uSRAccountInfoID);
        dest.writeString(oRDECStatusID);
        dest.writeString(isPay);
        dest.writeString(payStatusName);
        dest.writeString(arrivalTime);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(gender);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(totalCash);
        dest.writeString(note);
        dest.writeString(photoURL);
        dest.writeString(colorCode);
        dest.writeString(statusName);
        dest.writeString(oRDECInfoTip);
        dest.writeString(arrivalTimeTip);
        dest.writeString(isChangeFinalArrivalTime);
        // writeTypedList writes a length of -1 for a null list, which is how a null list survives
        // the round trip; each item is written through its own writeToParcel.
        dest.writeTypedList(getORDECInfoStatusReps);
        dest.writeTypedList(customerTagReps);
        dest.writeTypedList(oRDECMsgReps);
        dest.writeString(isCanORDECMsg);
        dest.writeString(memberLevelName);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isShowAllMsg ? 1 : 0));
        // -1 stands for a null type, since no ordinal is negative; otherwise the ordinal is
        // written, so NoData goes out as 1.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }
}
