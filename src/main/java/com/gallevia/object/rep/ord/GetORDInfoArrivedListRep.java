/*
 * Holds one order record as parsed from JSON by Gson and lets it travel between Android components
 * as a Parcelable. Fields with @SerializedName take the JSON key shown beside them, while type and
 * isShowAllReserveMsg carry no JSON annotations and are set through their setters. Equality and
 * hashing depend only on the order info ID, so records with the same ID but different contents
 * count as equal in lists and sets. writeToParcel and the Parcel constructor must move the fields
 * in exactly the same order, and the nested lists rely on their element classes' CREATOR objects.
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

public class GetORDInfoArrivedListRep implements Parcelable {

    /**
     * Constants are stored in parcels by ordinal (Body is 0, NoData is 1), so reordering or
     * inserting constants changes which constant a given stored number maps back to.
     */
    public enum Type {
        Body,
        NoData,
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
    @SerializedName("ORDMsgTitle")
    private String oRDMsgTitle;



    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;



    @Expose
    @SerializedName("DeliveryStatusName")
    private String deliveryStatusName;



    @Expose
    @SerializedName("ORDDeliveryCompanyName")
    private String ordDeliveryCompanyName;

    /**
     * Stays null until setType is called; a null value is parceled as -1 so that it reads back as
     * null.
     */
    private Type type;

    /**
     * Unlike the status, tag and message lists, this list has no lazy getter, so getTableLists
     * returns null when the JSON omitted the key.
     */
    @Expose
    @SerializedName("TableLists")
    private List<String> tableLists = null;

    @Expose
    @SerializedName("GetORDInfoStatusReps")
    private List<GetORDInfoStatusRep> getORDInfoStatusReps = null;

    @Expose
    @SerializedName("CustomerTagReps")
    private List<CustomerTagRep> customerTagReps = null;

    @Expose
    @SerializedName("ORDMsgReps")
    private List<ORDMsgRep> oRDMsgReps = null;

    /**
     * getDeliveryCompanyReps returns this field as-is, so callers must handle null when the JSON
     * had no such key.
     */
    @Expose
    @SerializedName("DeliveryCompanyReps")
    private List<DeliveryCompanyRep> deliveryCompanyReps = null;

    /**
     * Not bound to any JSON key; it defaults to false and survives parceling as a single byte.
     */
    private boolean isShowAllReserveMsg = false;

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

    public String getrESStoreTableIDs() {
        return rESStoreTableIDs;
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

    public String getNote() {
        return note;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getStatusName() {
        return statusName;
    }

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
     * On the first call with a null field, a new empty ArrayList is stored in the field and
     * returned. Items the caller adds to the returned list are therefore kept in this record.
     * After this call, a parcel round trip yields an empty list rather than null.
     */
    public List<GetORDInfoStatusRep> getGetORDInfoStatusReps() {
        if (getORDInfoStatusReps == null) {
            getORDInfoStatusReps = new ArrayList<>();
        }
        return getORDInfoStatusReps;
    }

    /**
     * Lazily replaces a null field with a stored empty list, following the same rule as
     * getGetORDInfoStatusReps.
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (customerTagReps == null) {
            customerTagReps = new ArrayList<>();
        }
        return customerTagReps;
    }

    public String getoRDMsgTitle() {
        return oRDMsgTitle;
    }

    /**
     * Lazily replaces a null field with a stored empty list, so callers can iterate without a null
     * check.
     */
    public List<ORDMsgRep> getoRDMsgReps() {
        if (oRDMsgReps == null) {
            oRDMsgReps = new ArrayList<>();
        }
        return oRDMsgReps;
    }

    public String getMemberLevelName() {return memberLevelName; }

    /**
     * Has no lazy initialisation, so this can return null, unlike the three list getters above.
     */
    public List<DeliveryCompanyRep> getDeliveryCompanyReps(){return deliveryCompanyReps;}

    public String getDeliveryStatusName(){return deliveryStatusName; }

    public String getOrdDeliveryCompanyName(){return ordDeliveryCompanyName; }

    public boolean isShowAllReserveMsg() {
        return isShowAllReserveMsg;
    }

    public void setORDInfoID(String ORD_Info_ID) {
        this.oRDInfoID = ORD_Info_ID;
    }

    public void setORDSerialNumber(String ORDSerialNumber) {
        this.oRDSerialNumber = ORDSerialNumber;
    }



    public void setORGStoreID(String ORG_Store_ID) {
        this.oRGStoreID = ORG_Store_ID;
    }

    public void setUSRAccountInfoID(String USR_AccountInfo_ID) {
        this.uSRAccountInfoID = USR_AccountInfo_ID;
    }

    public void setORDStatusID(String ORD_Status_ID) {
        this.oRDStatusID = ORD_Status_ID;
    }

    public void setrESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    public void setORDKindID(String ORD_Kind_ID) {
        this.oRDKindID = ORD_Kind_ID;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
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

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public void setORDInfoTip(String ORDInfoTip) {
        this.oRDInfoTip = ORDInfoTip;
    }

    public void setORDKindName(String ORDKindName) {
        this.oRDKindName = ORDKindName;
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

    public void setoRDMsgTitle(String oRDMsgTitle) {
        this.oRDMsgTitle = oRDMsgTitle;
    }

    public void setoRDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }

    public void setMemberLevelName(String memberLevelName){this.memberLevelName = memberLevelName; }

    public void setDeliveryCompanyReps(List<DeliveryCompanyRep> deliveryCompanyReps){this.deliveryCompanyReps = deliveryCompanyReps;}

    public void setDeliveryStatusName(String deliveryStatusName){this.deliveryStatusName = deliveryStatusName; }

    public void setOrdDeliveryCompanyName(String ordDeliveryCompanyName){this.ordDeliveryCompanyName = ordDeliveryCompanyName; }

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
     * Leaves every field at its default: strings and lists are null, type is null and
     * isShowAllReserveMsg is false.
     */
    public GetORDInfoArrivedListRep() {  }

    /**
     * Sets only the ID, and equals compares only the ID. The result therefore equals any full
     * record with that ID and can serve as a key for lookups such as indexOf or contains.
     */
    public GetORDInfoArrivedListRep(String ORD_Info_ID) {
        this.oRDInfoID = ORD_Info_ID;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is always equal to itself, which skips the field comparison.
        if (this == o) return true;
        // Exact class comparison means an instance of a subclass never equals an instance of this
        // class, even when both have the same ID.
        if (o == null || getClass() != o.getClass()) return false;
        GetORDInfoArrivedListRep rep = (GetORDInfoArrivedListRep) o;
        // Only the order info ID is compared, and two records that both have a null ID are treated
        // as equal.
        return Objects.equals(oRDInfoID, rep.oRDInfoID);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal records get equal hashes. A null ID
        // hashes to a fixed value, which is 31 from Objects.hash with one null element.
        return Objects.hash(oRDInfoID);
    }

    //parcelable implement------------------------------------------------------------------------------------------
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Reads values in the exact order writeToParcel wrote them. If one read is added, dropped or
     * moved, every later field reads the wrong bytes.
     */
    protected GetORDInfoArrivedListRep(Parcel in) {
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
        // Returns null when a null list was written, so a missing tableLists stays null after the
        // round trip.
        tableLists = in.createStringArrayList();
        oRDInfoTip = in.readString();
        oRDKindName = in.readString();
        mealTimeTip = in.readString();
        // Each element class's own CREATOR rebuilds its items, and a list written as null comes
        // back as null, not as an empty list.
        getORDInfoStatusReps = in.createTypedArrayList(GetORDInfoStatusRep.CREATOR);
        customerTagReps = in.createTypedArrayList(CustomerTagRep.CREATOR);
        oRDMsgTitle = in.readString();
        oRDMsgReps = in.createTypedArrayList(ORDMsgRep.CREATOR);
        memberLevelName = in.readString();
        deliveryCompanyReps = in.createTypedArrayList(DeliveryCompanyRep.CREATOR);
        deliveryStatusName = in.readString();
        ordDeliveryCompanyName = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 or 0 written for the flag.
        isShowAllReserveMsg = in.readByte() != 0;
        int tmpType = in.readInt();
        // A stored -1 restores null; any other value indexes Type.values(), so 1 becomes NoData,
        // and a number outside the enum's range throws ArrayIndexOutOfBoundsException.
        type = tmpType == -1 ? null : Type.values()[tmpType];

    }

    /**
     * Android looks up a public static field with this name to rebuild instances, and the nested
     * lists of this type need it too.
     */
    public static final Creator<GetORDInfoArrivedListRep> CREATOR = new Creator<GetORDInfoArrivedListRep>() {
        @Override
        public GetORDInfoArrivedListRep createFromParcel(Parcel in) {
            return new GetORDInfoArrivedListRep(in);
        }

        @Override
        public GetORDInfoArrivedListRep[] newArray(int size) {
            // Creates an array of the given size with every slot null; the framework fills it.
            return new GetORDInfoArrivedListRep[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the parcel layout and must match the Parcel constructor line
        // for line.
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
        // A null list is written so that createStringArrayList returns null on the reading side.
        dest.writeStringList(tableLists);
        dest.writeString(oRDInfoTip);
        dest.writeString(oRDKindName);
        dest.writeString(mealTimeTip);
        // writeTypedList accepts null, and the matching createTypedArrayList turns it back into
        // null.
        dest.writeTypedList(getORDInfoStatusReps);
        dest.writeTypedList(customerTagReps);
        dest.writeString(oRDMsgTitle);
        dest.writeTypedList(oRDMsgReps);
        dest.writeString(memberLevelName);
        dest.writeTypedList(deliveryCompanyReps);
        dest.writeString(deliveryStatusName);
        dest.writeString(ordDeliveryCompanyName);
        // A boolean has no direct write method here, so it is stored as 1 for true and 0 for
        // false.
        dest.writeByte((byte) (isShowAllReserveMsg ? 1 : 0));
        // Body is written as 0 and NoData as 1, while a null type is written as -1 so the reader
        // can tell it apart from a real constant.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }
}
