/*
 * Collects StoreECouponTransactionRecordRep entries under one group whose createDate,
 * tRAETransactionID and traSerialNumber are fixed at construction. Entries are appended through
 * addTransactionRecordRep. Group identity in equals and hashCode rests on tRAETransactionID alone,
 * so groups can serve as set or map keys by that ID.
 */
package com.gallevia.object.ecoupon;

import java.util.ArrayList;
import java.util.List;

public class OperationECouponRecordGroupObject {


    private String createDate;
    private List<StoreECouponTransactionRecordRep> storeECouponTransactionRecordReps;
    private String tRAETransactionID;
    private String traSerialNumber;

    public OperationECouponRecordGroupObject(String createDate, String tRAETransactionID, String traSerialNumber) {
        this.createDate = createDate;
        this.tRAETransactionID = tRAETransactionID;
        this.traSerialNumber = traSerialNumber;
    }

    /**
     * The list is created on the first add, so getStoreECouponTransactionRecordReps returns null
     * for a group that never received an entry; duplicate entries are kept.
     */
    public void addTransactionRecordRep(StoreECouponTransactionRecordRep storeECouponTransactionRecordRep) {
        if (storeECouponTransactionRecordReps == null) {
            storeECouponTransactionRecordReps = new ArrayList<>();
        }
        storeECouponTransactionRecordReps.add(storeECouponTransactionRecordRep);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OperationECouponRecordGroupObject that = (OperationECouponRecordGroupObject) o;

        // Only the ID is compared: two groups with ID "A" are equal even when their createDate or
        // entries differ, and two groups with null IDs are also equal.
        return tRAETransactionID != null ? tRAETransactionID.equals(that.tRAETransactionID) : that.tRAETransactionID == null;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<StoreECouponTransactionRecordRep> getStoreECouponTransactionRecordReps() {
        return storeECouponTransactionRecordReps;
    }

    public String getTraSerialNumber() {
        return traSerialNumber;
    }

    public String gettRAETransactionID() {
        return tRAETransactionID;
    }

    @Override
    public int hashCode() {
        return tRAETransactionID != null ? tRAETransactionID.hashCode() : 0;
    }
}
