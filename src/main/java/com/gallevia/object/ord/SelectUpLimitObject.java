/*
 * Keeps one upper-limit choice as title and value strings set only by the constructor.
 */
package com.gallevia.object.ord;

import com.gallevia.object.common.CommonObject;

/**
 * One choice of the attach-group select upper limit (empty value: no limit) option list: the title shown and the value stored.
 */
public class SelectUpLimitObject extends CommonObject {

    private String title, value;

    public SelectUpLimitObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the value unchanged; no numeric check or default is applied here.
     */
    public String getValue() {
        return value;
    }
}
