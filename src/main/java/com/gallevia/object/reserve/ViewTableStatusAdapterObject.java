/*
 * Board cell whose kind is fixed by the constructor. The payload is set afterwards and stays null
 * until setObject runs, and readers cast it according to getType.
 */
package com.gallevia.object.reserve;

/**
 * One cell of the table status board: an area header (Group) or a table (Table), with its untyped payload.
 */
public class ViewTableStatusAdapterObject {
    public enum Type {
        Group, Table
    }

    private Type type;
    private Object object;

    public ViewTableStatusAdapterObject(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
