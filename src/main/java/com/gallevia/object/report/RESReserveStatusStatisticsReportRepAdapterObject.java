/*
 * Pairs a row kind with an untyped payload, and both are fixed at construction because there are
 * no setters. The adapter must cast object according to type.
 */
package com.gallevia.object.report;

/**
 * One row of the reservation status report: a group title text, or one status line of the group.
 */
public class RESReserveStatusStatisticsReportRepAdapterObject {

    public static enum Type {
        Title, Body;
    }

    private Type type;
    private Object object;

    public RESReserveStatusStatisticsReportRepAdapterObject(Type type, Object object) {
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
