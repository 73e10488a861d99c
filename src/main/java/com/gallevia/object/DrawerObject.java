/*
 * Wraps one drawer entry: its HEAD or BODY kind, its drawer type and an untyped payload, all fixed
 * at construction.
 */
package com.gallevia.object;

import com.gallevia.object.common.CommonObject;

public class DrawerObject extends CommonObject {
    private DrawerObjectType type;
    private Object object;
    private DrawerType drawerType;

    public DrawerObject(DrawerObjectType type, DrawerType drawerType, Object object) {
        this.type = type;
        this.drawerType = drawerType;
        this.object = object;
    }

    public DrawerType getDrawerType() {
        return drawerType;
    }

    /**
     * Returns Object, so callers must cast it back to whatever was passed in.
     */
    public Object getObject() {
        return object;
    }

    /**
     * Gives every entry an empty title, whatever its payload.
     */
    @Override
    public String getTitle() {
        return "";
    }

    public DrawerObjectType getType() {
        return type;
    }

    public static enum DrawerObjectType {
        HEAD,
        BODY
    }

    public static enum DrawerType {
        Ruler,
        Body
    }
}
