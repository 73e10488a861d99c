/*
 * Pairs a row kind with an untyped payload, both set once in the constructor. Readers switch on
 * getType and cast getObject to the member model, title data or level card that kind carries.
 */
package com.gallevia.object.memberlevel;

/**
 * One row of the member-level page: the member's name, phone, address or birthday (all read
 * from the member model), the level-card title, or one level card.
 */
public class MemberLevelManageAdapterObject {

    public static enum Type {
        Name, Phone, Addr, Birthday, MemberLevelTitle, MemberLevelBody;
    }

    private Type type;
    private Object object;

    public MemberLevelManageAdapterObject(Type type, Object object) {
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
