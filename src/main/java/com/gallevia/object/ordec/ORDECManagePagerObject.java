/*
 * Describes one pager page by a Type among five values and a title, both passed to the
 * constructor. getFragment returns null until setFragment is called. Type has no setter, so a page
 * keeps the kind it was built with, while the title can change.
 */
package com.gallevia.object.ordec;

import androidx.fragment.app.Fragment;

public class ORDECManagePagerObject {
    public enum Type{
        NEW,Received,Arrived,Return,Cancel
    }

    private Type type;
    private Fragment fragment = null;

    private String title;


    public ORDECManagePagerObject(Type type, String title){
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
