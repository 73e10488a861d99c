/*
 * Groups transaction records under one transaction ID, with the date and serial number fixed at
 * construction and records appended one at a time.
 */
package com.gallevia.object;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordGroupObject {
    private String createDate;
    private String tRATransactionID; //交易代號
    private String traSerialNumber; //交易流水號
    private List<TransactionRecordRep> transactionRecordReps;

    public OperationRecordGroupObject(String createDate, String tRATransactionID, String traSerialNumber) {
        this.createDate = createDate;
        this.tRATransactionID = tRATransactionID;
        this.traSerialNumber = traSerialNumber;
    }

    /**
     * Creates the list on the first call, so getTransactionRecordReps returns null until something
     * is added; duplicates and nulls are appended as given.
     */
    public void addTransactionRecordRep(TransactionRecordRep transactionRecordRep) {
        if (transactionRecordReps == null) {
            transactionRecordReps = new ArrayList<>();
        }
        transactionRecordReps.add(transactionRecordRep);
    }

    /**
     * Compares only tRATransactionID, so two groups with ID T1 but different dates are equal, as
     * are two groups with null IDs; list lookups such as indexOf find a group by ID alone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OperationRecordGroupObject that = (OperationRecordGroupObject) o;

        return tRATransactionID != null ? tRATransactionID.equals(that.tRATransactionID) : that.tRATransactionID == null;
    }

    /**
     * Matches equals by hashing the ID alone, with 0 for a null ID.
     */
    @Override
    public int hashCode() {
        return tRATransactionID != null ? tRATransactionID.hashCode() : 0;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String gettRATransactionID() {
        return tRATransactionID;
    }

    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    /**
     * Returns the live list, not a copy, so changes made through it alter this group.
     */
    public List<TransactionRecordRep> getTransactionRecordReps() {
        return transactionRecordReps;
    }
}
