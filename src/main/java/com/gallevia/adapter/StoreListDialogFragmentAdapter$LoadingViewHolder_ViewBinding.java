/*
 * Binds the progress bar of the loading row into a LoadingViewHolder and releases it again. The
 * constructor finds the bar by id in the row's root view. unbind nulls its holder reference before
 * clearing the field, so only the first call succeeds and any later one throws
 * IllegalStateException.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StoreListDialogFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {

    private StoreListDialogFragmentAdapter.LoadingViewHolder target;

    public StoreListDialogFragmentAdapter$LoadingViewHolder_ViewBinding(StoreListDialogFragmentAdapter.LoadingViewHolder target, View source) {
        this.target = target;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        StoreListDialogFragmentAdapter.LoadingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressBar = null;
    }
}
