/*
 * Wraps a received online-order row as a Type tag plus an untyped payload, both set at
 * construction.
 */
package com.gallevia.object.ordec;

/**
 * One row of the received online-orders list: Body and ShowMSG hold a GetORDECInfoReceivedListRep, MSG one
 * ORDECMsgRep, Space the order it ends, NoData the text shown when there is no order.
 */
public class ORDECReceivedListFragmentAdapterObject {
    public enum Type {
        Body, MSG, ShowMSG, Space, NoData
    }

    private Type type;
    private Object object;

    public ORDECReceivedListFragmentAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Returned uncast; the caller picks the cast from getType, and no check here links the two.
     */
    public Object getObject() {
        return object;
    }
}
