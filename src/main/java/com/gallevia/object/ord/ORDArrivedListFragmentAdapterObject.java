/*
 * Pairs a row Type with an untyped payload, so one list can mix several row kinds. Both are fixed
 * at construction.
 */
package com.gallevia.object.ord;

/**
 * One row of the arrived orders list: Body and ShowMSG hold a GetORDInfoArrivedListRep, MSG one ORDMsgRep,
 * Space the order it ends, NoData the text shown when the day has no order.
 */
public class ORDArrivedListFragmentAdapterObject {
    public enum Type {
        Body, MSG, ShowMSG, Space, NoData
    }

    private Type type;
    private Object object;

    public ORDArrivedListFragmentAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Callers cast the payload according to getType; a mismatched payload fails only at that cast.
     */
    public Object getObject() {
        return object;
    }
}
