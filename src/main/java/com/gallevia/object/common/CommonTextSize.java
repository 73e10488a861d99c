/*
 * Holds the shown title and the value of one text size. getTitle overrides CommonObject's so
 * select lists show it, and Serializable lets it travel in a Bundle or Intent extra.
 */
package com.gallevia.object.common;

import java.io.Serializable;

/**
 * One number text size choice of the kanban display setting: title and value are the size, e.g.
 * "16". Shown by title in a select list; the chosen object comes back to the screen's
 * onDialogAction.
 */
public class CommonTextSize extends CommonObject implements Serializable {
    private String title;
    private String value;

    public CommonTextSize(String title, String value) {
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
