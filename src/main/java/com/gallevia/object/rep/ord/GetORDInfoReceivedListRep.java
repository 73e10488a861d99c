/*
 * Holds one order-list record: Gson fills the annotated fields from the JSON keys named in
 * @SerializedName, and Android can pass the object between components as a Parcelable. The parcel
 * constructor and writeToParcel form a pair that must handle the same fields in the same order,
 * and the nested status, customer tag, message and delivery company lists go through their element
 * classes' CREATOR objects. Most list getters swap a null list for an empty ArrayList kept on the
 * instance, so callers can iterate or add without null checks. Equality and hashing use only the
 * order ID, and isShowAllReserveMsg and type carry no JSON key and are set in app code.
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

public class GetORDInfoReceivedListRep implements Parcelable {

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
    @SerializedName("MemberLevelName")
    private String memberLevelName;
    @Expose
    @SerializedName("DeliveryCompanyReps")
    private List<DeliveryCompanyRep> deliveryCompanyReps = null;
    @Expose
    @SerializedName("DeliveryStatusName")
    private String deliveryStatusName;
    @Expose
    @SerializedName("ORDDeliveryCompanyName")
    private String ordDeliveryCompanyName;
    private boolean isShowAllReserveMsg=false;

    /**
     * Constants are parcelled by ordinal and read back by indexing values(), so both sides rely on
     * this declaration order; reordering or inserting a constant changes which value a given
     * number maps to.
     */
    public enum Type {
        Body, NoData
    }

    /**
     * Null until setType is called; writeToParcel encodes null as -1.
     */
    private Type type;

    /**
     * Android needs this static CREATOR to rebuild instances; it hands the parcel to the protected
     * constructor, which reads fields in writeToParcel's order.
     */
    public static final Creator<GetORDInfoReceivedListRep> CREATOR = new Creator<GetORDInfoReceivedListRep>() {
        @Override
        public GetORDInfoReceivedListRep createFromParcel(Parcel parcel) {
            return new GetORDInfoReceivedListRep(parcel);
        }

        @Override
        public GetORDInfoReceivedListRep[] newArray(int size) {
            return new GetORDInfoReceivedListRep[size];
        }
    };


    public String getrESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    /**
     * Leaves every field at its default: lists null, type null, isShowAllReserveMsg false; Gson
     * can create instances through this no-argument constructor before filling fields.
     */
    public GetORDInfoReceivedListRep(){

    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Returns null when the JSON lacked the key or setTableLists(null) was called.
     */
    public List<String> getTableLists() {
        return tableLists;
    }

    public String getORDInfoTip() {
        return oRDInfoTip;
    }

    public String getORDKindName() {
        return oRDKindName;
    }

    public String getMealTimeTip() {
        return mealTimeTip;
    }

    /**
     * Replaces null with an empty list and stores it, so items added through the returned list
     * stay on this object and get parcelled; once called on a record parsed without this key,
     * writeToParcel writes a size of 0 instead of the -1 that means null.
     */
    public List<GetORDInfoStatusRep> getGetORDInfoStatusReps() {
        if (getORDInfoStatusReps == null)
            getORDInfoStatusReps = new ArrayList<>();

        return getORDInfoStatusReps;
    }

    /**
     * Same lazy empty-list rule as getGetORDInfoStatusReps: the returned list is the stored field,
     * not a copy.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (customerTagReps == null)
            customerTagReps = new ArrayList<>();

        return customerTagReps;
    }

    public String getNote() {
        return note;
    }

    public Type getType() {
        return type;
    }

    public String getoRDMsgTitle() {
        return oRDMsgTitle;
    }

    public void setrESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public void setORDInfoTip(String oRDInfoTip) {
        this.oRDInfoTip = oRDInfoTip;
    }

    public void setORDKindName(String oRDKindName) {
        this.oRDKindName = oRDKindName;
    }

    public void setMealTimeTip(String mealTimeTip) {
        this.mealTimeTip = mealTimeTip;
    }

    public void setGetORDInfoStatusReps(List<GetORDInfoStatusRep> getORDInfoStatusReps) {
        this.getORDInfoStatusReps = getORDInfoStatusReps;
    }

    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setoRDMsgTitle(String oRDMsgTitle) {
        this.oRDMsgTitle = oRDMsgTitle;
    }

    /**
     * Changes the only value that equals and hashCode read; changing it while the object sits in a
     * hash set or map key leaves it filed under its old hash, so lookups can miss it.
     */
    public void setORDInfoID(String oRDInfoID) {
        this.oRDInfoID = oRDInfoID;
    }

    public void setORDSerialNumber(String oRDSerialNumber) {
        this.oRDSerialNumber = oRDSerialNumber;
    }

    public void setORGStoreID(String oRGStoreID) {
        this.oRGStoreID = oRGStoreID;
    }

    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    public void setORDStatusID(String oRDStatusID) {
        this.oRDStatusID = oRDStatusID;
    }

    public void setORDKindID(String oRDKindID) {
        this.oRDKindID = oRDKindID;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * A null message list becomes a stored empty ArrayList, so later edits through the result
     * persist.
     */
    public List<ORDMsgRep> getoRDMsgReps() {
        if (oRDMsgReps == null)
            oRDMsgReps = new ArrayList<>();

        return oRDMsgReps;
    }

    public void setoRDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }

    public String getORDInfoID() {
        return oRDInfoID;
    }

    public String getORDSerialNumber() {
        return oRDSerialNumber;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getORDStatusID() {
        return oRDStatusID;
    }

    public String getORDKindID() {
        return oRDKindID;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public String getIsPay() {
        return isPay;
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

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    public String getAddress() {
        return address;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getColorCode() {
        return colorCode;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; if a field is added, removed or
     * moved on only one side, every later read takes bytes meant for another field.
     */
    protected GetORDInfoReceivedListRep(Parcel parcel) {
        oRDInfoID = parcel.readString();
        oRDSerialNumber = parcel.readString();
        oRGStoreID = parcel.readString();
        uSRAccountInfoID = parcel.readString();
        oRDStatusID = parcel.readString();
        rESStoreTableIDs = parcel.readString();
        oRDKindID = parcel.readString();
        paymentKind = parcel.readString();
        isPay = parcel.readString();
        payStatusName = parcel.readString();
        mealTime = parcel.readString();
        name = parcel.readString();
        phone = parcel.readString();
        gender = parcel.readString();
        address = parcel.readString();
        totalCash = parcel.readString();
        note = parcel.readString();
        photoURL = parcel.readString();
        colorCode = parcel.readString();
        statusName=parcel.readString();
        // Gets null back when writeStringList was given null, so tableLists stays null after a
        // round trip.
        tableLists = parcel.createStringArrayList();
        oRDInfoTip = parcel.readString();
        oRDKindName = parcel.readString();
        mealTimeTip = parcel.readString();
        // Each element is built by that class's CREATOR, which must consume exactly what its
        // writeToParcel wrote or the fields after this list shift.
        getORDInfoStatusReps = parcel.createTypedArrayList(GetORDInfoStatusRep.CREATOR);
        customerTagReps = parcel.createTypedArrayList(CustomerTagRep.CREATOR);
        oRDMsgTitle = parcel.readString();
        oRDMsgReps = parcel.createTypedArrayList(ORDMsgRep.CREATOR);
        memberLevelName=parcel.readString();
        deliveryCompanyReps=parcel.createTypedArrayList(DeliveryCompanyRep.CREATOR);
        deliveryStatusName=parcel.readString();
        ordDeliveryCompanyName=parcel.readString();
        // Any nonzero byte means true, matching the 1 or 0 written in writeToParcel.
        isShowAllReserveMsg = parcel.readByte() != 0;
        int tmpType = parcel.readInt();
        // Turns -1 back into null; any other number indexes values(), so 0 gives Body and 1 gives
        // NoData, while a number outside that range throws ArrayIndexOutOfBoundsException.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    /**
     * Sets only the ID; because equals compares only that field, new
     * GetORDInfoReceivedListRep("A1") equals a fully filled record whose ID is "A1", so
     * List.indexOf or contains finds that record.
     */
    public GetORDInfoReceivedListRep(String ID){
        this.oRDInfoID=ID;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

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
        dest.writeStringList(tableLists);
        dest.writeString(oRDInfoTip);
        dest.writeString(oRDKindName);
        dest.writeString(mealTimeTip);
        // writeTypedList writes -1 for a null list and otherwise the size followed by each
        // element's own writeToParcel output.
        dest.writeTypedList(getORDInfoStatusReps);
        dest.writeTypedList(customerTagReps);
        dest.writeString(oRDMsgTitle);
        dest.writeTypedList(oRDMsgReps);
        dest.writeString(memberLevelName);
        dest.writeTypedList(deliveryCompanyReps);
        dest.writeString(deliveryStatusName);
        dest.writeString(ordDeliveryCompanyName);
        // The boolean is written as a single byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.isShowAllReserveMsg ? 1 : 0));
        // -1 stands for a null type; otherwise the ordinal is written, for example 1 for NoData.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public List<DeliveryCompanyRep> getDeliveryCompanyReps() {
        if(deliveryCompanyReps==null)
            deliveryCompanyReps=new ArrayList<>();
        return deliveryCompanyReps;
    }

    public void setDeliveryCompanyReps(List<DeliveryCompanyRep> deliveryCompanyReps) {
        this.deliveryCompanyReps = deliveryCompanyReps;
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

    public boolean isShowAllReserveMsg() {
        return isShowAllReserveMsg;
    }

    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GetORDInfoReceivedListRep that = (GetORDInfoReceivedListRep) o;
        return Objects.equals(oRDInfoID, that.oRDInfoID);
    }

    @Override
    public int hashCode() {
        return Objects.hash( oRDInfoID);
    }


}
