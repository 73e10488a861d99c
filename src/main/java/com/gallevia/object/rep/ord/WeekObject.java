/*
 * Plain holder for one weekday of a picker: id and name are fixed at construction, and only the
 * picked flag changes afterwards.
 */
package com.gallevia.object.rep.ord;

/**
 * One weekday of the weekday pickers: id "1".."7" (named by R.string.week1..week7), its
 * name, and whether it is picked.
 */
public class WeekObject {
    private String id;
    private String name;
    /**
     * Starts unpicked, so a caller must call setSelect(true) to mark the day.
     */
    private boolean isSelect = false;

    public WeekObject(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
