/*
 * Maps one store e-coupon transaction record from JSON, with Gson filling eighteen String fields
 * by their serialized names and plain getters and setters exposing them. Unlike RedeemECouponRep
 * it is not Parcelable and declares no constructor, so Gson and callers use the implicit
 * no-argument one. OperationECouponRecordGroupObject collects instances through
 * addTransactionRecordRep, but it compares groups by its own tRAETransactionID and never by this
 * class's fields.
 */
package com.gallevia.object.ecoupon;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreECouponTransactionRecordRep {

    /**
     * Several field names differ from their JSON keys, for example accountTipContant,
     * customizenName and ticketSernum with Ticket_Sernum. The serialized name decides which key is
     * read, so renaming a field leaves the mapping intact, while changing an annotation breaks it.
     */
    @SerializedName("AccountTipContant")
    @Expose
    private String accountTipContant;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * createDate, startDate and endDate are stored as the raw JSON strings; no date format is
     * applied or checked.
     */
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("CustomizenName")
    @Expose
    private String customizenName;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * Kept as a String rather than a boolean, so the JSON text is stored unconverted and any check
     * against it is a string comparison.
     */
    @SerializedName("IsCanCancel")
    @Expose
    private String isCanCancel;
    /**
     * The key here is Redeem_Price with an underscore, while RedeemECouponRep reads RedeemPrice,
     * so the two classes do not read this value from the same JSON key.
     */
    @SerializedName("Redeem_Price")
    @Expose
    private String redeemPrice;
    @SerializedName("StartDate")
    @Expose
    private String startDate;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("StoreUserName")
    @Expose
    private String storeUserName;
    /**
     * TRA_ETransactionDetail_ID and TRA_ETransaction_ID map to separate fields; setting one leaves
     * the other untouched.
     */
    @SerializedName("TRA_ETransactionDetail_ID")
    @Expose
    private String tRAETransactionDetailID;
    @SerializedName("TRA_ETransaction_ID")
    @Expose
    private String tRAETransactionID;
    @SerializedName("Ticket_Sernum")
    @Expose
    private String ticketSernum;
    @SerializedName("TraInfor")
    @Expose
    private String traInfor;
    /**
     * Like every other value here, the quantity is a String; no numeric parsing happens in this
     * class.
     */
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;
    @SerializedName("TraSerialNumber")
    @Expose
    private String traSerialNumber;
    @SerializedName("TransactionActionKindName")
    @Expose
    private String transactionActionKindName;
    @SerializedName("TransactionActionTypeName")
    @Expose
    private String transactionActionTypeName;

    public String getAccountTipContant() {
        return accountTipContant;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCustomizenName() {
        return customizenName;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getIsCanCancel() {
        return isCanCancel;
    }

    public String getRedeemPrice() {
        return redeemPrice;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public String getTRAETransactionDetailID() {
        return tRAETransactionDetailID;
    }

    public String getTRAETransactionID() {
        return tRAETransactionID;
    }

    public String getTicketSernum() {
        return ticketSernum;
    }

    public String getTraInfor() {
        return traInfor;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    public String getTransactionActionKindName() {
        return transactionActionKindName;
    }

    public String getTransactionActionTypeName() {
        return transactionActionTypeName;
    }

    public void setAccountTipContant(String accountTipContant) {
        this.accountTipContant = accountTipContant;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCustomizenName(String customizenName) {
        this.customizenName = customizenName;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsCanCancel(String isCanCancel) {
        this.isCanCancel = isCanCancel;
    }

    public void setRedeemPrice(String redeemPrice) {
        this.redeemPrice = redeemPrice;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    /**
     * The parameter here and in setTRAETransactionID is capitalised, but the assignment goes
     * through this. to the lowercase field, so the field is set as expected.
     */
    public void setTRAETransactionDetailID(String TRAETransactionDetailID) {
        this.tRAETransactionDetailID = TRAETransactionDetailID;
    }

    public void setTRAETransactionID(String TRAETransactionID) {
        this.tRAETransactionID = TRAETransactionID;
    }

    public void setTicketSernum(String ticketSernum) {
        this.ticketSernum = ticketSernum;
    }

    public void setTraInfor(String traInfor) {
        this.traInfor = traInfor;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    public void setTraSerialNumber(String traSerialNumber) {
        this.traSerialNumber = traSerialNumber;
    }

    public void setTransactionActionKindName(String transactionActionKindName) {
        this.transactionActionKindName = transactionActionKindName;
    }

    public void setTransactionActionTypeName(String transactionActionTypeName) {
        this.transactionActionTypeName = transactionActionTypeName;
    }
}
