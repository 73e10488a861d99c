/*
 * One choice of the deliverable-days range, held as title and value strings fixed at construction.
 */
package com.gallevia.object.ordec;

import com.gallevia.object.common.CommonObject;

/**
 * One choice of the delivery method's deliverable-days range (1..30): title shown, value sent as
 * PrepareDayRange.
 */
public class PrepareDayRangeObject extends CommonObject {
    private String title, value;

    public PrepareDayRangeObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * No parsing or range check happens here; the value is returned exactly as passed in.
     */
    public String getValue() {
        return value;
    }
}
