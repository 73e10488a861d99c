/*
 * Pairs a row kind with an untyped payload, both set once in the constructor. Readers switch on
 * getType and cast getObject to the class that header or data kind carries.
 */
package com.gallevia.object.V2;

/**
 * One row of the V2 transaction record list (OperationRecordV2Activity): a company header, a day header or a data row,
 * with the object that row shows.
 */
public class OperationRecordV2GroupAdapterObject {

    public enum Type {
        Company, Day, Data
    }

    private Type type;
    private Object object;

    public OperationRecordV2GroupAdapterObject(Type type, Object object) {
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
