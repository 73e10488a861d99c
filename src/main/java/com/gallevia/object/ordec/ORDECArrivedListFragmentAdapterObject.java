/*
 * Tags an arrived online-order row with its kind and an Object payload, letting bodies, messages
 * and spacers share one list.
 */
package com.gallevia.object.ordec;

/**
 * One row of the arrived online-orders list: Body and ShowMSG hold a GetORDECInfoArrivedListRep, MSG one
 * ORDECMsgRep, Space the order it ends, NoData the text shown when there is no order.
 */
public class ORDECArrivedListFragmentAdapterObject {
    public enum Type {
        Body, MSG, ShowMSG, Space, NoData
    }

    private Type type;
    private Object object;

    public ORDECArrivedListFragmentAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Cast the result by getType; nothing here enforces the pairing.
     */
    public Object getObject() {
        return object;
    }
}
