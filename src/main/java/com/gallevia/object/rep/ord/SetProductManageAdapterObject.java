/*
 * Tags a product-manager row as a group, a product or an empty-result marker, and keeps its
 * payload as Object.
 */
package com.gallevia.object.rep.ord;

/**
 * One row of the product manager and its search: Group holds a GetORDProductGroupListRep, Product
 * one GetORDProductListRep of that group, NoData an empty text when the search finds nothing.
 */
public class SetProductManageAdapterObject {
    public enum Type {
        Group, Product, NoData
    }

    private Type type;
    private Object object;

    public SetProductManageAdapterObject(Type type, Object object) {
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
