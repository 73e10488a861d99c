package com.gallevia.object.ordec;

/**
 * One row of the product picker of a shipping-fee rule: a product group title or one product.
 */
public class SelectECProductAdapterObject {
    public enum Type {
        Group, Product
    }

    private Type type;
    private Object object;

    public SelectECProductAdapterObject(Type type, Object object) {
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
