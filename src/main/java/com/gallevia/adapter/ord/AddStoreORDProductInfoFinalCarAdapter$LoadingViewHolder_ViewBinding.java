/*
 * Sets the progressBar field of AddStoreORDProductInfoFinalCarAdapter.LoadingViewHolder from the
 * loading row and clears it on unbind, at most once.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDProductInfoFinalCarAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private AddStoreORDProductInfoFinalCarAdapter.LoadingViewHolder target;

    public AddStoreORDProductInfoFinalCarAdapter$LoadingViewHolder_ViewBinding(AddStoreORDProductInfoFinalCarAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AddStoreORDProductInfoFinalCarAdapter.LoadingViewHolder target = this.target;
        // target doubles as the bound flag, so only the first unbind succeeds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
