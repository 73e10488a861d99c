/*
 * Pairs a row kind with an untyped payload, both set once in the constructor. Readers switch on
 * getType and cast getObject to the member model or level data that kind carries.
 */
package com.gallevia.object.memberlevel;

/**
 * One row of the add-level page: the member's name or phone (from the member model), or the
 * chosen level and its time span.
 */
public class AddMemberLevelAdapterObject {

    public static enum Type {
        Name, Phone, MemberLevel, Time;
    }

    private Type type;
    private Object object;

    public AddMemberLevelAdapterObject(Type type, Object object) {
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
