/*
 * Fills the menu adapter's loading row progress bar from the inflated view and clears it on
 * unbind, throwing IllegalStateException if unbind runs twice.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewOrdinfoPageMenuAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private ViewOrdinfoPageMenuAdapter.LoadingViewHolder target;

    public ViewOrdinfoPageMenuAdapter$LoadingViewHolder_ViewBinding(ViewOrdinfoPageMenuAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Looked up once in the constructor, so a layout without this id fails here, when the
        // holder is created.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewOrdinfoPageMenuAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
