/*
 * Binds the progress bar of a SelectORDTableAdapter.LoadingViewHolder to its row view and clears
 * it on unbind, which may be called only once per binding.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectORDTableAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private SelectORDTableAdapter.LoadingViewHolder target;

    public SelectORDTableAdapter$LoadingViewHolder_ViewBinding(SelectORDTableAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Throws when the loading layout lacks a ProgressBar under this id.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SelectORDTableAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
