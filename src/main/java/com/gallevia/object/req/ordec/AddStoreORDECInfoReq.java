/*
 * Bundles a new store-pickup order into one Android Parcelable: buyer contact and delivery window,
 * payment and delivery choices, ordered products, coupon, point and stamp discounts, invoice
 * details and the chosen pickup store. A Parcel stores values without field names, so the Parcel
 * constructor and writeToParcel must handle fields in exactly the same sequence. In that sequence
 * the scalar contact fields come first, then the product and three discount lists, then invoice
 * and pickup-store fields, and the pickup-store map list comes last. Getters for the product and
 * discount lists create an empty list on first use, so callers can append to them directly. The
 * pickup-store map list has no such default.
 */
package com.gallevia.object.req.ordec;

import android.os.Parcel;
import android.os.Parcelable;

import com.gallevia.object.rep.ordec.ECPickUpStoreMapRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Title: AddStoreORDECInfoReq
 * Description: 超取 新訂單內容 付款+發票
 */
public class AddStoreORDECInfoReq implements Parcelable {
    /**
     * Declared first but written to and read from the Parcel last. Its getter returns it
     * unchanged, so it is null on a newly built object until set.
     */
    private List<ECPickUpStoreMapRep>ecPickUpStoreMapReps = null; //超商指定取貨

    private String userAccountInfoID; // user

    private String oRDECPaymentKindID;// 付款方式
    private String oRDDeliveryKindID; // 配送方式
    private String oRDPickupSourceID; // 取貨方式

    private String storeNo;  // 配送地點
    /**
     * Kept as text like every scalar field in this class, so any test of its value has to be a
     * string comparison made by the caller.
     */
    private String isPay; // 付款狀態
    private String arrivalTime; // 期望到貨時間起
    private String finalArrivalTime;// 期望到貨時間迄
    private String name;// 姓名
    private String phone;// 電話
    private String gender;// 性別
    private String address;// 詳細地址
    private String email;// email
    private String note;// 備註
    private String logisticsNo;//物流單號
    private String bankAccount;//匯款帳號後五碼

    /**
     * Starts null and becomes an empty ArrayList on the first getAddORDECInfoProductMapReqs call.
     * The three discount lists below follow the same pattern through their own getters.
     */
    private List<AddORDECInfoProductMapReq>addORDECInfoProductMapReqs = null;//product List
    private List<DiscountCouponReq>discountCouponReqs = null;
    private List<DiscountPointReq>discountPointReqs = null;
    private List<DiscountStampReq>discountStampReqs = null;

    private String oRDECInvoiceKindID; // 發票模式
    private String barCode; // 載具代碼 or 雙向手機載具
    // 三方發票的資料
    private String taxID; // 統一編號
    private String companyName; // 發票抬頭
    private String invoiceName;
    private String invoiceAddr;
    private String invoiceEmail;

    /**
     * Pickup-store fields are parceled right after invoiceEmail and just before the pickup-store
     * map list.
     */
    private String ordECPickUpStoreMapID;
    private String pickUpStoreID;
    private String pickUpStoreName;
    private String pickUpStoreaddress;
    private String pickUpStorephone;
    private String pickUpStorenote;

    /**
     * Android finds this static field to rebuild instances. createFromParcel passes the Parcel to
     * the protected constructor, and newArray lets arrays of this class be allocated when they are
     * unparceled.
     */
    public static final Creator<AddStoreORDECInfoReq> CREATOR = new Creator<AddStoreORDECInfoReq>() {
        @Override
        public AddStoreORDECInfoReq createFromParcel(Parcel in) {
            return new AddStoreORDECInfoReq(in);
        }

        @Override
        public AddStoreORDECInfoReq[] newArray(int size) {
            return new AddStoreORDECInfoReq[size];
        }
    };

    /**
     * Leaves every field null. Callers fill it through setters before it is parceled or sent on.
     */
    public AddStoreORDECInfoReq() {

    }

    /**
     * Reads fields in the order writeToParcel writes them. Adding, removing or moving one here
     * without the same change there shifts every later value into the wrong field.
     */
    protected AddStoreORDECInfoReq(Parcel in) {
        userAccountInfoID = in.readString();
        oRDECPaymentKindID = in.readString();
        oRDDeliveryKindID = in.readString();
        oRDPickupSourceID = in.readString();
        storeNo = in.readString();
        isPay = in.readString();
        arrivalTime = in.readString();
        finalArrivalTime = in.readString();
        name = in.readString();
        phone = in.readString();
        gender = in.readString();
        address = in.readString();
        email = in.readString();
        note = in.readString();
        logisticsNo = in.readString();
        bankAccount = in.readString();
        // For each list, createTypedArrayList rebuilds the elements through that element class's
        // CREATOR and returns null when the writer passed a null list. Element records sit inline
        // in this Parcel, so a layout mismatch inside an element class also corrupts every field
        // read after it here.
        addORDECInfoProductMapReqs = in.createTypedArrayList(AddORDECInfoProductMapReq.CREATOR);
        discountCouponReqs = in.createTypedArrayList(DiscountCouponReq.CREATOR);
        discountPointReqs = in.createTypedArrayList(DiscountPointReq.CREATOR);
        discountStampReqs = in.createTypedArrayList(DiscountStampReq.CREATOR);
        oRDECInvoiceKindID = in.readString();
        barCode = in.readString();
        taxID = in.readString();
        companyName = in.readString();
        invoiceName = in.readString();
        invoiceAddr = in.readString();
        invoiceEmail = in.readString();
        ordECPickUpStoreMapID = in.readString();
        pickUpStoreID = in.readString();
        pickUpStoreName = in.readString();
        pickUpStoreaddress = in.readString();
        pickUpStorephone = in.readString();
        pickUpStorenote = in.readString();
        // Read last to match its last place in writeToParcel, not its place among the field
        // declarations.
        ecPickUpStoreMapReps = in.createTypedArrayList(ECPickUpStoreMapRep.CREATOR);
    }

    /**
     * Zero signals that no file descriptors are carried in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Nested elements are written through their own writeToParcel
     * by writeTypedList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userAccountInfoID);
        dest.writeString(oRDECPaymentKindID);
        dest.writeString(oRDDeliveryKindID);
        dest.writeString(oRDPickupSourceID);
        dest.writeString(storeNo);
        dest.writeString(isPay);
        dest.writeString(arrivalTime);
        dest.writeString(finalArrivalTime);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(gender);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(note);
        dest.writeString(logisticsNo);
        dest.writeString(bankAccount);
        // writeTypedList writes -1 for a null list, otherwise the element count followed by each
        // element. createTypedArrayList undoes this on the read side, so a null list stays null
        // and an empty list stays empty after a round trip.
        dest.writeTypedList(addORDECInfoProductMapReqs);
        dest.writeTypedList(discountCouponReqs);
        dest.writeTypedList(discountPointReqs);
        dest.writeTypedList(discountStampReqs);
        dest.writeString(oRDECInvoiceKindID);
        dest.writeString(barCode);
        dest.writeString(taxID);
        dest.writeString(companyName);
        dest.writeString(invoiceName);
        dest.writeString(invoiceAddr);
        dest.writeString(invoiceEmail);
        dest.writeString(ordECPickUpStoreMapID);
        dest.writeString(pickUpStoreID);
        dest.writeString(pickUpStoreName);
        dest.writeString(pickUpStoreaddress);
        dest.writeString(pickUpStorephone);
        dest.writeString(pickUpStorenote);
        // Must stay the final write to line up with the constructor's last read.
        dest.writeTypedList(ecPickUpStoreMapReps);
    }

    /**
     * Returns the held list itself, not a copy, so items a caller adds are included when this
     * object is parceled. On a fresh object the first call creates an empty list, so the result is
     * never null.
     */
    public List<AddORDECInfoProductMapReq> getAddORDECInfoProductMapReqs() {
        if(addORDECInfoProductMapReqs == null){
            addORDECInfoProductMapReqs = new ArrayList<>();
        }
        return addORDECInfoProductMapReqs;
    }

    /**
     * Stores the reference without copying it. Passing null lets the getter create a fresh empty
     * list on its next call.
     */
    public void setAddORDECInfoProductMapReqs(List<AddORDECInfoProductMapReq> addORDECInfoProductMapReqs) {
        this.addORDECInfoProductMapReqs = addORDECInfoProductMapReqs;
    }

    public String getPickUpStoreName() {
        return pickUpStoreName;
    }

    public void setPickUpStoreName(String pickUpStoreName) {
        this.pickUpStoreName = pickUpStoreName;
    }

    public String getPickUpStoreaddress() {
        return pickUpStoreaddress;
    }

    public void setPickUpStoreaddress(String pickUpStoreaddress) {
        this.pickUpStoreaddress = pickUpStoreaddress;
    }

    public String getPickUpStorephone() {
        return pickUpStorephone;
    }

    public void setPickUpStorephone(String pickUpStorephone) {
        this.pickUpStorephone = pickUpStorephone;
    }

    public String getPickUpStorenote() {
        return pickUpStorenote;
    }

    public void setPickUpStorenote(String pickUpStorenote) {
        this.pickUpStorenote = pickUpStorenote;
    }

    /**
     * Same lazy creation as the product list. A caller that adds coupons to the returned list
     * changes this request directly.
     */
    public List<DiscountCouponReq> getDiscountCouponReqs() {
        if(discountCouponReqs == null){
            discountCouponReqs = new ArrayList<>();
        }
        return discountCouponReqs;
    }

    public String getOrdECPickUpStoreMapID() {
        return ordECPickUpStoreMapID;
    }

    public void setOrdECPickUpStoreMapID(String ordECPickUpStoreMapID) {
        this.ordECPickUpStoreMapID = ordECPickUpStoreMapID;
    }

    /**
     * Unlike the product and discount getters, this returns the field unchanged, so callers must
     * handle null.
     */
    public List<ECPickUpStoreMapRep> getEcPickUpStoreMapReps() {
        return ecPickUpStoreMapReps;
    }

    public void setEcPickUpStoreMapReps(List<ECPickUpStoreMapRep> ecPickUpStoreMapReps) {
        this.ecPickUpStoreMapReps = ecPickUpStoreMapReps;
    }

    public void setDiscountCouponReqs(List<DiscountCouponReq> discountCouponReqs) {
        this.discountCouponReqs = discountCouponReqs;
    }

    /**
     * Creates an empty list on first call, so it never returns null, and hands back the live list.
     */
    public List<DiscountPointReq> getDiscountPointReqs() {
        if(discountPointReqs == null){
            discountPointReqs = new ArrayList<>();
        }
        return discountPointReqs;
    }

    public void setDiscountPointReqs(List<DiscountPointReq> discountPointReqs) {
        this.discountPointReqs = discountPointReqs;
    }

    /**
     * Creates an empty list on first call, like the other discount getters, so it never returns
     * null.
     */
    public List<DiscountStampReq> getDiscountStampReqs() {
        if(discountStampReqs == null){
            discountStampReqs = new ArrayList<>();
        }
        return discountStampReqs;
    }

    public void setDiscountStampReqs(List<DiscountStampReq> discountStampReqs) {
        this.discountStampReqs = discountStampReqs;
    }

    public String getUserAccountInfoID() {
        return userAccountInfoID;
    }

    public void setUserAccountInfoID(String userAccountInfoID) {
        this.userAccountInfoID = userAccountInfoID;
    }

    public String getORDECPaymentKindID() {
        return oRDECPaymentKindID;
    }

    public void setORDECPaymentKindID(String oRDECPaymentKindID) {
        this.oRDECPaymentKindID = oRDECPaymentKindID;
    }

    public String getORDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public void setORDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }

    public String getStoreNo() {
        return storeNo;
    }

    public void setStoreNo(String storeNo) {
        this.storeNo = storeNo;
    }

    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getFinalArrivalTime() {
        return finalArrivalTime;
    }

    public void setFinalArrivalTime(String finalArrivalTime) {
        this.finalArrivalTime = finalArrivalTime;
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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * These accessor names begin with a lowercase o, unlike the payment and delivery kind
     * accessors, so callers must use this exact spelling.
     */
    public String getoRDECInvoiceKindID() {
        return oRDECInvoiceKindID;
    }

    public void setoRDECInvoiceKindID(String oRDECInvoiceKindID) {
        this.oRDECInvoiceKindID = oRDECInvoiceKindID;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getTaxID() {
        return taxID;
    }

    public void setTaxID(String taxID) {
        this.taxID = taxID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getInvoiceAddr() {
        return invoiceAddr;
    }

    public void setInvoiceAddr(String invoiceAddr) {
        this.invoiceAddr = invoiceAddr;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    /**
     * Returns the pickup-source ID, which is parceled fourth, right after the delivery kind.
     */
    public String getORDPickupSourceID() {
        return oRDPickupSourceID;
    }

    public void setORDPickupSourceID(String ORDPickupSourceID) {
        this.oRDPickupSourceID = ORDPickupSourceID;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getPickUpStoreID() {
        return pickUpStoreID;
    }

    public void setPickUpStoreID(String pickUpStoreID) {
        this.pickUpStoreID = pickUpStoreID;
    }


}
