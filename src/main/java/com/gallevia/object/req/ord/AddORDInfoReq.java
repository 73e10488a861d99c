/*
 * Parcelable request for creating one order: the store and company IDs, user and reservation IDs,
 * order kind, table IDs, payment fields, meal time, contact details, a note, and the list of
 * ordered products with their attach items. It is the top of a three-level tree, AddORDInfoReq to
 * AddORDInfoProductMapReq to AddORDInfoAttachItemMapReq, and writeToParcel and the Parcel
 * constructor walk that tree in the same fixed field order. Fifteen string fields and the product
 * list carry @Expose with explicit JSON keys. The final meal time and the seven invoice-related
 * fields carry no annotations, so a Gson built to require @Expose leaves them out of the JSON
 * while the parcel still keeps them.
 */
package com.gallevia.object.req.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddORDInfoReq implements Parcelable {
    /**
     * Reads 24 values in the exact order writeToParcel writes them; the product list sits between
     * note and finalMealTime, and moving any read shifts all values after it.
     */
    protected AddORDInfoReq(Parcel in) {
        oRGCompanyID = in.readString();
        oRGStoreID = in.readString();
        userAccountInfoID = in.readString();
        rESReserveInfoID = in.readString();
        oRDKindID = in.readString();
        rESStoreTableIDs = in.readString();
        paymentKind = in.readString();
        isPay = in.readString();
        mealTime = in.readString();
        name = in.readString();
        phone = in.readString();
        gender = in.readString();
        address = in.readString();
        email = in.readString();
        note = in.readString();
        // Rebuilds each product, and through it each product's attach items, with the nested
        // CREATOR objects; a null list written earlier comes back as null.
        addORDInfoProductMapReqs = in.createTypedArrayList(AddORDInfoProductMapReq.CREATOR);
        finalMealTime = in.readString();
        oRDInvoiceKindID = in.readString();
        barCode = in.readString();
        taxID = in.readString();
        companyName = in.readString();
        invoiceName = in.readString();
        invoiceAddr = in.readString();
        invoiceEmail = in.readString();
    }

    public AddORDInfoReq() {
    }

    /**
     * Lets Android recreate the whole order, including nested products, from a Parcel such as one
     * carried in an Intent or Bundle.
     */
    public static final Creator<AddORDInfoReq> CREATOR = new Creator<AddORDInfoReq>() {
        @Override
        public AddORDInfoReq createFromParcel(Parcel in) {
            return new AddORDInfoReq(in);
        }

        @Override
        public AddORDInfoReq[] newArray(int size) {
            return new AddORDInfoReq[size];
        }
    };

    @Expose
    @SerializedName("ORG_Company_ID")
    private String oRGCompanyID;

    @Expose
    @SerializedName("ORG_Store_ID")
    private String oRGStoreID;

    @Expose
    @SerializedName("UserAccountInfoID")
    private String userAccountInfoID;

    @Expose
    @SerializedName("RES_ReserveInfo_ID")
    private String rESReserveInfoID;

    @Expose
    @SerializedName("ORD_Kind_ID")
    private String oRDKindID;

    /**
     * Holds every table ID in one string rather than a list, so any joining or splitting happens
     * outside this class.
     */
    @Expose
    @SerializedName("RES_StoreTable_IDs")
    private String rESStoreTableIDs;

    @Expose
    @SerializedName("PaymentKind")
    private String paymentKind;

    /**
     * Stored as a string, not a boolean, so its accepted values are set by the caller and the JSON
     * consumer.
     */
    @Expose
    @SerializedName("IsPay")
    private String isPay;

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
    @SerializedName("Email")
    private String email;

    @Expose
    @SerializedName("Note")
    private String note;

    @Expose
    @SerializedName("AddORDInfoProductMapReqs")
    private List<AddORDInfoProductMapReq> addORDInfoProductMapReqs = null;

    private String finalMealTime;

    private String oRDInvoiceKindID;

    private String barCode;

    private String taxID;

    private String companyName;

    private String invoiceName;

    private String invoiceAddr;

    private String invoiceEmail;

    public String getORGCompanyID() {
        return oRGCompanyID;
    }

    public String getORGStoreID() {
        return oRGStoreID;
    }

    public String getUserAccountInfoID() {
        return userAccountInfoID;
    }

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    public String getORDKindID() {
        return oRDKindID;
    }

    public String getRESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public String getIsPay() {
        return isPay;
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

    public String getEmail() {
        return email;
    }

    public String getNote() {
        return note;
    }

    /**
     * Setter parameters are capitalized while the fields start lowercase; each setter only
     * assigns, with no checks.
     */
    public void setORGCompanyID(String ORGCompanyID) {
        this.oRGCompanyID = ORGCompanyID;
    }

    public void setORGStoreID(String ORGStoreID) {
        this.oRGStoreID = ORGStoreID;
    }

    public void setUserAccountInfoID(String UserAccountInfoID) {
        this.userAccountInfoID = UserAccountInfoID;
    }

    public void setRESReserveInfoID(String RESReserveInfoID) {
        this.rESReserveInfoID = RESReserveInfoID;
    }

    public void setORDKindID(String ORDKindID) {
        this.oRDKindID = ORDKindID;
    }

    public void setRESStoreTableIDs(String RESStoreTableIDs) {
        this.rESStoreTableIDs = RESStoreTableIDs;
    }

    public void setPaymentKind(String PaymentKind) {
        this.paymentKind = PaymentKind;
    }

    public void setIsPay(String IsPay) {
        this.isPay = IsPay;
    }

    public void setMealTime(String MealTime) {
        this.mealTime = MealTime;
    }

    public void setName(String Name) {
        this.name = Name;
    }

    public void setPhone(String Phone) {
        this.phone = Phone;
    }

    public void setGender(String Gender) {
        this.gender = Gender;
    }

    public void setAddress(String Address) {
        this.address = Address;
    }

    public void setEmail(String Email) {
        this.email = Email;
    }

    public void setNote(String Note) {
        this.note = Note;
    }

    /**
     * Creates an empty ArrayList when the field is null and keeps it, so products added to the
     * returned list are part of this request.
     */
    public List<AddORDInfoProductMapReq> getAddORDInfoProductMapReqs() {
        if (addORDInfoProductMapReqs==null) addORDInfoProductMapReqs = new ArrayList<>();
        return addORDInfoProductMapReqs;
    }

    /**
     * Replaces the product list outright; passing null makes the next getter call create a fresh
     * empty list.
     */
    public void setAddORDInfoProductMapReqs(List<AddORDInfoProductMapReq> addORDInfoProductMapReqs) {
        this.addORDInfoProductMapReqs = addORDInfoProductMapReqs;
    }

    /**
     * Kept next to mealTime but separate from it; nothing in this class copies one into the other.
     */
    public void setFinalMealTime(String finalMealTime) {
        this.finalMealTime = finalMealTime;
    }

    public String getFinalMealTime() {
        return finalMealTime;
    }

    /**
     * The invoice fields below are plain setters and getters with no checks on how they combine.
     */
    public void setoRDInvoiceKindID(String oRDInvoiceKindID) {
        this.oRDInvoiceKindID = oRDInvoiceKindID;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setTaxID(String taxID) {
        this.taxID = taxID;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public void setInvoiceAddr(String invoiceAddr) {
        this.invoiceAddr = invoiceAddr;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public String getoRDInvoiceKindID() {
        return oRDInvoiceKindID;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getTaxID() {
        return taxID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getInvoiceAddr() {
        return invoiceAddr;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(oRGCompanyID);
        parcel.writeString(oRGStoreID);
        parcel.writeString(userAccountInfoID);
        parcel.writeString(rESReserveInfoID);
        parcel.writeString(oRDKindID);
        parcel.writeString(rESStoreTableIDs);
        parcel.writeString(paymentKind);
        parcel.writeString(isPay);
        parcel.writeString(mealTime);
        parcel.writeString(name);
        parcel.writeString(phone);
        parcel.writeString(gender);
        parcel.writeString(address);
        parcel.writeString(email);
        parcel.writeString(note);
        // Writes each product through its own writeToParcel, which in turn writes its attach
        // items.
        parcel.writeTypedList(addORDInfoProductMapReqs);
        parcel.writeString(finalMealTime);
        parcel.writeString(oRDInvoiceKindID);
        parcel.writeString(barCode);
        parcel.writeString(taxID);
        parcel.writeString(companyName);
        parcel.writeString(invoiceName);
        parcel.writeString(invoiceAddr);
        parcel.writeString(invoiceEmail);
    }
}
