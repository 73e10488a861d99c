/*
 * Holds one info row as an int icon, a Type and a text content, all given to the constructor and
 * changeable by setters. Type has the single value Note, so every instance built with a non-null
 * type is a Note row.
 */
package com.gallevia.object.ordec;

public class ORDECInfoDataObject {
    public enum Type{
        Note
    }

    private Type type;
    private int icon;
    private String content;

    public ORDECInfoDataObject(int icon, Type type, String content){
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
