/*
 * Holds one order record that Gson decodes from JSON. It has string fields, three nested lists,
 * and two client-side fields: a Type tag and a show-all-messages flag. Instances cross Android
 * component boundaries as a Parcel: writeToParcel flattens every field in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The three list
 * getters swap a null field for a stored empty list, so callers never get null from them.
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

public class GetORDECInfoReceivedListRep implements Parcelable {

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
    /**
     * IsPay and the other Is-prefixed values are kept as raw strings, not booleans; nothing in
     * this class parses or checks them, so each holds whatever text the JSON carried, or null if
     * the key was absent.
     */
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
    /**
     * Starts as null, and Gson leaves it null when the key is missing from the JSON;
     * getGetORDECInfoStatusReps replaces that null with an empty list on first access.
     */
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

    private Type type;

    public enum Type {
        Body, NoData
    }

    private boolean isShowAllMsg = false;

    /**
     * Gson uses this no-argument constructor and then fills fields by reflection; any field it
     * does not set stays null, or false for isShowAllMsg.
     */
    public GetORDECInfoReceivedListRep()
    {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or moving a
     * read here without the same change there shifts every later value into the wrong field or
     * type.
     */
    protected GetORDECInfoReceivedListRep(Parcel in) {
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
        // createTypedArrayList returns null when the writer recorded a null list, so any of the
        // three lists can come back null; the lazy getters below turn that into an empty list.
        getORDECInfoStatusReps = in.createTypedArrayList(GetORDECInfoStatusRep.CREATOR);
        customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        oRDECMsgReps = in.createTypedArrayList(ORDECMsgRep.CREATOR);
        isCanORDECMsg = in.readString();
        memberLevelName = in.readString();

        // Any non-zero byte reads as true, though writeToParcel only ever writes 1 or 0.
        isShowAllMsg = in.readByte() != 0;
        int tmpType = in.readInt();
        // -1 stands for a null type; any other value indexes Type.values(), so 1 decodes to
        // NoData. Reordering or inserting enum constants changes which constant an index maps to.
        type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    /**
     * The Parcel framework looks up this static field to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array whose slots are
     * all null.
     */
    public static final Creator<GetORDECInfoReceivedListRep> CREATOR = new Creator<GetORDECInfoReceivedListRep>() {
        @Override
        public GetORDECInfoReceivedListRep createFromParcel(Parcel in) {
            return new GetORDECInfoReceivedListRep(in);
        }

        @Override
        public GetORDECInfoReceivedListRep[] newArray(int size) {
            return new GetORDECInfoReceivedListRep[size];
        }
    };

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
     * Stores the caller's list reference as given; null is accepted, and the next getter call
     * swaps it for an empty list.
     */
    public void setGetORDECInfoStatusReps(List<GetORDECInfoStatusRep> getORDECInfoStatusReps) {
        this.getORDECInfoStatusReps = getORDECInfoStatusReps;
    }

    /**
     * When the field is null, a new empty ArrayList is created and stored before being returned,
     * so repeated calls give the same list and items a caller adds to it stay in this object and
     * are written to the parcel.
     */
    public List<GetORDECInfoStatusRep> getGetORDECInfoStatusReps() {
        return getORDECInfoStatusReps != null ? getORDECInfoStatusReps : (getORDECInfoStatusReps = new ArrayList<>());
    }

    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public List<CustomerTagRep> getCustomerTagReps() {
        return customerTagReps != null ? customerTagReps : (customerTagReps = new ArrayList<>());
    }

    public void setoRDECMsgReps(List<ORDECMsgRep> oRDECMsgReps) {
        this.oRDECMsgReps = oRDECMsgReps;
    }

    /**
     * Same lazy empty-list rule as the other list getters; the lowercase o in this accessor and
     * its setter is how callers must refer to them.
     */
    public List<ORDECMsgRep> getoRDECMsgReps() {
        return oRDECMsgReps != null ? oRDECMsgReps : (oRDECMsgReps = new ArrayList<>());
    }

    public String getIsCanORDECMsg() {
        return isCanORDECMsg;
    }

    public void setIsCanORDECMsg(String isCanORDECMsg) {
        this.isCanORDECMsg = isCanORDECMsg;
    }

    /**
     * type stays null until this is called, and null is written to the parcel as -1 rather than an
     * ordinal.
     */
    public void setType(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public boolean isShowAllMsg() {
        return isShowAllMsg;
    }

    public void setShowAllMsg(boolean showAllMsg) {
        isShowAllMsg = showAllMsg;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout and must match the reads in the Parcel
        // constructor field for field.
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
        // writeTypedList records a null list as null so the reader gets null back; each element is
        // flattened through its own writeToParcel.
        dest.writeTypedList(getORDECInfoStatusReps);
        dest.writeTypedList(customerTagReps);
        dest.writeTypedList(oRDECMsgReps);
        dest.writeString(isCanORDECMsg);
        dest.writeString(memberLevelName);
        // Stores the boolean as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isShowAllMsg ? 1 : 0));
        // A null type is written as -1, otherwise as its ordinal, so Body is written as 0 and
        // NoData as 1.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }
}
