/*
 * Holds one order-detail response: customer, delivery, payment, invoice and action-button values
 * as strings, plus several nested lists. It can be moved between Android components as a
 * Parcelable. The Gson annotations map each field to a JSON key. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, with strings and typed lists
 * interleaved. Getters for six of the lists replace a null field with a new empty ArrayList and
 * keep it. The menu and message list getters return whatever is stored, null included.
 */
package com.gallevia.object.rep.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.ordec.ORDECMsgRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder with no validation or copying: every setter stores the given reference, and
 * every getter returns the field itself, so a caller that changes a returned list changes this
 * object's state.
 */
public class StoreGetORDECInfoRep implements Parcelable {
    @SerializedName("ReportReps")
    @Expose
    private List<ReportRep> reportReps = null;
    /**
     * The field name itself begins with "get", which is why its accessor is
     * getGetORDECInfoProductGroupReps; the JSON key is the one in the annotation, not the field
     * name.
     */
    @SerializedName("GetORDECInfoProductGroupReps")
    @Expose
    private List<GetORDECInfoProductGroupRep> getORDECInfoProductGroupReps = null;
    @SerializedName("ORDECInfoUserDatas")
    @Expose
    private List<ORDECInfoUserData> oRDECInfoUserDatas = null;
    @SerializedName("ORDECInfoDatas")
    @Expose
    private List<ORDECInfoData> oRDECInfoDatas = null;
    @SerializedName("ORDECInfoDiscountCouponListReps")
    @Expose
    private List<ORDECInfoDiscountCouponListRep> oRDECInfoDiscountCouponListReps = null;
    @SerializedName("ORDECInfoDiscountPointListReps")
    @Expose
    private List<ORDECInfoDiscountPointListRep> oRDECInfoDiscountPointListReps = null;
    @SerializedName("ORDECInfoDiscountStampListReps")
    @Expose
    private List<ORDECInfoDiscountStampListRep> oRDECInfoDiscountStampListReps = null;
    /**
     * Element type comes from a different package, but it is parcelled the same way through its
     * own CREATOR; unlike most lists here, its getter does not substitute an empty list.
     */
    @SerializedName("ORDECMsgReps")
    @Expose
    private List<ORDECMsgRep> oRDECMsgReps = null;
    /**
     * Its getter returns the stored value directly, so code reading menus must handle null when
     * the response had no MenuReps key.
     */
    @SerializedName("MenuReps")
    @Expose
    private List<MenuRep> menuReps = null;
    /**
     * Scalar values are all kept as String, including amounts and flags, so callers parse or
     * compare text themselves and must expect null for any key the response omitted.
     */
    @SerializedName("ORD_ECInfo_ID")
    @Expose
    private String oRDECInfoID;
    @SerializedName("ORDECSerialNumber")
    @Expose
    private String oRDECSerialNumber;
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("ORD_ECStatus_ID")
    @Expose
    private String oRDECStatusID;
    @SerializedName("ORD_DeliveryKind_ID")
    @Expose
    private String oRDDeliveryKindID;
    @SerializedName("ORD_PickupSource_ID")
    @Expose
    private String oRDPickupSourceID;
    @SerializedName("ORD_ECPaymentKind_ID")
    @Expose
    private String oRDECPaymentKindID;
    @SerializedName("PayStatus")
    @Expose
    private String payStatus;
    @SerializedName("ArrivalTime")
    @Expose
    private String arrivalTime;
    @SerializedName("FinalArrivalTime")
    @Expose
    private String finalArrivalTime;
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
    /**
     * Fee and total are text, not numbers; arithmetic on them needs parsing, and a missing key
     * yields null rather than zero.
     */
    @SerializedName("ShippingFee")
    @Expose
    private String shippingFee;
    @SerializedName("TotalCash")
    @Expose
    private String totalCash;
    @SerializedName("Note")
    @Expose
    private String note;
    /**
     * Left and right action values come in matching triples of code, display name and
     * change-arrival flag; the Parcel code writes the left triple before the right one.
     */
    @SerializedName("LeftActionCode")
    @Expose
    private String leftActionCode;
    @SerializedName("LeftActionCodeName")
    @Expose
    private String leftActionCodeName;
    /**
     * Flag held as a string rather than a boolean, so its meaning depends on the text the server
     * sends; null means the key was missing.
     */
    @SerializedName("LeftIsChangeFinalArrivalTime")
    @Expose
    private String leftIsChangeFinalArrivalTime;
    @SerializedName("RightActionCode")
    @Expose
    private String rightActionCode;
    @SerializedName("RightActionCodeName")
    @Expose
    private String rightActionCodeName;
    @SerializedName("RightIsChangeFinalArrivalTime")
    @Expose
    private String rightIsChangeFinalArrivalTime;
    @SerializedName("ORDECInfoUserDataTitle")
    @Expose
    private String oRDECInfoUserDataTitle;
    @SerializedName("ORDECInfoDataTitle")
    @Expose
    private String oRDECInfoDataTitle;
    /**
     * Also a string flag; nothing here converts it, so comparisons must use the server's exact
     * text.
     */
    @SerializedName("IsCanEditUserInfo")
    @Expose
    private String isCanEditUserInfo;
    @SerializedName("StoreNo")
    @Expose
    private String storeNo;
    @SerializedName("LogisticsNo")
    @Expose
    private String logisticsNo;
    @SerializedName("BankAccount")
    @Expose
    private String bankAccount;
    @SerializedName("ORD_ECInvoiceKind_ID")
    @Expose
    private String oRDECInvoiceKindID;
    @SerializedName("InvoiceKindName")
    @Expose
    private String invoiceKindName;
    @SerializedName("BarCode")
    @Expose
    private String barCode;
    @SerializedName("TaxID")
    @Expose
    private String taxID;
    @SerializedName("InvoiceCompanyName")
    @Expose
    private String invoiceCompanyName;
    @SerializedName("InvoiceName")
    @Expose
    private String invoiceName;
    @SerializedName("InvoiceAddr")
    @Expose
    private String invoiceAddr;
    @SerializedName("InvoiceEmail")
    @Expose
    private String invoiceEmail;
    @SerializedName("ORDECInfoDiscountCouponTitle")
    @Expose
    private String oRDECInfoDiscountCouponTitle;
    @SerializedName("ORDECMsgTitle")
    @Expose
    private String oRDECMsgTitle;

    /**
     * Android locates this public static field by the name CREATOR to rebuild instances from a
     * Parcel; renaming or removing it breaks unparcelling.
     */
    public static final Parcelable.Creator<StoreGetORDECInfoRep> CREATOR = new Parcelable.Creator<StoreGetORDECInfoRep>() {

        @Override
        public StoreGetORDECInfoRep createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes values in exactly the order
            // writeToParcel produced them.
            return new StoreGetORDECInfoRep(in);
        }

        @Override
        public StoreGetORDECInfoRep[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; the framework
            // fills them.
            return new StoreGetORDECInfoRep[size];
        }

    };


    /**
     * Reads values back in the same sequence writeToParcel writes them, because a Parcel carries
     * no field names. For example, the 24 strings from oRDECInfoID to
     * rightIsChangeFinalArrivalTime come first, then the reportReps list. If one read were dropped
     * or reordered, every later value would be taken from the wrong slot and list reads could
     * misinterpret string data.
     */
    protected StoreGetORDECInfoRep(Parcel in) {
        this.oRDECInfoID = in.readString();
        this.oRDECSerialNumber = in.readString();
        this.uSRAccountInfoID = in.readString();
        this.oRDECStatusID = in.readString();
        this.oRDDeliveryKindID = in.readString();
        this.oRDPickupSourceID = in.readString();
        this.oRDECPaymentKindID = in.readString();
        this.payStatus = in.readString();
        this.arrivalTime = in.readString();
        this.finalArrivalTime = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.gender = in.readString();
        this.address = in.readString();
        this.email = in.readString();
        this.shippingFee = in.readString();
        this.totalCash = in.readString();
        this.note = in.readString();
        this.leftActionCode = in.readString();
        this.leftActionCodeName = in.readString();
        this.leftIsChangeFinalArrivalTime = in.readString();
        this.rightActionCode = in.readString();
        this.rightActionCodeName = in.readString();
        this.rightIsChangeFinalArrivalTime = in.readString();
        // A null list written with writeTypedList is marked in the Parcel, and
        // createTypedArrayList turns that marker back into null, so a null field survives the
        // round trip as null rather than as an empty list.
        this.reportReps = in.createTypedArrayList(ReportRep.CREATOR);
        this.getORDECInfoProductGroupReps = in.createTypedArrayList(GetORDECInfoProductGroupRep.CREATOR);
        // The title string sits between two lists in the stream, mirroring its position in
        // writeToParcel; moving it on one side only would shift all later reads.
        this.oRDECInfoUserDataTitle = in.readString();
        this.oRDECInfoUserDatas = in.createTypedArrayList(ORDECInfoUserData.CREATOR);
        this.oRDECInfoDataTitle = in.readString();
        this.oRDECInfoDatas = in.createTypedArrayList(ORDECInfoData.CREATOR);
        this.isCanEditUserInfo = in.readString();
        this.storeNo = in.readString();
        this.logisticsNo = in.readString();
        this.bankAccount = in.readString();
        this.oRDECInvoiceKindID = in.readString();
        this.invoiceKindName = in.readString();
        this.barCode = in.readString();
        this.taxID = in.readString();
        this.invoiceCompanyName = in.readString();
        this.invoiceName = in.readString();
        this.invoiceAddr = in.readString();
        this.invoiceEmail = in.readString();
        this.oRDECInfoDiscountCouponTitle = in.readString();
        // The three discount lists are read back to back in coupon, point, stamp order, matching
        // the writes.
        this.oRDECInfoDiscountCouponListReps = in.createTypedArrayList(ORDECInfoDiscountCouponListRep.CREATOR);
        this.oRDECInfoDiscountPointListReps = in.createTypedArrayList(ORDECInfoDiscountPointListRep.CREATOR);
        this.oRDECInfoDiscountStampListReps = in.createTypedArrayList(ORDECInfoDiscountStampListRep.CREATOR);
        this.oRDECMsgTitle = in.readString();
        // The message list uses the CREATOR of the imported ORDECMsgRep type; the menu list after
        // it is the last value in the stream.
        this.oRDECMsgReps = in.createTypedArrayList(ORDECMsgRep.CREATOR);
        this.menuReps = in.createTypedArrayList(MenuRep.CREATOR);
    }

    /**
     * Leaves every field null. A reflective builder such as Gson can create the object through
     * this constructor and then set fields by their JSON keys.
     */
    public StoreGetORDECInfoRep() {
    }

    public String getAddress() {
        return address;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFinalArrivalTime() {
        return finalArrivalTime;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Lazily replaces null with an empty list and stores it, so callers can iterate without a null
     * check. A side effect: if this is called before writeToParcel, an empty list is written
     * instead of the null marker, and the rebuilt copy holds an empty list instead of null.
     */
    public List<GetORDECInfoProductGroupRep> getGetORDECInfoProductGroupReps() {
        if(getORDECInfoProductGroupReps == null){
            getORDECInfoProductGroupReps = new ArrayList<>();
        }
        return getORDECInfoProductGroupReps;
    }

    public String getInvoiceAddr() {
        return invoiceAddr;
    }

    public String getInvoiceCompanyName() {
        return invoiceCompanyName;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public String getInvoiceKindName() {
        return invoiceKindName;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getIsCanEditUserInfo() {
        return isCanEditUserInfo;
    }

    public String getLeftActionCode() {
        return leftActionCode;
    }

    public String getLeftActionCodeName() {
        return leftActionCodeName;
    }

    public String getLeftIsChangeFinalArrivalTime() {
        return leftIsChangeFinalArrivalTime;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    /**
     * No null substitution here, unlike the product-group and other list getters; iterate only
     * after a null check.
     */
    public List<MenuRep> getMenuReps() {
        return menuReps;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getORDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public String getORDECInfoDataTitle() {
        return oRDECInfoDataTitle;
    }

    /**
     * Same lazy default as the other list getters: the first call on a null field installs a fresh
     * empty ArrayList that later calls return and callers may add to.
     */
    public List<ORDECInfoData> getORDECInfoDatas() {
        if(oRDECInfoDatas == null){
            oRDECInfoDatas = new ArrayList<>();
        }
        return oRDECInfoDatas;
    }

    /**
     * Lazily creates and keeps an empty list when none was set or decoded, so an order without
     * coupons yields an empty list rather than null.
     */
    public List<ORDECInfoDiscountCouponListRep> getORDECInfoDiscountCouponListReps() {
        if(oRDECInfoDiscountCouponListReps ==  null){
            oRDECInfoDiscountCouponListReps = new ArrayList<>();
        }
        return oRDECInfoDiscountCouponListReps;
    }

    public String getORDECInfoDiscountCouponTitle() {
        return oRDECInfoDiscountCouponTitle;
    }

    public String getORDECInfoID() {
        return oRDECInfoID;
    }

    public String getORDECInfoUserDataTitle() {
        return oRDECInfoUserDataTitle;
    }

    /**
     * Returns a stored empty list when the user-data list is null, so adding to the result
     * populates this object.
     */
    public List<ORDECInfoUserData> getORDECInfoUserDatas() {
        if(oRDECInfoUserDatas == null){
            oRDECInfoUserDatas = new ArrayList<>();
        }
        return oRDECInfoUserDatas;
    }

    public String getORDECInvoiceKindID() {
        return oRDECInvoiceKindID;
    }

    public String getORDECPaymentKindID() {
        return oRDECPaymentKindID;
    }

    public String getORDECSerialNumber() {
        return oRDECSerialNumber;
    }

    public String getORDECStatusID() {
        return oRDECStatusID;
    }

    public String getORDPickupSourceID() {
        return oRDPickupSourceID;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Lazy empty-list default, the same as the other defaulting getters; after this call,
     * writeToParcel writes an empty list instead of the null marker.
     */
    public List<ReportRep> getReportReps() {
        if(reportReps == null){
            reportReps = new ArrayList<>();
        }
        return reportReps;
    }

    public String getRightActionCode() {
        return rightActionCode;
    }

    public String getRightActionCodeName() {
        return rightActionCodeName;
    }

    public String getRightIsChangeFinalArrivalTime() {
        return rightIsChangeFinalArrivalTime;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public String getTaxID() {
        return taxID;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    /**
     * Lazily defaults to an empty list and keeps it, the same as the coupon list getter.
     */
    public List<ORDECInfoDiscountPointListRep> getoRDECInfoDiscountPointListReps() {
        if(oRDECInfoDiscountPointListReps == null){
            oRDECInfoDiscountPointListReps = new ArrayList<>();
        }
        return oRDECInfoDiscountPointListReps;
    }

    /**
     * Lazily defaults to an empty list and keeps it, the same as the point list getter.
     */
    public List<ORDECInfoDiscountStampListRep> getoRDECInfoDiscountStampListReps() {
        if(oRDECInfoDiscountStampListReps == null){
            oRDECInfoDiscountStampListReps = new ArrayList<>();
        }
        return oRDECInfoDiscountStampListReps;
    }

    /**
     * Returns the stored list unchanged, so it can be null when the response had no ORDECMsgReps
     * key.
     */
    public List<ORDECMsgRep> getoRDECMsgReps() {
        return oRDECMsgReps;
    }

    public String getoRDECMsgTitle() {
        return oRDECMsgTitle;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFinalArrivalTime(String finalArrivalTime) {
        this.finalArrivalTime = finalArrivalTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Stores the caller's list reference. Passing null makes the getter create an empty list again
     * on its next call.
     */
    public void setGetORDECInfoProductGroupReps(List<GetORDECInfoProductGroupRep> getORDECInfoProductGroupReps) {
        this.getORDECInfoProductGroupReps = getORDECInfoProductGroupReps;
    }

    public void setInvoiceAddr(String invoiceAddr) {
        this.invoiceAddr = invoiceAddr;
    }

    public void setInvoiceCompanyName(String invoiceCompanyName) {
        this.invoiceCompanyName = invoiceCompanyName;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public void setInvoiceKindName(String invoiceKindName) {
        this.invoiceKindName = invoiceKindName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setIsCanEditUserInfo(String isCanEditUserInfo) {
        this.isCanEditUserInfo = isCanEditUserInfo;
    }

    public void setLeftActionCode(String leftActionCode) {
        this.leftActionCode = leftActionCode;
    }

    public void setLeftActionCodeName(String leftActionCodeName) {
        this.leftActionCodeName = leftActionCodeName;
    }

    public void setLeftIsChangeFinalArrivalTime(String leftIsChangeFinalArrivalTime) {
        this.leftIsChangeFinalArrivalTime = leftIsChangeFinalArrivalTime;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    /**
     * Stores the reference as given; null stays null because the menu getter never substitutes an
     * empty list.
     */
    public void setMenuReps(List<MenuRep> menuReps) {
        this.menuReps = menuReps;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setORDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    public void setORDECInfoDataTitle(String oRDECInfoDataTitle) {
        this.oRDECInfoDataTitle = oRDECInfoDataTitle;
    }

    /**
     * Replaces the list reference without copying, so later changes the caller makes to that list
     * show up here too.
     */
    public void setORDECInfoDatas(List<ORDECInfoData> oRDECInfoDatas) {
        this.oRDECInfoDatas = oRDECInfoDatas;
    }

    public void setORDECInfoDiscountCouponListReps(List<ORDECInfoDiscountCouponListRep> oRDECInfoDiscountCouponListReps) {
        this.oRDECInfoDiscountCouponListReps = oRDECInfoDiscountCouponListReps;
    }

    public void setORDECInfoDiscountCouponTitle(String oRDECInfoDiscountCouponTitle) {
        this.oRDECInfoDiscountCouponTitle = oRDECInfoDiscountCouponTitle;
    }

    public void setORDECInfoID(String oRDECInfoID) {
        this.oRDECInfoID = oRDECInfoID;
    }

    public void setORDECInfoUserDataTitle(String oRDECInfoUserDataTitle) {
        this.oRDECInfoUserDataTitle = oRDECInfoUserDataTitle;
    }

    public void setORDECInfoUserDatas(List<ORDECInfoUserData> oRDECInfoUserDatas) {
        this.oRDECInfoUserDatas = oRDECInfoUserDatas;
    }

    public void setORDECInvoiceKindID(String oRDECInvoiceKindID) {
        this.oRDECInvoiceKindID = oRDECInvoiceKindID;
    }

    public void setORDECPaymentKindID(String oRDECPaymentKindID) {
        this.oRDECPaymentKindID = oRDECPaymentKindID;
    }

    public void setORDECSerialNumber(String oRDECSerialNumber) {
        this.oRDECSerialNumber = oRDECSerialNumber;
    }

    public void setORDECStatusID(String oRDECStatusID) {
        this.oRDECStatusID = oRDECStatusID;
    }

    public void setORDPickupSourceID(String oRDPickupSourceID) {
        this.oRDPickupSourceID = oRDPickupSourceID;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public void setRightActionCode(String rightActionCode) {
        this.rightActionCode = rightActionCode;
    }

    public void setRightActionCodeName(String rightActionCodeName) {
        this.rightActionCodeName = rightActionCodeName;
    }

    public void setRightIsChangeFinalArrivalTime(String rightIsChangeFinalArrivalTime) {
        this.rightIsChangeFinalArrivalTime = rightIsChangeFinalArrivalTime;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public void setTaxID(String taxID) {
        this.taxID = taxID;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setUSRAccountInfoID(String uSRAccountInfoID) {
        this.uSRAccountInfoID = uSRAccountInfoID;
    }

    public void setoRDECInfoDiscountPointListReps(List<ORDECInfoDiscountPointListRep> oRDECInfoDiscountPointListReps) {
        this.oRDECInfoDiscountPointListReps = oRDECInfoDiscountPointListReps;
    }

    public void setoRDECInfoDiscountStampListReps(List<ORDECInfoDiscountStampListRep> oRDECInfoDiscountStampListReps) {
        this.oRDECInfoDiscountStampListReps = oRDECInfoDiscountStampListReps;
    }

    /**
     * Null is kept as null, since the message getter does not default to an empty list.
     */
    public void setoRDECMsgReps(List<ORDECMsgRep> oRDECMsgReps) {
        this.oRDECMsgReps = oRDECMsgReps;
    }

    public void setoRDECMsgTitle(String oRDECMsgTitle) {
        this.oRDECMsgTitle = oRDECMsgTitle;
    }

    /**
     * Zero tells the framework that the written data holds no file descriptors, which is true here
     * because only strings and typed lists are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The write order below is the contract that the protected
     * constructor reads back, so adding a field means inserting its write and its read at matching
     * positions.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Identifier and status strings go first, followed by payment, timing, contact, amount,
        // note and the two action triples, which makes 24 strings before the first list.
        dest.writeString(oRDECInfoID);
        dest.writeString(oRDECSerialNumber);
        dest.writeString(uSRAccountInfoID);
        dest.writeString(oRDECStatusID);
        dest.writeString(oRDDeliveryKindID);
        dest.writeString(oRDPickupSourceID);
        dest.writeString(oRDECPaymentKindID);
        dest.writeString(payStatus);
        dest.writeString(arrivalTime);
        dest.writeString(finalArrivalTime);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(gender);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(shippingFee);
        dest.writeString(totalCash);
        dest.writeString(note);
        dest.writeString(leftActionCode);
        dest.writeString(leftActionCodeName);
        dest.writeString(leftIsChangeFinalArrivalTime);
        dest.writeString(rightActionCode);
        dest.writeString(rightActionCodeName);
        dest.writeString(rightIsChangeFinalArrivalTime);
        // Each typed list is written either with a null marker or with its size followed by each
        // element's own parcel data.
        dest.writeTypedList(reportReps);
        dest.writeTypedList(getORDECInfoProductGroupReps);
        // The user-data title is written between the product-group list and the user-data list;
        // the constructor reads it at the same point.
        dest.writeString(oRDECInfoUserDataTitle);
        dest.writeTypedList(oRDECInfoUserDatas);
        dest.writeString(oRDECInfoDataTitle);
        dest.writeTypedList(oRDECInfoDatas);
        // Store, logistics, bank and invoice strings follow the info-data list in one run of
        // twelve, ending with invoiceEmail.
        dest.writeString(isCanEditUserInfo);
        dest.writeString(storeNo);
        dest.writeString(logisticsNo);
        dest.writeString(bankAccount);
        dest.writeString(oRDECInvoiceKindID);
        dest.writeString(invoiceKindName);
        dest.writeString(barCode);
        dest.writeString(taxID);
        dest.writeString(invoiceCompanyName);
        dest.writeString(invoiceName);
        dest.writeString(invoiceAddr);
        dest.writeString(invoiceEmail);
        // The coupon title comes before the three discount lists, which are written in coupon,
        // point, stamp order.
        dest.writeString(oRDECInfoDiscountCouponTitle);
        dest.writeTypedList(oRDECInfoDiscountCouponListReps);
        dest.writeTypedList(oRDECInfoDiscountPointListReps);
        dest.writeTypedList(oRDECInfoDiscountStampListReps);
        dest.writeString(oRDECMsgTitle);
        dest.writeTypedList(oRDECMsgReps);
        // The menu list is written last; the constructor reads it last as well, so new fields
        // appended at the end must be appended on both sides.
        dest.writeTypedList(menuReps);
    }
}
