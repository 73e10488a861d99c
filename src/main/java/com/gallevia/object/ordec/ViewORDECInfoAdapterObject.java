/*
 * Pairs an online-order detail row kind with its payload, so one list can hold titles, products,
 * reports, data, messages, discounts and spacers.
 */
package com.gallevia.object.ordec;

/**
 * One row of an online order's detail list (ViewORDECInfoAdapter): a section title, a product, a price
 * report line, a data field, a message, a discount, or a spacer.
 */
public class ViewORDECInfoAdapterObject {
    public enum Type {
        Group, Product, Report, Data, Data2, Msg, DiscountCoupon, DiscountPoint, DiscountStamp, Space
    }

    private Type type;
    private Object object;

    public ViewORDECInfoAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Returned uncast; choose the cast from getType.
     */
    public Object getObject() {
        return object;
    }
}
