/*
 * Pairs a View with an int sorting key so that screen saver entries can be ordered by that number;
 * sorting starts at 0.
 */
package com.gallevia.object.ord.kanban;

import android.view.View;

public class ScreenSaverImageAdapterObject {

    private View view;
    private int sorting;

    public int getSorting() {
        return sorting;
    }

    public View getView() {
        return view;
    }

    public void setSorting(int sorting) {
        this.sorting = sorting;
    }

    public void setView(View view) {
        this.view = view;
    }
}
