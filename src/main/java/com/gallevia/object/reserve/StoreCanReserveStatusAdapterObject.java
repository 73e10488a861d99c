/*
 * Immutable pair: both strings are set in the constructor and only read afterwards, so a changed
 * line needs a new instance.
 */
package com.gallevia.object.reserve;

/**
 * One line of the can-reserve status list: a title and its value.
 */
public class StoreCanReserveStatusAdapterObject {

    private String title, value;

    public StoreCanReserveStatusAdapterObject(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
