/*
 * Pairs a kanban pager tab, either Wait or Take, and its title with the Fragment shown for it; the
 * fragment stays null until setFragment is called, and the type cannot change after construction.
 */
package com.gallevia.object.ord.kanban;

import androidx.fragment.app.Fragment;

public class ORDKanBanManagePagerObject {

    public enum Type {
        Wait, Take
    }

    private Type type;
    private String title;
    private Fragment fragment = null;

    public ORDKanBanManagePagerObject(Type type, String title) {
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
