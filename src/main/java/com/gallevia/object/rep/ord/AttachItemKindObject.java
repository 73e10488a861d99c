/*
 * Holds an attach-group kind as a label and a value. The value alone decides equality and hash.
 */
package com.gallevia.object.rep.ord;

import com.gallevia.object.common.CommonObject;

import java.util.Objects;

/**
 * One attach-group kind choice: "1" single (radio), "2" multiple (check). Two choices are equal
 * when their values are, so a list can be searched with new AttachItemKindObject(value).
 */
public class AttachItemKindObject extends CommonObject {

    private String title, value;

    /**
     * Lookup form: the title stays null, so this instance matches a titled choice through equals
     * but has no label to show.
     */
    public AttachItemKindObject(String value) {
        this.value = value;
    }

    public AttachItemKindObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Titles are ignored, so two choices with the same value and different labels are equal. A
     * null value equals another null value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AttachItemKindObject that = (AttachItemKindObject) o;
        return Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
