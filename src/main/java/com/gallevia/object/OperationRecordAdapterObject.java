/*
 * Pairs a row kind with an untyped payload, both set once in the constructor. Readers switch on
 * getType and cast getObject to the class that header or data kind carries.
 */
package com.gallevia.object;

/**
 * One row of the transaction record list (OperationRecordActivity): a company header, a day header or a data row,
 * with the object that row shows.
 */
public class OperationRecordAdapterObject {

    public enum Type {
        Company, Day, Data
    }

    private Type type;
    private Object object;

    public OperationRecordAdapterObject(Type type, Object object) {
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
