/*
 * Holds one reward pager page: a Type fixed at construction, a title that can be replaced, and a
 * Fragment that stays null until setFragment attaches one.
 */
package com.gallevia.object.reward2;

import androidx.fragment.app.Fragment;

public class RewardManage2PagerObject {

    public static enum Type {
        Person, Point, Coupon, Stamp, Shop;
    }

    private Type type;
    private String title;
    private Fragment fragment = null;

    public RewardManage2PagerObject(Type type, String title) {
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
