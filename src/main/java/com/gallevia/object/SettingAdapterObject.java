/*
 * Pairs a settings row kind with an untyped payload, both set once in the constructor. Readers
 * switch on getType and cast getObject as that kind needs.
 */
package com.gallevia.object;

/**
 * One row of the settings list, with the data it shows (the link for a URL row).
 */
public class SettingAdapterObject {

    public static enum Type {
        Language, URL, ChangeCompany, Logout, VersionName;
    }

    private Type type;
    private Object object;

    public SettingAdapterObject(Type type, Object object) {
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
