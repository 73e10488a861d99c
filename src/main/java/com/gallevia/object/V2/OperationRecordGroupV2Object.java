/*
 * Collects TransactionRecordV2Rep records that share one group transaction ID, together with a
 * create date and serial number for the group. Equality and hash code rest only on the group ID. A
 * probe built with the one-argument constructor can therefore find an existing group through
 * List.indexOf or a HashSet, and records are then appended with addTransactionRecordRep.
 */
package com.gallevia.object.V2;

import com.gallevia.object.TransactionRecordV2Rep;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordGroupV2Object {

    private String GroupTransaction_ID;
    private String traSerialNumber;
    private String createDate;
    /**
     * The list stays null until the first addTransactionRecordRep call, so
     * getTransactionRecordV2Reps returns null for a group with no records.
     */
    private List<TransactionRecordV2Rep> transactionRecordV2Reps;

    public OperationRecordGroupV2Object(String groupTransactionID) {
        GroupTransaction_ID = groupTransactionID;
    }

    public OperationRecordGroupV2Object(String createDate, String groupTransactionID, String traSerialNumber) {
        this.createDate = createDate;
        this.GroupTransaction_ID = groupTransactionID;
        this.traSerialNumber = traSerialNumber;
    }

    public void addTransactionRecordRep(TransactionRecordV2Rep transactionRecordV2Rep){
        if(this.transactionRecordV2Reps==null){
            this.transactionRecordV2Reps = new ArrayList<>();
        }

        this.transactionRecordV2Reps.add(transactionRecordV2Rep);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OperationRecordGroupV2Object that = (OperationRecordGroupV2Object) o;

        // Two groups whose IDs are both null count as equal. The create date, serial number and
        // records are never compared.
        return GroupTransaction_ID != null ? GroupTransaction_ID.equals(that.GroupTransaction_ID) : that.GroupTransaction_ID == null;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getGroupTransaction_ID() {
        return GroupTransaction_ID;
    }

    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    public List<TransactionRecordV2Rep> getTransactionRecordV2Reps() {
        return transactionRecordV2Reps;
    }

    @Override
    public int hashCode() {
        // Only the ID is hashed, which keeps this consistent with equals; a null ID hashes to 0.
        return GroupTransaction_ID != null ? GroupTransaction_ID.hashCode() : 0;
    }

    public void setTraSerialNumber(String traSerialNumber) {
        this.traSerialNumber = traSerialNumber;
    }
}
