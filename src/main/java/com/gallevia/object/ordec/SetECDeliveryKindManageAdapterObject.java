/*
 * Tags a delivery-method list row as a group title or a method and keeps its payload as Object.
 */
package com.gallevia.object.ordec;

/**
 * One row of the delivery-method list: a group title or one delivery method.
 */
public class SetECDeliveryKindManageAdapterObject {
    public enum Type {
        Group, Product
    }

    private Type type;
    private Object object;

    public SetECDeliveryKindManageAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Cast by getType before use.
     */
    public Object getObject() {
        return object;
    }
}
