/*
 * Labels each row of the attach-item page with a Type and carries its rep as an Object, both fixed
 * at construction.
 */
package com.gallevia.object.ord;

/**
 * One row of the product's attach-item page: Product holds the StoreORDProductRep, Group one
 * StoreORDProductAttachGroupRep, Attach one StoreORDProductAttachRep of that group.
 */
public class SetStoreORDProductAttachGroupObject {
    public enum Type {
        Product, Group, Attach
    }

    private Type type;
    private Object object;

    public SetStoreORDProductAttachGroupObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * The rep class varies with getType, so the caller casts by type; a mismatch fails at the
     * cast.
     */
    public Object getObject() {
        return object;
    }
}
