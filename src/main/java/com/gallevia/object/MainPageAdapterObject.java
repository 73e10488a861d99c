/*
 * Pairs a cell kind with an untyped payload, both set once in the constructor. Readers switch on
 * getType and cast getObject to the class that kind carries.
 */
package com.gallevia.object;

/**
 * One cell of the main page grid: the advertising carousel, a statistics tile or a function
 * tile, with the data it shows.
 */
public class MainPageAdapterObject {

    public static enum Type {
        AD, Data, ActionPermission;
    }

    private Type type;
    private Object object;

    public MainPageAdapterObject(Type type, Object object) {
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
