/*
 * Holds one entry of an order list, filled by Gson from the JSON keys named in each
 * @SerializedName and passed between Android components as a Parcelable. isShowAllReserveMsg and
 * type have no @Expose, so a Gson that requires @Expose skips them; they are set only through
 * setters or by unparcelling. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must always change together. Nested lists are parcelled
 * through their element types' CREATORs, and three of the four list getters create an empty list
 * on first access. Equality and hashing depend on the info ID alone.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.common.CustomerTagRep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * For 取得訂位單詳細資料狀態清單
 */
public class GetORDInfoNewListRep implements Parcelable {
    /**
     * Maps from JSON key ORD_Info_ID, and it is the only field equals and hashCode compare, so it
     * serves as the entry's identity in lists, sets and maps.
     */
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
    @SerializedName("CellColorCode")
    private String cellColorCode;
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    private boolean isShowAllReserveMsg = false;
    @Expose
    @SerializedName("DeliveryStatusName")
    private String deliveryStatusName;
    @Expose
    @SerializedName("ORDDeliveryCompanyName")
    private String ordDeliveryCompanyName;
    private Type type;

    /**
     * Sets only the ID, and because equals checks nothing else, such an instance compares equal to
     * any fully filled entry with the same ID.
     */
    public GetORDInfoNewListRep(String oRDInfoID) {
        this.oRDInfoID = oRDInfoID;
    }

    /**
     * Leaves every field at its default: null for objects and lists, false for
     * isShowAllReserveMsg.
     */
    public GetORDInfoNewListRep() {
    }

    /**
     * A Parcel carries no field names, so each read here must match writeToParcel's write in
     * position and kind; one misplaced read shifts every field after it.
     */
    protected GetORDInfoNewListRep(Parcel in) {
        this.oRDInfoID = in.readString();
        this.oRDSerialNumber = in.readString();
        this.oRGStoreID = in.readString();
        this.uSRAccountInfoID = in.readString();
        this.oRDStatusID = in.readString();
        this.rESStoreTableIDs = in.readString();
        this.oRDKindID = in.readString();
        this.paymentKind = in.readString();
        this.isPay = in.readString();
        this.payStatusName = in.readString();
        this.mealTime = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.totalCash = in.readString();
        this.note = in.readString();
        this.photoURL = in.readString();
        this.colorCode = in.readString();
        this.statusName = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a null table
        // list stays null through the round trip.
        this.tableLists = in.createStringArrayList();
        this.oRDInfoTip = in.readString();
        this.oRDKindName = in.readString();
        this.mealTimeTip = in.readString();
        // Each nested list is rebuilt through its element type's CREATOR; a null list written by
        // writeTypedList comes back null, not empty.
        this.getORDInfoStatusReps = in.createTypedArrayList(GetORDInfoStatusRep.CREATOR);
        this.customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        this.oRDMsgTitle = in.readString();
        this.oRDMsgReps = in.createTypedArrayList(ORDMsgRep.CREATOR);
        this.cellColorCode = in.readString();
        this.memberLevelName = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        this.isShowAllReserveMsg = in.readByte() != 0;
        this.deliveryStatusName = in.readString();
        this.ordDeliveryCompanyName = in.readString();
        // -1 stands for null; any other value indexes Type.values(), so 1 yields NoData.
        int tmpIndex = in.readInt();
        this.type = tmpIndex == -1 ? null : Type.values()[tmpIndex];
    }

    /**
     * Android calls this to unparcel single instances and arrays, and createTypedArrayList uses it
     * to rebuild lists of this type.
     */
    public static final Creator<GetORDInfoNewListRep> CREATOR = new Creator<GetORDInfoNewListRep>() {
        @Override
        public GetORDInfoNewListRep createFromParcel(Parcel in) {
            return new GetORDInfoNewListRep(in);
        }

        @Override
        public GetORDInfoNewListRep[] newArray(int size) {
            return new GetORDInfoNewListRep[size];
        }
    };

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

    public void setORGStoreID(String orGStoreID) {
        oRGStoreID = orGStoreID;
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

    public String getPayStatusName() {
        return payStatusName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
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
     * Returns the stored field directly, which may be null when the JSON lacked the key or a null
     * list was parcelled, so callers must check before iterating.
     */
    public List<String> getTableLists() {
        return tableLists;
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

    /**
     * When the field is null, creates an empty list and stores it, so the result is never null and
     * is the object's own list; items added through it are sent by writeToParcel.
     */
    public List<GetORDInfoStatusRep> getGetORDInfoStatusReps() {
        if (getORDInfoStatusReps == null) {
            getORDInfoStatusReps = new ArrayList<>();
        }

        return getORDInfoStatusReps;
    }

    /**
     * Null is accepted here; the next getGetORDInfoStatusReps call replaces it with a new empty
     * list.
     */
    public void setGetORDInfoStatusReps(List<GetORDInfoStatusRep> getORDInfoStatusReps) {
        this.getORDInfoStatusReps = getORDInfoStatusReps;
    }

    /**
     * Same lazy creation as getGetORDInfoStatusReps: never null, and the returned list is the
     * stored one.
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
     * Creates and stores an empty message list when none is held, so the result is never null.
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

    public String getCellColorCode() {
        return cellColorCode;
    }

    public void setCellColorCode(String cellColorCode) {
        this.cellColorCode = cellColorCode;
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

    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    public String getOrdDeliveryCompanyName() {
        return ordDeliveryCompanyName;
    }

    public void setOrdDeliveryCompanyName(String ordDeliveryCompanyName) {
        this.ordDeliveryCompanyName = ordDeliveryCompanyName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oRDInfoID);
        dest.writeString(this.oRDSerialNumber);
        dest.writeString(this.oRGStoreID);
        dest.writeString(this.uSRAccountInfoID);
        dest.writeString(this.oRDStatusID);
        dest.writeString(this.rESStoreTableIDs);
        dest.writeString(this.oRDKindID);
        dest.writeString(this.paymentKind);
        dest.writeString(this.isPay);
        dest.writeString(this.payStatusName);
        dest.writeString(this.mealTime);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.gender);
        dest.writeString(this.address);
        dest.writeString(this.totalCash);
        dest.writeString(this.note);
        dest.writeString(this.photoURL);
        dest.writeString(this.colorCode);
        dest.writeString(this.statusName);
        dest.writeStringList(this.tableLists);
        dest.writeString(this.oRDInfoTip);
        dest.writeString(this.oRDKindName);
        dest.writeString(this.mealTimeTip);
        dest.writeTypedList(this.getORDInfoStatusReps);
        dest.writeTypedList(this.customerTagReps);
        dest.writeString(this.oRDMsgTitle);
        dest.writeTypedList(this.oRDMsgReps);
        dest.writeString(this.cellColorCode);
        dest.writeString(this.memberLevelName);
        dest.writeByte(this.isShowAllReserveMsg ? (byte) 1 : (byte) 0);
        dest.writeString(this.deliveryStatusName);
        dest.writeString(this.ordDeliveryCompanyName);
        // Stores the ordinal, or -1 for null; NoData, for example, is written as 1 and read back
        // as Type.values()[1].
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    /**
     * Only oRDInfoID is compared, so entries with the same ID but different names or statuses are
     * equal, and two entries whose IDs are both null are equal too.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetORDInfoNewListRep that = (GetORDInfoNewListRep) o;
        return Objects.equals(oRDInfoID, that.oRDInfoID);
    }

    /**
     * Hashes the same single field equals uses, so equal entries share a hash in HashSet and
     * HashMap.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRDInfoID);
    }

    /**
     * Only the ordinal of these constants is parcelled, so their declaration order is part of the
     * parcel layout.
     */
    public enum Type {
        Body, NoData
    }
}
