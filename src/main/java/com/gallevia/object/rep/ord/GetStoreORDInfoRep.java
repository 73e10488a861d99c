/*
 * Holds one store order's details as received in JSON: Gson fills the fields through their
 * serialized key names, and the same object can be passed between Android components as a
 * Parcelable. Every scalar value, including amounts, flags, times and IDs, is kept as a String,
 * and each nested section is a list of another Parcelable rep type. writeToParcel and the Parcel
 * constructor form a pair that must handle fields in one shared order, and that order differs from
 * the declaration order. Most list getters create and store an empty list when their field is
 * null, so reading a list can change what a later writeToParcel emits.
 */
package com.gallevia.object.rep.ord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.rep.ordec.DeliveryCompanyRep;

import java.util.ArrayList;
import java.util.List;

/**
 * Each field starts as null, so any key missing from the JSON leaves its field null; only the list
 * getters guard against that, and the String getters pass null straight to the caller.
 */
public class GetStoreORDInfoRep implements Parcelable{
    /**
     * The JSON key differs from the Java name in case and underscores, for example ORD_Info_ID is
     * read into oRDInfoID. Renaming a Java field therefore leaves the JSON mapping intact as long
     * as this annotation stays, but the getters, setters and both Parcel methods name the field
     * directly.
     */
    @SerializedName("ReportReps")
    @Expose
    private List<ReportRep> reportReps = null;
    @SerializedName("GetORDInfoProductGroupReps")
    @Expose
    private List<GetORDInfoProductGroupRep> getORDInfoProductGroupReps = null;
    @SerializedName("ORDInfoUserDatas")
    @Expose
    private List<ORDInfoUserData> oRDInfoUserDatas = null;
    @SerializedName("ORDInfoDatas")
    @Expose
    private List<ORDInfoData> oRDInfoDatas = null;
    @SerializedName("ORDInfoDiscountCouponListReps")
    @Expose
    private List<ORDInfoDiscountCouponListRep> oRDInfoDiscountCouponListReps = null;
    @SerializedName("ORDInfoDiscountPointListReps")
    @Expose
    private List<ORDInfoDiscountPointListRep> oRDInfoDiscountPointListReps = null;
    @SerializedName("ORDInfoDiscountStampListReps")
    @Expose
    private List<ORDInfoDiscountStampListRep> oRDInfoDiscountStampListReps = null;
    /**
     * Unlike the other lists, oRDMsgReps and oRDMenuJsonDataReps are returned by their getters as
     * they are, so they stay null when the JSON omits them.
     */
    @SerializedName("ORDMsgReps")
    @Expose
    private List<ORDMsgRep> oRDMsgReps = null;
    @SerializedName("ORDMenuJsonDataReps")
    @Expose
    private List<ORDMenuJsonDataRep> oRDMenuJsonDataReps =null;
    /**
     * DeliveryCompanyRep comes from the ordec package. This list is the last item in the Parcel
     * layout, so a new field appended after it must go after it in both Parcel methods.
     */
    @SerializedName("DeliveryCompanyReps")
    @Expose
    private List<DeliveryCompanyRep> deliveryCompanyReps = null;
    @SerializedName("ORD_Info_ID")
    @Expose
    private String oRDInfoID;
    @SerializedName("ORDSerialNumber")
    @Expose
    private String oRDSerialNumber;
    @SerializedName("USR_AccountInfo_ID")
    @Expose
    private String uSRAccountInfoID;
    @SerializedName("RES_ReserveInfo_ID")
    @Expose
    private String rESReserveInfoID;
    @SerializedName("ORD_Kind_ID")
    @Expose
    private String oRDKindID;
    @SerializedName("ORD_Status_ID")
    @Expose
    private String oRDStatusID;
    @SerializedName("RES_StoreTable_IDs")
    @Expose
    private String rESStoreTableIDs;
    @SerializedName("PaymentKind")
    @Expose
    private String paymentKind;
    @SerializedName("IsPay")
    @Expose
    private String isPay;
    @SerializedName("MealTime")
    @Expose
    private String mealTime;
    @SerializedName("FinalMealTime")
    @Expose
    private String finalMealTime;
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
     * The shipping fee and the total are Strings, not numbers. Any arithmetic or formatting
     * happens in the caller, which must handle null and non-numeric text itself.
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
     * The Left and Right groups each hold a status ID, a status name and a change flag. In the
     * Parcel they are written as one run, left group first and then right, in the same field order
     * as declared here.
     */
    @SerializedName("LeftORD_Status_ID")
    @Expose
    private String leftORDStatusID;
    @SerializedName("LeftORDStatusName")
    @Expose
    private String leftORDStatusName;
    @SerializedName("LeftIsChangeFinalMealTime")
    @Expose
    private String leftIsChangeFinalMealTime;
    @SerializedName("RightORD_Status_ID")
    @Expose
    private String rightORDStatusID;
    @SerializedName("RightORDStatusName")
    @Expose
    private String rightORDStatusName;
    @SerializedName("RightIsChangeFinalMealTime")
    @Expose
    private String rightIsChangeFinalMealTime;
    /**
     * Each money line has an icon title and a plain title next to the value fields. They travel in
     * the Parcel right after the Left and Right groups.
     */
    @SerializedName("IconTotalCashTitle")
    @Expose
    private String iconTotalCashTitle;
    @SerializedName("TotalCashTitle")
    @Expose
    private String totalCashTitle;
    @SerializedName("IconShippingFeeTitle")
    @Expose
    private String iconShippingFeeTitle;
    @SerializedName("ShippingFeeTitle")
    @Expose
    private String shippingFeeTitle;
    @SerializedName("ORDInfoUserDataTitle")
    @Expose
    private String oRDInfoUserDataTitle;
    @SerializedName("ORDInfoDataTitle")
    @Expose
    private String oRDInfoDataTitle;
    @SerializedName("IsCanEditUserInfo")
    @Expose
    private String isCanEditUserInfo;
    @SerializedName("ORDInfoDiscountCouponTitle")
    @Expose
    private String oRDInfoDiscountCouponTitle;
    @SerializedName("ORDMsgTitle")
    @Expose
    private String oRDMsgTitle;
    /**
     * The invoice fields form one run in the Parcel, between the menu JSON list and the delivery
     * company list. Moving any of them means changing both Parcel methods the same way.
     */
    @SerializedName("ORD_InvoiceKind_ID")
    @Expose
    private String oRDInvoiceKindID;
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

    /**
     * Rebuilds an instance by reading values back in exactly the order writeToParcel wrote them. A
     * Parcel stores no field names, so a mismatch does not fail cleanly. For example, swapping the
     * reads of oRDInfoID and oRDSerialNumber silently swaps the two values, and shifting a list
     * read onto a String slot reads a length from the wrong bytes.
     */
    protected GetStoreORDInfoRep(Parcel in) {
        oRDInfoID = in.readString();
        oRDSerialNumber = in.readString();
        uSRAccountInfoID = in.readString();
        rESReserveInfoID = in.readString();
        oRDKindID = in.readString();
        oRDStatusID = in.readString();
        rESStoreTableIDs = in.readString();
        paymentKind = in.readString();
        isPay = in.readString();
        mealTime = in.readString();
        finalMealTime = in.readString();
        name = in.readString();
        phone = in.readString();
        gender = in.readString();
        address = in.readString();
        email = in.readString();
        shippingFee = in.readString();
        totalCash = in.readString();
        note = in.readString();
        leftORDStatusID = in.readString();
        leftORDStatusName = in.readString();
        leftIsChangeFinalMealTime = in.readString();
        rightORDStatusID = in.readString();
        rightORDStatusName = in.readString();
        rightIsChangeFinalMealTime = in.readString();
        iconTotalCashTitle = in.readString();
        totalCashTitle = in.readString();
        iconShippingFeeTitle = in.readString();
        shippingFeeTitle = in.readString();
        // createTypedArrayList returns null when the writer passed a null list, which is stored as
        // a length of -1. Otherwise it returns a new ArrayList whose elements are built by
        // ReportRep.CREATOR, so each element type's own read and write order must also agree.
        reportReps = in.createTypedArrayList(ReportRep.CREATOR);
        getORDInfoProductGroupReps = in.createTypedArrayList(GetORDInfoProductGroupRep.CREATOR);
        // Titles are interleaved with their lists here, not grouped as declared: the user data
        // title comes before the user data list, and the same holds for the order info and message
        // titles.
        oRDInfoUserDataTitle = in.readString();
        oRDInfoUserDatas = in.createTypedArrayList(ORDInfoUserData.CREATOR);
        oRDInfoDataTitle = in.readString();
        oRDInfoDatas = in.createTypedArrayList(ORDInfoData.CREATOR);
        isCanEditUserInfo = in.readString();
        oRDInfoDiscountCouponTitle = in.readString();
        oRDInfoDiscountCouponListReps = in.createTypedArrayList(ORDInfoDiscountCouponListRep.CREATOR);
        oRDInfoDiscountPointListReps = in.createTypedArrayList(ORDInfoDiscountPointListRep.CREATOR);
        oRDInfoDiscountStampListReps = in.createTypedArrayList(ORDInfoDiscountStampListRep.CREATOR);
        oRDMsgTitle = in.readString();
        oRDMsgReps = in.createTypedArrayList(ORDMsgRep.CREATOR);
        oRDMenuJsonDataReps = in.createTypedArrayList(ORDMenuJsonDataRep.CREATOR);
        // The invoice run starts here and mirrors the eight writeString calls near the end of
        // writeToParcel.
        oRDInvoiceKindID = in.readString();
        invoiceKindName = in.readString();
        barCode = in.readString();
        taxID = in.readString();
        invoiceCompanyName = in.readString();
        invoiceName = in.readString();
        invoiceAddr = in.readString();
        invoiceEmail = in.readString();
        // This is the final read and matches the final write. Adding a field at the end of both
        // methods keeps older reads aligned only if both sides change together.
        deliveryCompanyReps = in.createTypedArrayList(DeliveryCompanyRep.CREATOR);
    }

    /**
     * Gson can build the object through this public no-argument constructor before it assigns
     * fields, so any key absent from the JSON keeps its null default.
     */
    public GetStoreORDInfoRep() {
    }

    /**
     * Android's unparceling looks up this static field by the name CREATOR, so it must stay
     * public, static and named exactly this for the class to be read back from a Parcel.
     */
    public static final Creator<GetStoreORDInfoRep> CREATOR = new Creator<GetStoreORDInfoRep>() {
        @Override
        public GetStoreORDInfoRep createFromParcel(Parcel in) {
            return new GetStoreORDInfoRep(in);
        }

        @Override
        public GetStoreORDInfoRep[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // in afterwards.
            return new GetStoreORDInfoRep[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getBarCode() {
        return barCode;
    }

    /**
     * Returns the live field, not a copy, so adding to the result changes this object. When the
     * field is null, an empty ArrayList is stored first. For example, if JSON without
     * DeliveryCompanyReps leaves the field null, one call here sets it to an empty list. A later
     * writeToParcel then writes a size of 0 instead of -1, and the unparceled copy holds an empty
     * list instead of null.
     */
    public List<DeliveryCompanyRep> getDeliveryCompanyReps() {
        if (deliveryCompanyReps == null) {
            deliveryCompanyReps = new ArrayList<>();
        }
        return deliveryCompanyReps;
    }

    public String getEmail() {
        return email;
    }

    public String getFinalMealTime() {
        return finalMealTime;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Uses the same lazy creation as getDeliveryCompanyReps, so the first call on a null field
     * replaces it with an empty list, and later calls return that same instance.
     */
    public List<GetORDInfoProductGroupRep> getGetORDInfoProductGroupReps() {
        if (getORDInfoProductGroupReps == null) {
            getORDInfoProductGroupReps = new ArrayList<>();
        }
        return getORDInfoProductGroupReps;
    }

    public String getIconShippingFeeTitle() {
        return iconShippingFeeTitle;
    }

    public String getIconTotalCashTitle() {
        return iconTotalCashTitle;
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

    public String getIsPay() {
        return isPay;
    }

    public String getLeftIsChangeFinalMealTime() {
        return leftIsChangeFinalMealTime;
    }

    public String getLeftORDStatusID() {
        return leftORDStatusID;
    }

    public String getLeftORDStatusName() {
        return leftORDStatusName;
    }

    public String getMealTime() {
        return mealTime;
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

    public String getORDKindID() {
        return oRDKindID;
    }

    public String getORDSerialNumber() {
        return oRDSerialNumber;
    }

    public String getORDStatusID() {
        return oRDStatusID;
    }

    public String getPaymentKind() {
        return paymentKind;
    }

    public String getPhone() {
        return phone;
    }

    public String getRESReserveInfoID() {
        return rESReserveInfoID;
    }

    public String getRESStoreTableIDs() {
        return rESStoreTableIDs;
    }

    /**
     * Also lazy, so after this getter runs the report list is never null again unless
     * setReportReps(null) is called.
     */
    public List<ReportRep> getReportReps() {
        if (reportReps == null) {
            reportReps = new ArrayList<>();
        }
        return reportReps;
    }

    public String getRightIsChangeFinalMealTime() {
        return rightIsChangeFinalMealTime;
    }

    public String getRightORDStatusID() {
        return rightORDStatusID;
    }

    public String getRightORDStatusName() {
        return rightORDStatusName;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getShippingFeeTitle() {
        return shippingFeeTitle;
    }

    public String getTaxID() {
        return taxID;
    }

    public String getTotalCash() {
        return totalCash;
    }

    public String getTotalCashTitle() {
        return totalCashTitle;
    }

    public String getUSRAccountInfoID() {
        return uSRAccountInfoID;
    }

    public String getoRDInfoDataTitle() {
        return oRDInfoDataTitle;
    }

    /**
     * Lazy like the other list getters, so callers can iterate the result without a null check.
     */
    public List<ORDInfoData> getoRDInfoDatas() {
        if (oRDInfoDatas == null) {
            oRDInfoDatas = new ArrayList<>();
        }
        return oRDInfoDatas;
    }

    public List<ORDInfoDiscountCouponListRep> getoRDInfoDiscountCouponListReps() {
        if (oRDInfoDiscountCouponListReps == null) {
            oRDInfoDiscountCouponListReps = new ArrayList<>();
        }
        return oRDInfoDiscountCouponListReps;
    }

    public String getoRDInfoDiscountCouponTitle() {
        return oRDInfoDiscountCouponTitle;
    }

    public List<ORDInfoDiscountPointListRep> getoRDInfoDiscountPointListReps() {
        if (oRDInfoDiscountPointListReps == null) {
            oRDInfoDiscountPointListReps = new ArrayList<>();
        }
        return oRDInfoDiscountPointListReps;
    }

    /**
     * Follows the same pattern as the coupon and point list getters, so all three discount lists
     * are non-null once they have been read.
     */
    public List<ORDInfoDiscountStampListRep> getoRDInfoDiscountStampListReps() {
        if (oRDInfoDiscountStampListReps == null) {
            oRDInfoDiscountStampListReps=new ArrayList<>();
        }
        return oRDInfoDiscountStampListReps;
    }

    public String getoRDInfoUserDataTitle() {
        return oRDInfoUserDataTitle;
    }

    public List<ORDInfoUserData> getoRDInfoUserDatas() {
        if (oRDInfoUserDatas == null) {
            oRDInfoUserDatas = new ArrayList<>();
        }
        return oRDInfoUserDatas;
    }

    public String getoRDInvoiceKindID() {
        return oRDInvoiceKindID;
    }

    /**
     * Unlike most list getters, this returns the field as it stands, so the result is null
     * whenever the JSON or Parcel supplied none, and callers must check before iterating.
     */
    public List<ORDMenuJsonDataRep> getoRDMenuJsonDataReps() {
        return oRDMenuJsonDataReps;
    }


    /**
     * Like getoRDMenuJsonDataReps, this has no lazy creation, so a missing ORDMsgReps key reaches
     * the caller as null.
     */
    public List<ORDMsgRep> getoRDMsgReps() {
        return oRDMsgReps;
    }

    public String getoRDMsgTitle() {
        return oRDMsgTitle;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * Stores the given reference as it is, with no copy and no null check. Passing null is
     * allowed, and the next getDeliveryCompanyReps call will then replace it with an empty list.
     */
    public void setDeliveryCompanyReps(List<DeliveryCompanyRep> deliveryCompanyReps) {
        this.deliveryCompanyReps = deliveryCompanyReps;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFinalMealTime(String finalMealTime) {
        this.finalMealTime = finalMealTime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGetORDInfoProductGroupReps(List<GetORDInfoProductGroupRep> getORDInfoProductGroupReps) {
        this.getORDInfoProductGroupReps = getORDInfoProductGroupReps;
    }

    public void setIconShippingFeeTitle(String iconShippingFeeTitle) {
        this.iconShippingFeeTitle = iconShippingFeeTitle;
    }

    public void setIconTotalCashTitle(String iconTotalCashTitle) {
        this.iconTotalCashTitle = iconTotalCashTitle;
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

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setLeftIsChangeFinalMealTime(String leftIsChangeFinalMealTime) {
        this.leftIsChangeFinalMealTime = leftIsChangeFinalMealTime;
    }

    public void setLeftORDStatusID(String leftORDStatusID) {
        this.leftORDStatusID = leftORDStatusID;
    }

    public void setLeftORDStatusName(String leftORDStatusName) {
        this.leftORDStatusName = leftORDStatusName;
    }

    public void setMealTime(String mealTime) {
        this.mealTime = mealTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * The parameter names start with capitals, but each of these setters assigns the
     * lowercase-prefixed field that the matching getter reads.
     */
    public void setORDInfoID(String ORDInfoID) {
        this.oRDInfoID = ORDInfoID;
    }

    public void setORDKindID(String ORDKindID) {
        this.oRDKindID = ORDKindID;
    }

    public void setORDSerialNumber(String ORDSerialNumber) {
        this.oRDSerialNumber = ORDSerialNumber;
    }

    public void setORDStatusID(String ORDStatusID) {
        this.oRDStatusID = ORDStatusID;
    }

    public void setPaymentKind(String paymentKind) {
        this.paymentKind = paymentKind;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRESReserveInfoID(String RESReserveInfoID) {
        this.rESReserveInfoID = RESReserveInfoID;
    }

    public void setRESStoreTableIDs(String RESStoreTableIDs) {
        this.rESStoreTableIDs = RESStoreTableIDs;
    }

    /**
     * Passing null here resets the field, and getReportReps will then create a fresh empty list in
     * its place.
     */
    public void setReportReps(List<ReportRep> reportReps) {
        this.reportReps = reportReps;
    }

    public void setRightIsChangeFinalMealTime(String rightIsChangeFinalMealTime) {
        this.rightIsChangeFinalMealTime = rightIsChangeFinalMealTime;
    }

    public void setRightORDStatusID(String rightORDStatusID) {
        this.rightORDStatusID = rightORDStatusID;
    }

    public void setRightORDStatusName(String rightORDStatusName) {
        this.rightORDStatusName = rightORDStatusName;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public void setShippingFeeTitle(String shippingFeeTitle) {
        this.shippingFeeTitle = shippingFeeTitle;
    }

    public void setTaxID(String taxID) {
        this.taxID = taxID;
    }

    public void setTotalCash(String totalCash) {
        this.totalCash = totalCash;
    }

    public void setTotalCashTitle(String totalCashTitle) {
        this.totalCashTitle = totalCashTitle;
    }

    public void setUSRAccountInfoID(String USRAccountInfoID) {
        this.uSRAccountInfoID = USRAccountInfoID;
    }

    public void setoRDInfoDataTitle(String oRDInfoDataTitle) {
        this.oRDInfoDataTitle = oRDInfoDataTitle;
    }

    public void setoRDInfoDatas(List<ORDInfoData> oRDInfoDatas) {
        this.oRDInfoDatas = oRDInfoDatas;
    }

    public void setoRDInfoDiscountCouponListReps(List<ORDInfoDiscountCouponListRep> oRDInfoDiscountCouponListReps) {
        this.oRDInfoDiscountCouponListReps = oRDInfoDiscountCouponListReps;
    }

    public void setoRDInfoDiscountCouponTitle(String oRDInfoDiscountCouponTitle) {
        this.oRDInfoDiscountCouponTitle = oRDInfoDiscountCouponTitle;
    }

    public void setoRDInfoDiscountPointListReps(List<ORDInfoDiscountPointListRep> oRDInfoDiscountPointListReps) {
        this.oRDInfoDiscountPointListReps = oRDInfoDiscountPointListReps;
    }

    public void setoRDInfoDiscountStampListReps(List<ORDInfoDiscountStampListRep> oRDInfoDiscountStampListReps) {
        this.oRDInfoDiscountStampListReps = oRDInfoDiscountStampListReps;
    }

    public void setoRDInfoUserDataTitle(String oRDInfoUserDataTitle) {
        this.oRDInfoUserDataTitle = oRDInfoUserDataTitle;
    }

    public void setoRDInfoUserDatas(List<ORDInfoUserData> oRDInfoUserDatas) {
        this.oRDInfoUserDatas = oRDInfoUserDatas;
    }

    public void setoRDInvoiceKindID(String oRDInvoiceKindID) {
        this.oRDInvoiceKindID = oRDInvoiceKindID;
    }

    /**
     * A null passed here stays null, because getoRDMenuJsonDataReps never replaces it.
     */
    public void setoRDMenuJsonDataReps(List<ORDMenuJsonDataRep> oRDMenuJsonDataReps) {
        this.oRDMenuJsonDataReps = oRDMenuJsonDataReps;
    }

    /**
     * Like the menu JSON setter, a null here is returned unchanged by getoRDMsgReps and is written
     * to a Parcel as a null list.
     */
    public void setoRDMsgReps(List<ORDMsgRep> oRDMsgReps) {
        this.oRDMsgReps = oRDMsgReps;
    }

    public void setoRDMsgTitle(String oRDMsgTitle) {
        this.oRDMsgTitle = oRDMsgTitle;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened form contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(oRDInfoID);
        dest.writeString(oRDSerialNumber);
        dest.writeString(uSRAccountInfoID);
        dest.writeString(rESReserveInfoID);
        dest.writeString(oRDKindID);
        dest.writeString(oRDStatusID);
        dest.writeString(rESStoreTableIDs);
        dest.writeString(paymentKind);
        dest.writeString(isPay);
        dest.writeString(mealTime);
        dest.writeString(finalMealTime);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(gender);
        dest.writeString(address);
        dest.writeString(email);
        dest.writeString(shippingFee);
        dest.writeString(totalCash);
        dest.writeString(note);
        dest.writeString(leftORDStatusID);
        dest.writeString(leftORDStatusName);
        dest.writeString(leftIsChangeFinalMealTime);
        dest.writeString(rightORDStatusID);
        dest.writeString(rightORDStatusName);
        dest.writeString(rightIsChangeFinalMealTime);
        dest.writeString(iconTotalCashTitle);
        dest.writeString(totalCashTitle);
        dest.writeString(iconShippingFeeTitle);
        dest.writeString(shippingFeeTitle);
        // writeTypedList writes a null list as a length of -1 and a non-null list as its size
        // followed by each element's own parcel data. A list that a lazy getter has already
        // replaced is therefore written as size 0 rather than -1.
        dest.writeTypedList(reportReps);
        dest.writeTypedList(getORDInfoProductGroupReps);
        dest.writeString(oRDInfoUserDataTitle);
        dest.writeTypedList(oRDInfoUserDatas);
        dest.writeString(oRDInfoDataTitle);
        dest.writeTypedList(oRDInfoDatas);
        // isCanEditUserInfo sits between the order info list and the coupon title in this layout,
        // which is not where it is declared. The constructor reads it at the same point.
        dest.writeString(isCanEditUserInfo);
        dest.writeString(oRDInfoDiscountCouponTitle);
        dest.writeTypedList(oRDInfoDiscountCouponListReps);
        dest.writeTypedList(oRDInfoDiscountPointListReps);
        dest.writeTypedList(oRDInfoDiscountStampListReps);
        dest.writeString(oRDMsgTitle);
        dest.writeTypedList(oRDMsgReps);
        // The message and menu JSON lists have no lazy getters, so a null here round-trips as
        // null, while the other lists may already have become empty.
        dest.writeTypedList(oRDMenuJsonDataReps);
        dest.writeString(oRDInvoiceKindID);
        dest.writeString(invoiceKindName);
        dest.writeString(barCode);
        dest.writeString(taxID);
        dest.writeString(invoiceCompanyName);
        dest.writeString(invoiceName);
        dest.writeString(invoiceAddr);
        dest.writeString(invoiceEmail);
        // This is the last value written. The constructor's final read of deliveryCompanyReps
        // depends on it staying in this position.
        dest.writeTypedList(deliveryCompanyReps);
    }
}
