/*
 * Gson-mapped transaction record that holds all nineteen fields as strings. They cover the
 * transaction and detail IDs, serial number, parties, store, dates, cash and quantity, and cancel
 * and tip texts. Every field is marked @Expose and bound to a JSON key by @SerializedName, so the
 * JSON keys, not the Java names, decide what is parsed. The class has no logic beyond getters and
 * setters that assign or return one field each.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionRecordRep {

    /**
     * The key "AccountTipContant" must match the server's spelling exactly, because Gson binds by
     * this string and a respelled key would leave the field null.
     */
    @SerializedName("AccountTipContant")
    @Expose
    private String accountTipContant;
    @SerializedName("CancelTip")
    @Expose
    private String cancelTip;
    /**
     * Cash is text, so amounts must be parsed before arithmetic, and a missing key leaves null,
     * not zero.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;
    @SerializedName("Cellphone")
    @Expose
    private String cellphone;
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("CreateDate")
    @Expose
    private String createDate;
    /**
     * The key "CustomizenName" is matched exactly as written, and the field keeps the same
     * spelling.
     */
    @SerializedName("CustomizenName")
    @Expose
    private String customizenName;
    @SerializedName("EndDate")
    @Expose
    private String endDate;
    /**
     * isCanCancel is a String, not a boolean, so callers compare its text to decide whether
     * cancelling is allowed.
     */
    @SerializedName("IsCanCancel")
    @Expose
    private String isCanCancel;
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
     * The transaction ID and the detail ID are separate keys, so one transaction ID can appear
     * with different detail IDs.
     */
    @SerializedName("TRA_Transaction_ID")
    @Expose
    private String tRATransactionID;
    @SerializedName("TRA_TransactionDetail_ID")
    @Expose
    private String tRATransactionDetailID;
    @SerializedName("TraInfor")
    @Expose
    private String traInfor;
    @SerializedName("TraQuantity")
    @Expose
    private String traQuantity;
    @SerializedName("TraSerialNumber")
    @Expose
    private String traSerialNumber;
    @SerializedName("TransactionActionKindName")
    @Expose
    private String transactionActionKindName;
    @SerializedName("UserName")
    @Expose
    private String userName;

    public String getAccountTipContant() {
        return accountTipContant;
    }

    public void setAccountTipContant(String accountTipContant) {
        this.accountTipContant = accountTipContant;
    }

    public String getCancelTip() {
        return cancelTip;
    }

    public void setCancelTip(String cancelTip) {
        this.cancelTip = cancelTip;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCustomizenName() {
        return customizenName;
    }

    public void setCustomizenName(String customizenName) {
        this.customizenName = customizenName;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    /**
     * The accessor names begin with "gett" and "sett" followed by the field name. Callers must use
     * these exact names, and Gson does not need them because it works on fields.
     */
    public String gettRATransactionID() {
        return tRATransactionID;
    }

    public void settRATransactionID(String tRATransactionID) {
        this.tRATransactionID = tRATransactionID;
    }

    public String gettRATransactionDetailID() {
        return tRATransactionDetailID;
    }

    public void settRATransactionDetailID(String tRATransactionDetailID) {
        this.tRATransactionDetailID = tRATransactionDetailID;
    }

    public String getTraInfor() {
        return traInfor;
    }

    public void setTraInfor(String traInfor) {
        this.traInfor = traInfor;
    }

    public String getTraQuantity() {
        return traQuantity;
    }

    public void setTraQuantity(String traQuantity) {
        this.traQuantity = traQuantity;
    }

    /**
     * The serial number is kept as text, so leading zeros such as "0012" are not lost.
     */
    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    public void setTraSerialNumber(String traSerialNumber) {
        this.traSerialNumber = traSerialNumber;
    }

    public String getTransactionActionKindName() {
        return transactionActionKindName;
    }

    public void setTransactionActionKindName(String transactionActionKindName) {
        this.transactionActionKindName = transactionActionKindName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
