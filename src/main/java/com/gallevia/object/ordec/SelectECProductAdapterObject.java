/*
 * Combines a row Type and payload with CommonObject's select flag, so the picker can track a tick
 * on each row.
 */
package com.gallevia.object.ordec;

import com.gallevia.object.common.CommonObject;

/**
 * One row of the product picker of a shipping-fee rule: a product group title or one product; a
 * product row is ticked through the select flag of CommonObject.
 */
public class SelectECProductAdapterObject extends CommonObject {
    public enum Type {
        Group, Product
    }

    private Type type;
    private Object object;

    public SelectECProductAdapterObject(Type type, Object object) {
        this.type = type;
        this.object = object;
    }

    public Type getType() {
        return type;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Always returns an empty string. Any text shown for the row must therefore come from the
     * payload, not from the CommonObject title.
     */
    @Override
    public String getTitle() {
        return "";
    }
}
