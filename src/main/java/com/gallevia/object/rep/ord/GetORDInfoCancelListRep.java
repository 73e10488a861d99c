/*
 * Holds one order entry for a cancel list, with fields mapped by Gson to the JSON keys named in
 * each @SerializedName. The class is also Parcelable so it can be passed between Android
 * components. Its parcel constructor reads fields back in exactly the order writeToParcel writes
 * them. Two app-side fields, the reserve-message flag and the Type value, carry no Gson
 * annotations but still travel through the parcel. Equality and hashing use only the order info
 * ID. Three of the list getters create and keep an empty list instead of returning null.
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

public class GetORDInfoCancelListRep implements Parcelable {
    /**
     * Android finds this Creator to rebuild instances from a Parcel. createFromParcel hands the
     * parcel to the protected constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<GetORDInfoCancelListRep> CREATOR = new Creator<GetORDInfoCancelListRep>() {
        @Override
        public GetORDInfoCancelListRep createFromParcel(Parcel in) {
            return new GetORDInfoCancelListRep(in);
        }

        @Override
        public GetORDInfoCancelListRep[] newArray(int size) {
            return new GetORDInfoCancelListRep[size];
        }
    };
    /**
     * This ID is the only field compared by equals and hashCode. If it changes while the object
     * sits in a HashSet or is a HashMap key, lookups will no longer find the object.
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
    /**
     * This is kept as text exactly as the JSON delivers it, and nothing in this class turns it
     * into a boolean.
     */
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
    /**
     * This is also kept as a String, and this class does no numeric parsing or formatting of it.
     */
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

    //---------------------------客製化欄位
    //桌號列表
    @Expose
    @SerializedName("TableLists")
    private List<String> tableLists = null;

    @Expose
    @SerializedName("ORDInfoTip")
    private String oRDInfoTip;

    /**
     * 預約/即時
     */
    @Expose
    @SerializedName("ORDKindName")
    private String oRDKindName;

    //訂單時間
    @Expose
    @SerializedName("MealTimeTip")
    private String mealTimeTip;

    //訂單狀態列
    @Expose
    @SerializedName("GetORDInfoStatusReps")
    private List<GetORDInfoStatusRep> getORDInfoStatusReps = null;

    //會員/訂單標籤
    @Expose
    @SerializedName("CustomerTagReps")
    private List<CustomerTagRep> customerTagReps = null;


    ///---------------
    //消費資訊提醒
    @Expose
    @SerializedName("ORDMsgTitle")
    private String oRDMsgTitle;
    @Expose
    @SerializedName("ORDMsgReps")
    private List<ORDMsgRep> oRDMsgReps = null;

    //membership
    @Expose
    @SerializedName("MemberLevelName")
    private String memberLevelName;

    //---------------

    //外送公司
    @Expose
    @SerializedName("DeliveryCompanyReps")
    private List<DeliveryCompanyRep> deliveryCompanyReps = null;
    @Expose
    @SerializedName("DeliveryStatusName")
    private String deliveryStatusName;
    @Expose
    @SerializedName("ORDDeliveryCompanyName")
    private String ordDeliveryCompanyName;

    //時間的訊息是否顯示出來?
    private boolean isShowAllReserveMsg = false;

    /**
     * This field has no Gson annotations, so only setType or the parcel constructor fills it. In
     * the parcel it is stored as its enum ordinal, or -1 when it is null.
     */
    private Type type;

    /**
     * This no-argument constructor leaves every field null and the reserve-message flag false, so
     * it gives an empty instance that can be filled later.
     */
    public GetORDInfoCancelListRep() {

    }

    /**
     * Each read here must match the position of the matching write in writeToParcel. If one field
     * is added or moved on only one side, every later value is read from the wrong slot. A list
     * written as null comes back as null, and an empty list comes back as an empty list.
     */
    protected GetORDInfoCancelListRep(Parcel in) {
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
        deliveryCompanyReps = in.createTypedArrayList(DeliveryCompanyRep.CREATOR);
        deliveryStatusName = in.readString();
        ordDeliveryCompanyName = in.readString();
        // The boolean travels as a single byte, and any value other than zero is read back as
        // true.
        isShowAllReserveMsg = in.readByte() != 0;
        int tmpType = in.readInt();
        // The -1 sentinel restores a null type. Any other number indexes Type.values(), so a
        // written 1 reads back as NoData, since NoData is the second constant.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
    }

    /**
     * Equality looks only at the ID, so an instance built from just an ID can act as a probe for
     * contains or indexOf against full instances.
     */
    public GetORDInfoCancelListRep(String oRDInfoID) {
        this.oRDInfoID = oRDInfoID;
    }

    /**
     * The write order here is the parcel format that the Parcel constructor relies on, so both
     * methods must change together.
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
        // writeStringList and writeTypedList mark a null list with -1, which lets the reading side
        // tell null apart from an empty list.
        dest.writeStringList(tableLists);
        dest.writeString(oRDInfoTip);
        dest.writeString(oRDKindName);
        dest.writeString(mealTimeTip);
        dest.writeTypedList(getORDInfoStatusReps);
        dest.writeTypedList(customerTagReps);
        dest.writeString(oRDMsgTitle);
        dest.writeTypedList(oRDMsgReps);
        dest.writeString(memberLevelName);
        dest.writeTypedList(deliveryCompanyReps);
        dest.writeString(deliveryStatusName);
        dest.writeString(ordDeliveryCompanyName);
        // The boolean is written as 1 for true and 0 for false, because it is stored as a byte
        // here.
        dest.writeByte((byte) (isShowAllReserveMsg ? 1 : 0));
        // A null type is written as -1, because -1 cannot be a valid ordinal.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * getClass() is used instead of instanceof, so a subclass instance is never equal to a
     * base-class instance. Two instances whose IDs are both null compare as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetORDInfoCancelListRep that = (GetORDInfoCancelListRep) o;
        return Objects.equals(oRDInfoID, that.oRDInfoID);
    }

    public String getAddress() {
        return address;
    }

    public String getColorCode() {
        return colorCode;
    }

    /**
     * When the list is null, a new empty list is stored before it is returned, so items added
     * through the returned list persist and callers never get null. This holds even after
     * setCustomerTagReps(null).
     */
    public List<CustomerTagRep> getCustomerTagReps() {
        if (customerTagReps == null) {
            customerTagReps = new ArrayList<>();
        }
        return customerTagReps;
    }

    /**
     * Unlike the tag, status and message lists, this getter returns the raw field, so it can be
     * null when the JSON omitted the key.
     */
    public List<DeliveryCompanyRep> getDeliveryCompanyReps() {
        return deliveryCompanyReps;
    }

    public String getDeliveryStatusName() {
        return deliveryStatusName;
    }

    public String getGender() {
        return gender;
    }

    /**
     * This getter uses the same lazy rule as getCustomerTagReps: a missing list becomes a stored
     * empty ArrayList, so the result is never null.
     */
    public List<GetORDInfoStatusRep> getGetORDInfoStatusReps() {
        if (getORDInfoStatusReps == null) {
            getORDInfoStatusReps = new ArrayList<>();
        }
        return getORDInfoStatusReps;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getMealTime() {
        return mealTime;
    }

    public String getMealTimeTip() {
        return mealTimeTip;
    }

    public String getMemberLevelName() {
        return memberLevelName;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getORDInfoID() {
        return oRDInfoID;
    }

    public String getORDInfoTip() {
        return oRDInfoTip;
    }

    public String getORDKindID() {
        return oRDKindID;
    }

    public String getORDKindName() {
        return oRDKindName;
    }

    public String getORDSerialNumber() {
        return oRDSerialNumber;
    }

    public String getORDStatusID() {
        return oRDStatusID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getOrdDeliveryCompanyName() {
        return ordDeliveryCompanyName;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * This getter can return null, because nothing replaces a missing list here.
     */
    public List<String> getTableLists() {
        return tableLists;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public Type getType() {
        return type;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    /**
     * A null message list is replaced by a stored empty list, so a loop over the result never has
     * to check for null.
     */
    public List<ORDMsgRep> getoRDMsgReps() {
        if (oRDMsgReps == null) {
            oRDMsgReps = new ArrayList<>();
        }
        return oRDMsgReps;
    }

    public String getoRDMsgTitle() {
        return oRDMsgTitle;
    }

    public String getrESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    /**
     * The hash comes from the ID alone, which keeps it consistent with equals. Two instances with
     * the same ID, or with null IDs, give the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(oRDInfoID);
    }

    /**
     * This flag is never filled from the JSON. It starts as false and changes only through
     * setShowAllReserveMsg or by being restored from a parcel.
     */
    public boolean isShowAllReserveMsg() {
        return isShowAllReserveMsg;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    /**
     * This setter may store null. The next call to getCustomerTagReps then swaps that null for a
     * fresh empty list.
     */
    public void setCustomerTagReps(List<CustomerTagRep> customerTagReps) {
        this.customerTagReps = customerTagReps;
    }

    public void setDeliveryCompanyReps(List<DeliveryCompanyRep> deliveryCompanyReps) {
        this.deliveryCompanyReps = deliveryCompanyReps;
    }

    public void setDeliveryStatusName(String deliveryStatusName) {
        this.deliveryStatusName = deliveryStatusName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Passing null is allowed here, because the getter later swaps a null list for an empty one.
     */
    public void setGetORDInfoStatusReps(List<GetORDInfoStatusRep> getORDInfoStatusReps) {
        this.getORDInfoStatusReps = getORDInfoStatusReps;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setMealTimeTip(String mealTimeTip) {
        this.mealTimeTip = mealTimeTip;
    }

    public void setMemberLevelName(String memberLevelName) {
        this.memberLevelName = memberLevelName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDInfoID(String ORDInfoID) {
        this.oRDInfoID = ORDInfoID;
    }

    public void setORDInfoTip(String ORDInfoTip) {
        this.oRDInfoTip = ORDInfoTip;
    }

    public void setORDKindID(String ORDKindID) {
        this.oRDKindID = ORDKindID;
    }

    public void setORDKindName(String ORDKindName) {
        this.oRDKindName = ORDKindName;
    }

    public void setORDSerialNumber(String ORDSerialNumber) {
        this.oRDSerialNumber = ORDSerialNumber;
    }

    public void setORDStatusID(String ORDStatusID) {
        this.oRDStatusID = ORDStatusID;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setOrdDeliveryCompanyName(String ordDeliveryCompanyName) {
        this.ordDeliveryCompanyName = ordDeliveryCompanyName;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    /**
     * The flag is kept on the object, so it survives a parcel round trip together with the other
     * fields.
     */
    public void setShowAllReserveMsg(boolean showAllReserveMsg) {
        isShowAllReserveMsg = showAllReserveMsg;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTableLists(List<String> tableLists) {
        this.tableLists = tableLists;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setUSRAccountInfoID(String USRAccountInfoID) {
        this.uSRAccountInfoID = USRAccountInfoID;
    }

    /**
     * A null passed here is later replaced lazily by getoRDMsgReps.
     */
    public void setoRDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }

    public void setoRDMsgTitle(String oRDMsgTitle) {
        this.oRDMsgTitle = oRDMsgTitle;
    }

    public void setrESStoreTableIDs(String rESStoreTableIDs) {
        this.rESStoreTableIDs = rESStoreTableIDs;
    }

    /**
     * These constants are parcelled by their ordinal, so their declaration order is part of the
     * parcel format. Adding a constant at the end keeps the existing values, but reordering them
     * changes which constant a stored number restores.
     */
    public enum Type {
        Body, NoData
    }

}
