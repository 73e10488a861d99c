/*
 * Maps one operating state entry from JSON (an ID, a code and a name) and presents the name as the
 * title that CommonObject exposes.
 */
package com.gallevia.object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.gallevia.object.common.CommonObject;

public class OperatingStateRep extends CommonObject {
    @Expose
    @SerializedName("TRA_TransactionActionKind_ID")
    private String tRATransactionActionKindID; //操作狀態代碼Key

    /**
     * Stored as sent; nothing in this class compares or parses the code.
     */
    @Expose
    @SerializedName("TransactionActionKindCode")
    private String transactionActionKindCode;

    @Expose
    @SerializedName("TransactionActionKindName")
    private String transactionActionKindName; //操作狀態名稱

    public String getTRATransactionActionKindID() {
        return tRATransactionActionKindID;
    }

    public void setTRATransactionActionKindID(String tRATransactionActionKindID) {
        this.tRATransactionActionKindID = tRATransactionActionKindID;
    }

    /**
     * Has no title field of its own; it reads transactionActionKindName on each call, so a later
     * setTransactionActionKindName changes the title too, and a missing name yields null.
     */
    @Override
    public String getTitle() {
        return getTransactionActionKindName();
    }

    public String getTransactionActionKindCode() {
        return transactionActionKindCode;
    }

    public void setTransactionActionKindCode(String transactionActionKindCode) {
        this.transactionActionKindCode = transactionActionKindCode;
    }

    public String getTransactionActionKindName() {
        return transactionActionKindName;
    }

    public void setTransactionActionKindName(String transactionActionKindName) {
        this.transactionActionKindName = transactionActionKindName;
    }
}
