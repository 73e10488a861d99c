/*
 * Holds a language's id, display name and Locale, all set once in the constructor. Its select flag
 * starts false and is changed through setSelect to mark the chosen entry.
 */
package com.gallevia.object;

import java.util.Locale;

/**
 * One language the app can be shown in, and whether it is the chosen one.
 */
public class LanguageObject {

    private String id;
    private String name;
    private Locale locale;
    private boolean isSelect = false;

    public LanguageObject(String id, String name, Locale locale) {
        this.id = id;
        this.name = name;
        this.locale = locale;
    }

    public String getName() {
        return name;
    }

    public Locale getLocale() {
        return locale;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
