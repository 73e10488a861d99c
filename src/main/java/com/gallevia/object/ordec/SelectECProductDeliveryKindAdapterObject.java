/*
 * Holds one selection-list row as a Type (Group or Product) and an untyped payload, both fixed at
 * construction. It also holds a delivery kind id and an action kind, which stay null until set.
 * getTitle overrides CommonObject and returns an empty string for every instance, whatever the
 * payload holds.
 */
package com.gallevia.object.ordec;

import com.gallevia.object.common.CommonObject;

public class SelectECProductDeliveryKindAdapterObject extends CommonObject {
    public enum Type{
        Group,Product
    }

    private Type type;

    private Object object;

    private String oRDDeliveryKindID;
    private String actionKind;

    public SelectECProductDeliveryKindAdapterObject(Type type, Object object){
        this.type = type;
        this.object = object;
    }

    public String getActionKind() {
        return actionKind;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public String getTitle() {
        return "";
    }

    public Type getType() {
        return type;
    }

    public String getoRDDeliveryKindID() {
        return oRDDeliveryKindID;
    }

    public void setActionKind(String actionKind) {
        this.actionKind = actionKind;
    }

    public void setoRDDeliveryKindID(String oRDDeliveryKindID) {
        this.oRDDeliveryKindID = oRDDeliveryKindID;
    }
}
