/*
 * Holds a row kind and its payload for the record list adapter. Both are fixed at construction,
 * and the kind says how the untyped payload should be read, since nothing checks that the two
 * match.
 */
package com.gallevia.object.reward;

/**
 * One row of the member-reward (v1) record list: a title or error text, one of the member's
 * point/coupon/stamp records, or a result record of a finished transaction.
 */
public class RewardManageRecordAdapterObject {

    public static enum Type {
        Title, Data, Record, Error;
    }

    private Type type;
    private Object object;

    public RewardManageRecordAdapterObject(Type type, Object object) {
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
