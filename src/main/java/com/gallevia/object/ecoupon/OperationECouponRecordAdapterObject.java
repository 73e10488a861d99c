/*
 * Pairs a row kind with an untyped payload, both set once in the constructor. Readers switch on
 * getType and cast getObject to the class that header or data kind carries.
 */
package com.gallevia.object.ecoupon;

/**
 * One row of the e-coupon transaction record list (OperationEcouponRecordActivity): a company header, a day header or a data row,
 * with the object that row shows.
 */
public class OperationECouponRecordAdapterObject {

    public enum Type {
        Company, Day, Data
    }

    private Type type;
    private Object object;

    public OperationECouponRecordAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }
}
