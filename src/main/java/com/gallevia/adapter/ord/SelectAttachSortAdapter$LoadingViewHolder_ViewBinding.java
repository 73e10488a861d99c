/*
 * Fills the progress bar field of a SelectAttachSortAdapter.LoadingViewHolder from its row view,
 * and unbind clears it; a second unbind throws IllegalStateException because the target is already
 * null.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectAttachSortAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private SelectAttachSortAdapter.LoadingViewHolder target;

    public SelectAttachSortAdapter$LoadingViewHolder_ViewBinding(SelectAttachSortAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Fails with an exception if the inflated row has no ProgressBar with this id.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SelectAttachSortAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
