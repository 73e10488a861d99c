/*
 * Seat-picker cell whose kind is fixed at construction, while the payload, area name and picked
 * flag are set afterwards. The class enforces no rule linking type to the other fields, so the
 * adapter decides which fields each kind uses and casts the payload itself.
 */
package com.gallevia.object.reserve;

/**
 * One cell of the seat picker: an area header (Group) or a table (Table, with
 * its area's name), its untyped payload and whether it is chosen.
 */
public class SelectReserveInfoSeatAdapterObject {
    public enum Type {
        Group, Table
    }

    private Type type;
    private Object object;
    private String areaName;
    private boolean isSelect = false;

    public SelectReserveInfoSeatAdapterObject(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
