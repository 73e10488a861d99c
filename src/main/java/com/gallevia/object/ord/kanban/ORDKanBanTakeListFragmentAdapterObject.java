/*
 * Tags a kanban taken-list row as a record or as the empty-day text, and holds its payload.
 */
package com.gallevia.object.ord.kanban;

/**
 * One row of the kanban taken list: Body holds an ORDKanBanRecordModel (status "2"), NoData holds the
 * text shown when the day has no record.
 */
public class ORDKanBanTakeListFragmentAdapterObject {
    public enum Type {
        Body, NoData
    }

    private Type type;
    private Object object;

    public ORDKanBanTakeListFragmentAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Returned uncast; casting a NoData text as a record fails at runtime.
     */
    public Object getObject() {
        return object;
    }
}
