/*
 * Pairs a product-list row kind with its payload; both are fixed at construction.
 */
package com.gallevia.object.ordec;

/**
 * One row of the online-shop product list: a product group or one product.
 */
public class SetECProductManageAdapterObject {
    public enum Type {
        Group, Product
    }

    private Type type;
    private Object object;

    public SetECProductManageAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Returned uncast; the caller casts it according to getType.
     */
    public Object getObject() {
        return object;
    }
}
