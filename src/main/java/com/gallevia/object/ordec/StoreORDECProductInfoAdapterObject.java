/*
 * Holds one product-info list row as a Type and an untyped payload; the three constructors leave
 * unset parts null.
 */
package com.gallevia.object.ordec;

import com.gallevia.object.common.CommonObject;

public class StoreORDECProductInfoAdapterObject extends CommonObject {
    public enum Type{
        Image,Title,Contant,Space,SpaceLine,InfoImage
    }

    private Type type;
    private Object object;

    public StoreORDECProductInfoAdapterObject(){ }

    public StoreORDECProductInfoAdapterObject(Type type){
        this.type = type;
    }

    public StoreORDECProductInfoAdapterObject(Type type, Object object){
        this.type = type;
        this.object = object;
    }

    /**
     * Two rows are equal when they have the exact same class and the same Type, even if their
     * payloads differ. List lookups such as indexOf or remove therefore match the first row of
     * that Type, and two rows with null type count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StoreORDECProductInfoAdapterObject that = (StoreORDECProductInfoAdapterObject) o;

        return type == that.type;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public String getTitle() {
        return "";
    }

    public Type getType() {
        return type;
    }

    /**
     * Uses only type, in line with equals; a null type hashes to 0.
     */
    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }
}
