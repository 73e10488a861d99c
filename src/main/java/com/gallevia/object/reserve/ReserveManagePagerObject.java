/*
 * Describes one pager page by a fixed Type, a mutable title and a Fragment slot. The slot starts
 * null and is filled later through setFragment, so getFragment returns null until then.
 */
package com.gallevia.object.reserve;

import androidx.fragment.app.Fragment;

public class ReserveManagePagerObject {

    public enum Type {
        Reserve, Waitting
    }

    private Type type;
    private String title;
    /**
     * Null until setFragment is called. Callers must check it before use.
     */
    private Fragment fragment = null;

    public ReserveManagePagerObject(Type type, String title) {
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
