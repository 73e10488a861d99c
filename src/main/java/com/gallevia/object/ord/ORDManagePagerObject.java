/*
 * Pairs a pager tab's type and title with the Fragment shown for it; the fragment starts null and
 * stays null until setFragment is called, and the type cannot be changed after construction.
 */
package com.gallevia.object.ord;

import androidx.fragment.app.Fragment;

public class ORDManagePagerObject {
    public enum Type {
        NEW, Received, Take, Arrived,Cancel
    }
    private Type type;
    private String title;
    private Fragment fragment = null;

    public ORDManagePagerObject(Type type, String title) {
        this.type = type;
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
