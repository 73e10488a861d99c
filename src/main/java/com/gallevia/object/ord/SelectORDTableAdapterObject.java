/*
 * Marks a picker cell as an area heading or a table. The Type is fixed in the constructor, while
 * the payload is attached afterwards.
 */
package com.gallevia.object.ord;

/**
 * One cell of the table picker: Group holds a GetORDStoreTableAreaListRep (the area heading),
 * Table one GetORDStoreTableListRep. The object is set after construction.
 */
public class SelectORDTableAdapterObject {
    public enum Type {
        Group, Table
    }

    private Type type;
    private Object object;

    public SelectORDTableAdapterObject(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /**
     * Returns null until setObject has been called, so read the payload only after it is set.
     */
    public Object getObject() {
        return object;
    }

    /**
     * Can be called again to replace the payload; the Type stays fixed.
     */
    public void setObject(Object object) {
        this.object = object;
    }
}
