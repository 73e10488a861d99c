/*
 * Holds an id and a date text, both set once in the constructor. getTitle overrides CommonObject's
 * and returns the date text.
 */
package com.gallevia.object.common;

/**
 * One date/time choice of a list picker: an id (may be empty) and the date text, which is both
 * shown and used as the chosen value.
 */
public class DateObject extends CommonObject {
    private String id, title;

    public DateObject(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
