/*
 * Holds one order row from a server JSON response: Gson maps each annotated key to a String field
 * or to one of three nested lists, and two more fields, a Type tag and a show-all-messages flag,
 * are set by the app. The object can also be passed between Android components as a Parcelable.
 * writeToParcel emits every field in a fixed sequence, the protected Parcel constructor reads them
 * back in that same sequence, and CREATOR is the entry point Android uses to rebuild instances.
 * The list getters replace a null list with an empty one on first access, so callers can iterate
 * or add without null checks.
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

public class GetORDECInfoNewListRep implements Parcelable {

    /**
     * Values are parceled by ordinal, so Body is 0 and NoData is 1; inserting or reordering
     * constants would change what an already written parcel decodes to.
     */
    public enum Type {
        Body,
        NoData

    }

    /**
     * Every server value, including ids, flags such as IsPay and amounts such as TotalCash, is
     * kept as the String received; nothing in this class parses or validates it.
     */
    @SerializedName("ORD_ECInfo_ID")
    @Expose
    private String oRDECInfoID;
    @SerializedName("ORDECSerialNumber")
    @Expose
    private String oRDECSerialNumber;
    @SerializedName("ORG_Store_ID")
    @Expose
    private String oRGStoreID;
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("ORD_ECStatus_ID")
    @Expose
    private String oRDECStatusID;
    @SerializedName("IsPay")
    @Expose
    private String isPay;
    @SerializedName("PayStatusName")
    @Expose
    private String payStatusName;
    @SerializedName("ArrivalTime")
    @Expose
    private String arrivalTime;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Gender")
    @Expose
    private String gender;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("TotalCash")
    @Expose
    private String totalCash;
    @SerializedName("Note")
    @Expose
    private String note;
    @SerializedName("PhotoURL")
    @Expose
    private String photoURL;
    @SerializedName("ColorCode")
    @Expose
    private String colorCode;
    @SerializedName("StatusName")
    @Expose
    private String statusName;
    @SerializedName("ORDECInfoTip")
    @Expose
    private String oRDECInfoTip;
    @SerializedName("ArrivalTimeTip")
    @Expose
    private String arrivalTimeTip;
    @SerializedName("IsChangeFinalArrivalTime")
    @Expose
    private String isChangeFinalArrivalTime;
    /**
     * The three lists stay null when the JSON lacks their keys; their getters below turn null into
     * an empty list.
     */
    @SerializedName("GetORDECInfoStatusReps")
    @Expose
    private List<GetORDECInfoStatusRep> getORDECInfoStatusReps = null;
    @SerializedName("CustomerTagReps")
    @Expose
    private List<CustomerTagRep> customerTagReps = null;

    @SerializedName("ORDECMsgReps")
    @Expose
    private List<ORDECMsgRep> oRDECMsgReps = null;

    @SerializedName("IsCanORDECMsg")
    @Expose
    private String isCanORDECMsg;

    @SerializedName("MemberLevelName")
    @Expose
    private String memberLevelName;

    /**
     * Unlike the fields above, this carries no SerializedName or Expose annotation; it starts
     * false and travels through parcels as a single byte.
     */
    private boolean isShowAllMsg = false;

    /**
     * Also unannotated; it stays null until setType is called, and the parcel code encodes that
     * null as -1.
     */
    private Type type;

    /**
     * Gson builds instances through this no-argument constructor, so every field starts null (the
     * flag false) until the JSON supplies a value.
     */
    public GetORDECInfoNewListRep() {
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
     * When the field is null, this creates an empty list and stores it, so the returned list is
     * the one later parceled and anything added through it is kept; a first call therefore changes
     * the state from null to empty.
     */
    public List<GetORDECInfoStatusRep> getGetORDECInfoStatusReps() {

        if (getORDECInfoStatusReps == null) {

            getORDECInfoStatusReps = new ArrayList();
        }

        return getORDECInfoStatusReps;
    }

    /**
     * Accepts null, in which case the next getter call creates a fresh empty list.
     */
    public void setGetORDECInfoStatusReps(List<GetORDECInfoStatusRep> getORDECInfoStatusReps) {
        this.getORDECInfoStatusReps = getORDECInfoStatusReps;
    }


    /**
     * Follows the same null-to-empty rule as the status list; the caller receives the stored list,
     * not a copy.
     */
    public List<CustomerTagRep> getCustomerTagReps() {

        if (customerTagReps == null) {

            customerTagReps = new ArrayList();
        }

        return customerTagReps;
    }

    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    /**
     * Follows the same lazy empty-list rule; a list passed to setoRDECMsgReps is stored by
     * reference and returned as is.
     */
    public List<ORDECMsgRep> getoRDECMsgReps() {

        if (oRDECMsgReps == null) {

            oRDECMsgReps = new ArrayList();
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
     * Apart from unparceling, nothing in this class assigns type except setType, so it is null
     * until a caller sets it.
     */
    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public boolean isShowAllMsg() {
        return isShowAllMsg;
    }

    public void setShowAllMsg(boolean showAllMsg) {
        isShowAllMsg = showAllMsg;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel layout: each value must be read at the same position by
     * the Parcel constructor, so adding, removing or moving a field means changing both methods
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDECInfoID);
        dest.writeString(this.oRDECSerialNumber);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.uSRAccountInfoID);
        dest.writeString(this.oRDECStatusID);
        dest.writeString(this.isPay);
        dest.writeString(this.payStatusName);
        dest.writeString(this.arrivalTime);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.address);
        dest.writeString(this.email);
        dest.writeString(this.totalCash);
        dest.writeString(this.note);
        dest.writeString(this.photoURL);
        dest.writeString(this.colorCode);
        dest.writeString(this.statusName);
        dest.writeString(this.oRDECInfoTip);
        dest.writeString(this.arrivalTimeTip);
        dest.writeString(this.isChangeFinalArrivalTime);
        // The fields are written directly, not through the getters, so a list that was never
        // touched is written as a null marker (-1) and comes back null after unparceling.
        dest.writeTypedList(this.getORDECInfoStatusReps);
        dest.writeTypedList(this.customerTagReps);
        dest.writeTypedList(this.oRDECMsgReps);
        dest.writeString(this.isCanORDECMsg);
        dest.writeString(this.memberLevelName);
        // The flag is stored as byte 1 for true and 0 for false.
        dest.writeByte(this.isShowAllMsg ? (byte) 1 : (byte) 0);
        // The enum is stored by its ordinal, with -1 standing for null; for example, NoData is
        // written as 1.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * Values are read in exactly the order writeToParcel wrote them; one mismatch would shift
     * every later read onto the wrong value.
     */
    protected GetORDECInfoNewListRep(Parcel in) {
        this.oRDECInfoID = in.readString();
        this.oRDECSerialNumber = in.readString();
        this.oRGStoreID = in.readString();
        this.uSRAccountInfoID = in.readString();
        this.oRDECStatusID = in.readString();
        this.isPay = in.readString();
        this.payStatusName = in.readString();
        this.arrivalTime = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.email = in.readString();
        this.totalCash = in.readString();
        this.note = in.readString();
        this.photoURL = in.readString();
        this.colorCode = in.readString();
        this.statusName = in.readString();
        this.oRDECInfoTip = in.readString();
        this.arrivalTimeTip = in.readString();
        this.isChangeFinalArrivalTime = in.readString();
        // Each list is rebuilt through its element type's CREATOR, which matches writeTypedList,
        // since that stores element contents without class names.
        this.getORDECInfoStatusReps = in.createTypedArrayList(GetORDECInfoStatusRep.CREATOR);
        this.customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        this.oRDECMsgReps = in.createTypedArrayList(ORDECMsgRep.CREATOR);
        this.isCanORDECMsg = in.readString();
        this.memberLevelName = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true restores true.
        this.isShowAllMsg = in.readByte() != 0;
        int tmpType = in.readInt();
        // A value of -1 restores null; any other number indexes Type.values(), so 1 yields NoData,
        // and a number outside 0..1 would throw ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel
     * and to allocate arrays of them.
     */
    public static final Creator<GetORDECInfoNewListRep> CREATOR = new Creator<GetORDECInfoNewListRep>() {
        @Override
        public GetORDECInfoNewListRep createFromParcel(Parcel source) {
            return new GetORDECInfoNewListRep(source);
        }

        @Override
        public GetORDECInfoNewListRep[] newArray(int size) {
            // Returns an array of nulls with the requested length for the framework to fill.
            return new GetORDECInfoNewListRep[size];
        }
    };
}
