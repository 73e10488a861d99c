/*
 * Holds one entry of a list built from JSON keys such as ORD_ECInfo_ID, PayStatus and StatusName,
 * filled by Gson and passable between Android components as a Parcelable. The @Expose fields come
 * from the response by their serialized names, while isShowAllMsg and type are set only in code or
 * restored from a Parcel. The Parcel constructor must read back fields in exactly the order
 * writeToParcel writes them. The list getters create empty lists on demand, so reading code needs
 * no null checks on them.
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
 * Keeps every response value as a String, both PayStatus and its display name PayStatusName among
 * them, and leaves any parsing to callers.
 */
public class GetORDECInfoCancelListRep implements Parcelable {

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
    @SerializedName("PayStatus")
    private String payStatus;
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
     * Set only through setType or the Parcel constructor; it is parcelled by ordinal, with -1
     * meaning null.
     */
    private Type type;

    /**
     * Constants travel through the Parcel by ordinal and come back through Type.values()[n], so
     * Body is 0 and NoData is 1; changing their order changes what each stored number maps to.
     */
    public enum Type{
        Body, NoData
    }

    /**
     * Starts with null lists and a null type; the lazy list getters are what turn those lists into
     * empty ones.
     */
    public GetORDECInfoCancelListRep() {
    }

    /**
     * Field order here must match writeToParcel exactly: 21 strings, three typed lists, two
     * strings, one byte, then one int. A mismatch makes every following read pick up another
     * field's data.
     */
    protected GetORDECInfoCancelListRep(Parcel in) {
        oRDECInfoID = in.readString();
        oRDECSerialNumber = in.readString();
        oRGStoreID = in.readString();
        uSRAccountInfoID = in.readString();
        oRDECStatusID = in.readString();
        payStatus = in.readString();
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
        // A list written as null comes back as null from createTypedArrayList; the getter turns it
        // into an empty list later.
        getORDECInfoStatusReps = in.createTypedArrayList(GetORDECInfoStatusRep.CREATOR);
        customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        oRDECMsgReps = in.createTypedArrayList(ORDECMsgRep.CREATOR);
        isCanORDECMsg = in.readString();
        memberLevelName = in.readString();
        // Nonzero means true, matching the 1 or 0 written on the other side.
        isShowAllMsg = in.readByte() != 0;
        int tmpType = in.readInt();
        // -1 maps back to a null type; other values index Type.values(), so 1 gives NoData, and a
        // value outside 0 to 1 throws ArrayIndexOutOfBoundsException.
        type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    /**
     * The Android framework rebuilds instances through this, including items of typed lists and
     * arrays; createFromParcel calls the protected constructor.
     */
    public static final Creator<GetORDECInfoCancelListRep> CREATOR = new Creator<GetORDECInfoCancelListRep>() {
        @Override
        public GetORDECInfoCancelListRep createFromParcel(Parcel in) {
            return new GetORDECInfoCancelListRep(in);
        }

        @Override
        public GetORDECInfoCancelListRep[] newArray(int size) {
            return new GetORDECInfoCancelListRep[size];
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

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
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
     * Hands back the stored list itself rather than a copy, first storing a new empty ArrayList if
     * the field is null, so a caller's additions remain in this object. Once this has run, the
     * list is parcelled as empty rather than null.
     */
    public List<GetORDECInfoStatusRep> getGetORDECInfoStatusReps() {
        if(getORDECInfoStatusReps == null){
            getORDECInfoStatusReps = new ArrayList<>();
        }
        return getORDECInfoStatusReps;
    }

    /**
     * A null passed here is replaced by an empty list on the next getter call.
     */
    public void setGetORDECInfoStatusReps(List<GetORDECInfoStatusRep> getORDECInfoStatusReps) {
        this.getORDECInfoStatusReps = getORDECInfoStatusReps;
    }

    /**
     * The empty list is created only once and then kept, so later reads return that same instance.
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
     * Lazily creates and stores an empty message list, so callers can add messages without a null
     * check.
     */
    public List<ORDECMsgRep> getORDECMsgReps() {
        if(oRDECMsgReps == null){
            oRDECMsgReps = new ArrayList<>();
        }
        return oRDECMsgReps;
    }

    public void setORDECMsgReps(List<ORDECMsgRep> oRDECMsgReps) {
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
     * In-memory state only; it changes only through setShowAllMsg or when restored from a Parcel.
     */
    public boolean isShowAllMsg() {
        return isShowAllMsg;
    }

    public void setShowAllMsg(boolean showAllMsg) {
        isShowAllMsg = showAllMsg;
    }

    /**
     * 0 means the Parcel holds no file descriptors from this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads; flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDECInfoID);
        dest.writeString(oRDECSerialNumber);
        dest.writeString(oRGStoreID);
        dest.writeString(uSRAccountInfoID);
        dest.writeString(oRDECStatusID);
        dest.writeString(payStatus);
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
        // A null list is written with length -1, so it reads back as null; non-null items are
        // written through their own writeToParcel.
        dest.writeTypedList(getORDECInfoStatusReps);
        dest.writeTypedList(customerTagReps);
        dest.writeTypedList(oRDECMsgReps);
        dest.writeString(isCanORDECMsg);
        dest.writeString(memberLevelName);
        // Written as 1 for true and 0 for false.
        dest.writeByte((byte) (isShowAllMsg ? 1 : 0));
        // No ordinal is negative, so -1 safely marks a null type; otherwise the ordinal goes out,
        // with Body written as 0.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }
}
