/*
 * Identity rests only on the id. The title is carried just for display through CommonObject.
 */
package com.gallevia.object.questionnaire;

import com.gallevia.object.common.CommonObject;

import java.util.Objects;

/**
 * A question kind ("1" to "4") with its display text, offered in the kind picker. Equality and
 * hash use only the id, so a list can be searched with new QuestionKindObject(id).
 */
public class QuestionKindObject extends CommonObject {
    private String id;
    private String title;

    /**
     * Leaves the title null, so this form serves for lookups and getTitle on it returns null.
     */
    public QuestionKindObject(String id) {
        this.id = id;
    }

    public QuestionKindObject(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Uses an exact-class check, so subclasses never match. Two null ids compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        QuestionKindObject that = (QuestionKindObject) o;
        return Objects.equals(id, that.id);
    }

    /**
     * Consistent with equals, because both use only id.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
