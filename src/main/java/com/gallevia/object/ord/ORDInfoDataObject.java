/*
 * Holds one info entry as an int icon, a Type and text content; the constructor takes icon before
 * type, all three fields can be changed through setters, and Note is the only Type value.
 */
package com.gallevia.object.ord;

public class ORDInfoDataObject {
    public enum Type {
        Note
    }

    private Type type;
    private int icon;
    private String content;

    public ORDInfoDataObject(int icon, Type type, String content) {
        this.type = type;
        this.icon = icon;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }

    public Type getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setType(Type type) {
        this.type = type;
    }
}
