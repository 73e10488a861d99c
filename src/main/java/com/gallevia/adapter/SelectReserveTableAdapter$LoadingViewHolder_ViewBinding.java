/*
 * Binds and releases the progress bar of the loading-row holder in SelectReserveTableAdapter.
 * unbind() works once; a second call throws because target was already cleared.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectReserveTableAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private SelectReserveTableAdapter.LoadingViewHolder target;

    public SelectReserveTableAdapter$LoadingViewHolder_ViewBinding(SelectReserveTableAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // The layout must hold R.id.progressBar as a ProgressBar, or binding throws.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SelectReserveTableAdapter.LoadingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.progressBar = null;
    }
}
