/*
 * Holds one transaction record as read from JSON by Gson. Each field is bound to the JSON key
 * given in its @SerializedName, and @Expose keeps the field in play when the Gson instance handles
 * only exposed fields. Every value stays as the raw string from the payload, including amounts,
 * quantities, dates and the cancel flag, so any parsing or formatting is left to the caller. The
 * class runs no checks, and its setters and getters just store and return the field.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionRecordV2Rep {
    /**
     * The amount is kept as text, so "12.50" in the JSON stays "12.50" here. A missing key leaves
     * the field null.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    /**
     * The quantity is a string too, so callers must parse it before doing any arithmetic.
     */
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;
    @SerializedName("CustomizenName")
    @Expose
    private String customizenName;
    /**
     * The JSON keys for this ID and the transaction detail ID contain underscores that the Java
     * names drop. Only the key string has to match the payload.
     */
    @SerializedName("TRA_Transaction_ID")
    @Expose
    private String tRATransactionID;
    /**
     * The end, create and start dates are kept exactly as sent, with no date parsing or time zone
     * handling here.
     */
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    @SerializedName("TraSerialNumber")
    @Expose
    private String traSerialNumber;
    @SerializedName("Cellphone")
    @Expose
    private String cellphone;
    /**
     * OperationRecordGroupV2Object has a field of the same name, and that field alone decides its
     * equality and hash code.
     */
    @SerializedName("GroupTransaction_ID")
    @Expose
    private String groupTransaction_ID;
    @SerializedName("TRA_TransactionDetail_ID")
    @Expose
    private String tRATransactionDetailID;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    @SerializedName("TransactionActionKindName")
    @Expose
    private String transactionActionKindName;
    @SerializedName("AccountTipContant")
    @Expose
    private String accountTipContant;
    @SerializedName("TraInfor")
    @Expose
    private String traInfor;
    @SerializedName("StoreUserName")
    @Expose
    private String storeUserName;
    @SerializedName("CancelTip")
    @Expose
    private String cancelTip;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    /**
     * The value is held as a string rather than a boolean, so callers must compare it against
     * whatever text the server sends. A null means the key was absent.
     */
    @SerializedName("IsCanCancel")
    @Expose
    private String isCanCancel;
    @SerializedName("StartDate")
    @Expose
    private String startDate;

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    public String getCustomizenName() {
        return customizenName;
    }

    public void setCustomizenName(String customizenName) {
        this.customizenName = customizenName;
    }

    /**
     * The accessor name keeps the field's lowercase t. Gson does not use accessors, so this name
     * only matters to Java callers.
     */
    public String gettRATransactionID() {
        return tRATransactionID;
    }

    public void settRATransactionID(String tRATransactionID) {
        this.tRATransactionID = tRATransactionID;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    public void setTraSerialNumber(String traSerialNumber) {
        this.traSerialNumber = traSerialNumber;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getGroupTransaction_ID() {
        return groupTransaction_ID;
    }

    public void setGroupTransaction_ID(String groupTransaction_ID) {
        this.groupTransaction_ID = groupTransaction_ID;
    }

    public String gettRATransactionDetailID() {
        return tRATransactionDetailID;
    }

    public void settRATransactionDetailID(String tRATransactionDetailID) {
        this.tRATransactionDetailID = tRATransactionDetailID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTransactionActionKindName() {
        return transactionActionKindName;
    }

    public void setTransactionActionKindName(String transactionActionKindName) {
        this.transactionActionKindName = transactionActionKindName;
    }

    public String getAccountTipContant() {
        return accountTipContant;
    }

    public void setAccountTipContant(String accountTipContant) {
        this.accountTipContant = accountTipContant;
    }

    public String getTraInfor() {
        return traInfor;
    }

    public void setTraInfor(String traInfor) {
        this.traInfor = traInfor;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public String getCancelTip() {
        return cancelTip;
    }

    public void setCancelTip(String cancelTip) {
        this.cancelTip = cancelTip;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getIsCanCancel() {
        return isCanCancel;
    }

    public void setIsCanCancel(String isCanCancel) {
        this.isCanCancel = isCanCancel;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
