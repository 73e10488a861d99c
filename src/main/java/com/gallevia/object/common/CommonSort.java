/*
 * Holds the shown title and the value code of one sort order. getTitle overrides CommonObject's so
 * select lists show it, and Serializable lets it travel in a Bundle or Intent extra.
 */
package com.gallevia.object.common;

import java.io.Serializable;

/**
 * One sort-order choice of the kanban display setting: value "1" as entered, "2" small to large,
 * "3" large to small. Shown by title in a select list; the chosen object comes back to the
 * screen's onDialogAction.
 */
public class CommonSort extends CommonObject implements Serializable {
    private String title;
    private String value;

    public CommonSort(String title, String value) {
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
}
