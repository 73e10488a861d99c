/*
 * Gives each add-on picker row a Type of product, group title or item, and carries its payload
 * unchanged.
 */
package com.gallevia.object.ordec;

/**
 * One row of the add-on picker of an in-shop order: the product, an add-on group title, or one add-on item.
 */
public class SetStoreORDECProductAttachGroupObject {
    public enum Type {
        Product, Group, Attach
    }

    private Type type;
    private Object object;

    public SetStoreORDECProductAttachGroupObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Cast by getType; no check here ties the payload to its Type.
     */
    public Object getObject() {
        return object;
    }
}
