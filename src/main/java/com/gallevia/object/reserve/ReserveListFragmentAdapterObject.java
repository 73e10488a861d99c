/*
 * Pairs a fixed row kind with an untyped payload so one list adapter can mix several row layouts.
 * The reading code must cast object according to type, and nothing here forbids a null payload.
 */
package com.gallevia.object.reserve;

/**
 * One row of the reservation list: a time-group title, a booking, a staff message, the "show all
 * messages" row, the no-data text or a spacer, with its untyped payload.
 */
public class ReserveListFragmentAdapterObject {
    public enum Type {
        Title,
        Body,
        MSG,
        ShowMSG,
        NoData,
        Space,
    }

    private Type type;
    private Object object;

    public ReserveListFragmentAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public Type getType() {
        return type;
    }
}
