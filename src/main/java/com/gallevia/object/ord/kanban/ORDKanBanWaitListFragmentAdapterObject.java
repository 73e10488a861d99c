/*
 * Pairs a waiting-list row kind with its payload. Both are fixed once the constructor runs.
 */
package com.gallevia.object.ord.kanban;

/**
 * One row of the kanban waiting list: Body holds an ORDKanBanRecordModel (status "1"), NoData holds the
 * text shown when the day has no record.
 */
public class ORDKanBanWaitListFragmentAdapterObject {
    public enum Type {
        Body, NoData
    }

    private Type type;
    private Object object;

    public ORDKanBanWaitListFragmentAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    /**
     * Check getType before casting, because only Body rows carry a record model.
     */
    public Object getObject() {
        return object;
    }
}
