/*
 * Holds the shown title and the value code of one connect type. getTitle overrides CommonObject's
 * so select lists show it, and Serializable lets it travel in a Bundle or Intent extra.
 */
package com.gallevia.object.common;

import java.io.Serializable;

/**
 * One connect type (link) choice of the kanban display setting: title 藍芽/WIFI, value "1"/"2".
 * Shown by title in a select list; the chosen object comes back to the screen's onDialogAction.
 */
public class CommonConnectType extends CommonObject implements Serializable {
    private String title;
    private String value;

    public CommonConnectType(String title, String value) {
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
