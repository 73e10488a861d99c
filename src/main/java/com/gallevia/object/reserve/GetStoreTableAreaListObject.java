/*
 * Pairs a display Style, either Group or Button, with an Android View and a list of layout Views.
 * It is not serialized and holds live View references.
 */
package com.gallevia.object.reserve;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GetStoreTableAreaListObject {
    private Style style;
    private View view;
    private List<View> layoutViews = new ArrayList<>();

    public GetStoreTableAreaListObject(Style style) {
        this.style = style;
    }

    public enum Style {
        Group,
        Button
    }

    /**
     * The field starts as an empty list, and this getter restores one if setLayoutViews stored
     * null.
     */
    public List<View> getLayoutViews() {
        if (layoutViews == null) {
            layoutViews = new ArrayList<>();
        }
        return layoutViews;
    }

    public void setLayoutViews(List<View> layoutViews) {
        this.layoutViews = layoutViews;
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
