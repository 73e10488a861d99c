/*
 * Describes one page of the member-level record pager by its Type, a title, and the Fragment
 * attached to it later. Type is fixed at construction, while the title and fragment can change.
 */
package com.gallevia.object.memberlevel;

import androidx.fragment.app.Fragment;

public class MemberLevelRecordManagePagerObject {

    private Type type;

    private String title = "";
  /**
   * Stays null until setFragment is called, so callers must handle a page that has no fragment
   * yet.
   */
  private Fragment fragment = null;



    public MemberLevelRecordManagePagerObject(Type type,String title){
        this.type = type;
        this.title = title;
    }

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Tells the page variants apart. Since type has no setter, it is chosen only in the
     * constructor.
     */
    public enum Type{
        Manual,AUTO
    }
}
