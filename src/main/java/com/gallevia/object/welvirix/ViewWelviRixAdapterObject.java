/*
 * Bundles a Style, a Type and a payload into one mutable entry, and every field can be replaced
 * through its setter.
 */
package com.gallevia.object.welvirix;

public class ViewWelviRixAdapterObject {

    private Style style;
    private Type type;
    /**
     * The payload is typed as Object, so callers of getObject must cast it back to whatever was
     * stored, and nothing here ties the kind of payload to the Type.
     */
    private Object object;

    public ViewWelviRixAdapterObject(Style style, Type type, Object object) {
        this.style = style;
        this.type = type;
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public Style getStyle() {
        return style;
    }

    public Type getType() {
        return type;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public enum Style {
        Text
    }

    public enum Type {
        Title,
        StartDate,
        EndDate,
        Kind,
        Store,
        OneTimes,
        AddReward,
        Reward,
        Total, WriteCount
    }
}
