/*
 * Tags a picker row as a heading or an attach group. The payload is stored as Object so both kinds
 * share one list.
 */
package com.gallevia.object.ord;

/**
 * One row of the attach-group picker: SelectTitle / NoSelectTitle hold the heading text (String)
 * of the selected / unselected part, Attach one GetORDAttachItemGroupListRep.
 */
public class SelectAttachAdapterObject {
    public enum Type {
        SelectTitle, NoSelectTitle, Attach
    }

    private Type type;
    private Object object;

    public SelectAttachAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Returns whatever was passed in; a heading's String must not be cast to the rep type.
     */
    public Object getObject() {
        return object;
    }
}
