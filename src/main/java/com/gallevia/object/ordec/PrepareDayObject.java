/*
 * Holds one preparation-days choice as a label and a String value, both set once by the
 * constructor.
 */
package com.gallevia.object.ordec;

import com.gallevia.object.common.CommonObject;

/**
 * One choice of the delivery method's preparation days (0..30): title shown, value sent as PrepareDay.
 */
public class PrepareDayObject extends CommonObject {
    private String title, value;

    public PrepareDayObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Returns the value unchanged; its range is not checked here.
     */
    public String getValue() {
        return value;
    }
}
