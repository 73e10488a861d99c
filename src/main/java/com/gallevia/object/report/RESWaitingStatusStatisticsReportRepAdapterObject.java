/*
 * Immutable pairing of a row kind and an untyped payload. Nothing checks that the payload matches
 * the type, so the code that reads getObject has to cast it based on getType.
 */
package com.gallevia.object.report;

/**
 * One row of the waiting-list status report: a group title text, or one status line of the group.
 */
public class RESWaitingStatusStatisticsReportRepAdapterObject {

    public static enum Type {
        Title, Body;
    }

    private Type type;
    private Object object;

    public RESWaitingStatusStatisticsReportRepAdapterObject(Type type, Object object) {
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
