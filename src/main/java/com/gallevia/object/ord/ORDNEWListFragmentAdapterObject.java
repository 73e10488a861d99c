/*
 * Tags one new-orders row with its kind and an Object payload. Neither can change after
 * construction.
 */
package com.gallevia.object.ord;

/**
 * One row of the new orders list: Body and ShowMSG hold a GetORDInfoNEWListRep, MSG one ORDMsgRep,
 * Space the order it ends, NoData the text shown when the day has no order.
 */
public class ORDNEWListFragmentAdapterObject {
    public enum Type {
        Body, MSG, ShowMSG, Space, NoData
    }

    private Type type;
    private Object object;

    public ORDNEWListFragmentAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Nothing here ties the payload to the Type, so a wrong pairing shows up as a
     * ClassCastException when cast.
     */
    public Object getObject() {
        return object;
    }
}
