/*
 * Holds one order entry of a take list, filled from JSON by Gson and passed between Android
 * components as a Parcel. Each @SerializedName gives the JSON key for its field, and a Gson
 * instance that excludes fields without @Expose skips only isShowAllReserveMsg and type. The
 * Parcel constructor and writeToParcel handle every field, those two included, in one fixed order,
 * so the two methods must always change together. Equality and hashing use only the order info ID.
 * All list getters except getTableLists replace a null list with an empty one on first read.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GetORDInfoTakeListRep implements Parcelable {

    public enum Type {
        Body, NoData
    }

    @Expose
    @SerializedName("ORD_Info_ID")
    private String oRDInfoID;
    @Expose
    @SerializedName("ORDSerialNumber")
    private String oRDSerialNumber;
    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;
    @Expose
    @SerializedName("USR_AccountInfo_ID")
    private String uSRAccountInfoID;
    @Expose
    @SerializedName("ORD_Status_ID")
    private String oRDStatusID;
    @Expose
    @SerializedName("RES_StoreTable_IDs")
    private String rESStoreTableIDs;
    @Expose
    @SerializedName("ORD_Kind_ID")
    private String oRDKindID;
    @Expose
    @SerializedName("PaymentKind")
    private String paymentKind;
    @Expose
    @SerializedName("IsPay")
    private String isPay;
    @Expose
    @SerializedName("PayStatusName")
    private String payStatusName;
    @Expose
    @SerializedName("MealTime")
    private String mealTime;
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
    /**
     * Starts as null. Unlike the other lists, its getter returns null as is, so callers must check
     * for null themselves.
     */
    @Expose
    @SerializedName("TableLists")
    private List<String> tableLists = null;
    @Expose
    @SerializedName("ORDInfoTip")
    private String oRDInfoTip;
    @Expose
    @SerializedName("ORDKindName")
    private String oRDKindName;
    @Expose
    @SerializedName("MealTimeTip")
    private String mealTimeTip;
    @Expose
    @SerializedName("GetORDInfoStatusReps")
    private List<GetORDInfoStatusRep> getORDInfoStatusReps = null;
    @Expose
    @SerializedName("CustomerTagReps")
    private List<CustomerTagRep> customerTagReps = null;
    @Expose
    @SerializedName("ORDMsgTitle")
    private String oRDMsgTitle;
    @Expose
    @SerializedName("ORDMsgReps")
    private List<ORDMsgRep> oRDMsgReps = null;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    /**
     * Has no annotations, so it is client-side state rather than a mapped key. It still survives
     * parcelling as one byte.
     */
    private boolean isShowAllReserveMsg = false;
    /**
     * Stays null until setType is called, because neither Gson nor the no-argument constructor
     * assigns it. It is written to the Parcel last, as an int.
     */
    private Type type;
    @Expose
    @SerializedName("DeliveryCompanyReps")
    private List<DeliveryCompanyRep> deliveryCompanyReps = null;
    @Expose
    @SerializedName("DeliveryStatusName")
    private String deliveryStatusName;
    @Expose
    @SerializedName("ORDDeliveryCompanyName")
    private String ordDeliveryCompanyName;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A mismatch shifts every later
     * value and can make a typed list read garbage or throw. A list written as null (length -1) is
     * read back as null, not as an empty list.
     */
    protected GetORDInfoTakeListRep(Parcel in) {
        oRDInfoID = in.readString();
        oRDSerialNumber = in.readString();
        oRGStoreID = in.readString();
        uSRAccountInfoID = in.readString();
        oRDStatusID = in.readString();
        rESStoreTableIDs = in.readString();
        oRDKindID = in.readString();
        paymentKind = in.readString();
        isPay = in.readString();
        payStatusName = in.readString();
        mealTime = in.readString();
        name = in.readString();
        phone = in.readString();
        gender = in.readString();
        address = in.readString();
        totalCash = in.readString();
        note = in.readString();
        photoURL = in.readString();
        colorCode = in.readString();
        statusName = in.readString();
        tableLists = in.createStringArrayList();
        oRDInfoTip = in.readString();
        oRDKindName = in.readString();
        mealTimeTip = in.readString();
        getORDInfoStatusReps = in.createTypedArrayList(GetORDInfoStatusRep.CREATOR);
        customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        oRDMsgTitle = in.readString();
        oRDMsgReps = in.createTypedArrayList(ORDMsgRep.CREATOR);
        memberLevelName = in.readString();
        // Any non-zero byte counts as true. The writer only ever emits 1 or 0.
        isShowAllReserveMsg = in.readByte() != 0;
        deliveryCompanyReps = in.createTypedArrayList(DeliveryCompanyRep.CREATOR);
        deliveryStatusName = in.readString();
        ordDeliveryCompanyName = in.readString();
        // The value -1 stands for a null type. Any other value indexes Type.values(), so 1 comes
        // back as NoData.
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    /**
     * The Android Parcelable contract requires this static CREATOR. It rebuilds instances through
     * the Parcel constructor and makes sized arrays for typed array reads.
     */
    public static final Creator<GetORDInfoTakeListRep> CREATOR = new Creator<GetORDInfoTakeListRep>() {
        @Override
        public GetORDInfoTakeListRep createFromParcel(Parcel in) {
            return new GetORDInfoTakeListRep(in);
        }

        @Override
        public GetORDInfoTakeListRep[] newArray(int size) {
            return new GetORDInfoTakeListRep[size];
        }
    };

    /**
     * Two entries are equal when their oRDInfoID values match, whatever their other fields hold.
     * Two entries whose IDs are both null are also equal. The getClass check keeps subclasses from
     * ever matching this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetORDInfoTakeListRep that = (GetORDInfoTakeListRep) o;
        return Objects.equals(oRDInfoID, that.oRDInfoID);
    }

    /**
     * Hashes only oRDInfoID, to match equals. A null ID hashes to 31, because Objects.hash wraps
     * it in a one-element array: 31 * 1 + 0.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRDInfoID);
    }

    /**
     * No args constructor for use in serialization
     */
    public GetORDInfoTakeListRep() {
    }

    /**
     * Sets only the ID. That is enough to look up or remove an equal entry in a collection, since
     * equality reads nothing else.
     */
    public GetORDInfoTakeListRep(String oRDInfoID) {
        super();
        this.oRDInfoID = oRDInfoID;
    }

    public String getORDInfoID() {
        return oRDInfoID;
    }

    public void setORDInfoID(String oRDInfoID) {
        this.oRDInfoID = oRDInfoID;
    }

    public String getORDSerialNumber() {
        return oRDSerialNumber;
    }

    public void setORDSerialNumber(String oRDSerialNumber) {
        this.oRDSerialNumber = oRDSerialNumber;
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

    public String getORDStatusID() {
        return oRDStatusID;
    }

    public void setORDStatusID(String oRDStatusID) {
        this.oRDStatusID = oRDStatusID;
    }

    public String getrESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    public void setrESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    public String getORDKindID() {
        return oRDKindID;
    }

    public void setORDKindID(String oRDKindID) {
        this.oRDKindID = oRDKindID;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getMealTime() {
        return mealTime;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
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

    /**
     * May return null, both before JSON fills the list and after a Parcel round trip of a null
     * list.
     */
    public List<String> getTableLists() {
        return tableLists;
    }

    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public String getORDInfoTip() {
        return oRDInfoTip;
    }

    public void setORDInfoTip(String oRDInfoTip) {
        this.oRDInfoTip = oRDInfoTip;
    }

    public String getORDKindName() {
        return oRDKindName;
    }

    public void setORDKindName(String oRDKindName) {
        this.oRDKindName = oRDKindName;
    }

    public String getMealTimeTip() {
        return mealTimeTip;
    }

    public void setMealTimeTip(String mealTimeTip) {
        this.mealTimeTip = mealTimeTip;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    /**
     * On the first read of a null list, creates an empty ArrayList and stores it in the field. The
     * caller then gets the live field, so adding to the returned list changes this object.
     */
    public List<GetORDInfoStatusRep> getGetORDInfoStatusReps() {
        if (getORDInfoStatusReps == null) {
            getORDInfoStatusReps = new ArrayList<>();
        }
        return getORDInfoStatusReps;
    }

    public void setGetORDInfoStatusReps(List<GetORDInfoStatusRep> getORDInfoStatusReps) {
        this.getORDInfoStatusReps = getORDInfoStatusReps;
    }

    /**
     * Uses the same lazy pattern: a null field is replaced with a stored empty list, which is then
     * returned.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (customerTagReps == null) {
            customerTagReps = new ArrayList<>();
        }
        return customerTagReps;
    }

    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public String getoRDMsgTitle() {
        return oRDMsgTitle;
    }

    public void setoRDMsgTitle(String oRDMsgTitle) {
        this.oRDMsgTitle = oRDMsgTitle;
    }

    /**
     * Returns the stored list itself, created empty when null, so edits through the result show up
     * in later reads and in writeToParcel.
     */
    public List<ORDMsgRep> getoRDMsgReps() {
        if (oRDMsgReps == null) {
            oRDMsgReps = new ArrayList<>();
        }
        return oRDMsgReps;
    }

    public void setoRDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public boolean isShowAllReserveMsg() {
        return isShowAllReserveMsg;
    }

    /**
     * Only ever set locally. Gson leaves it false because no JSON key maps to it.
     */
    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Replaces a null field with an empty list and keeps it, so after this call writeToParcel
     * writes a zero-length list instead of a null marker.
     */
    public List<DeliveryCompanyRep> getDeliveryCompanyReps() {
        if (deliveryCompanyReps == null) {
            deliveryCompanyReps = new ArrayList<>();
        }
        return deliveryCompanyReps;
    }

    public void setDeliveryCompanyReps(List<DeliveryCompanyRep> deliveryCompanyReps) {
        this.deliveryCompanyReps = deliveryCompanyReps;
    }

    public String getOrdDeliveryCompanyName() {
        return ordDeliveryCompanyName;
    }

    public void setOrdDeliveryCompanyName(String ordDeliveryCompanyName) {
        this.ordDeliveryCompanyName = ordDeliveryCompanyName;
    }

    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDInfoID);
        dest.writeString(oRDSerialNumber);
        dest.writeString(oRGStoreID);
        dest.writeString(uSRAccountInfoID);
        dest.writeString(oRDStatusID);
        dest.writeString(rESStoreTableIDs);
        dest.writeString(oRDKindID);
        dest.writeString(paymentKind);
        dest.writeString(isPay);
        dest.writeString(payStatusName);
        dest.writeString(mealTime);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(gender);
        dest.writeString(address);
        dest.writeString(totalCash);
        dest.writeString(note);
        dest.writeString(photoURL);
        dest.writeString(colorCode);
        dest.writeString(statusName);
        // A null list is written as length -1 and read back as null by createStringArrayList.
        dest.writeStringList(tableLists);
        dest.writeString(oRDInfoTip);
        dest.writeString(oRDKindName);
        dest.writeString(mealTimeTip);
        // writeTypedList writes each element's own writeToParcel output. The reader therefore
        // needs the matching CREATOR for every element type.
        dest.writeTypedList(getORDInfoStatusReps);
        dest.writeTypedList(customerTagReps);
        dest.writeString(oRDMsgTitle);
        dest.writeTypedList(oRDMsgReps);
        dest.writeString(memberLevelName);
        // Stores the boolean as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (isShowAllReserveMsg ? 1 : 0));
        dest.writeTypedList(deliveryCompanyReps);
        dest.writeString(deliveryStatusName);
        dest.writeString(ordDeliveryCompanyName);
        // Writes -1 for a null type, otherwise the ordinal, e.g. 0 for Body.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }
}
