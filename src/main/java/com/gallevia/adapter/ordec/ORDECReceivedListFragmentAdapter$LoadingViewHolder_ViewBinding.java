/*
 * Binds the loading row holder's single progress bar field to the view with the progressBar id,
 * and clears it in unbind, which throws if it is called a second time.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDECReceivedListFragmentAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private ORDECReceivedListFragmentAdapter.LoadingViewHolder target;

    public ORDECReceivedListFragmentAdapter$LoadingViewHolder_ViewBinding(
            ORDECReceivedListFragmentAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Throws if the loading row layout has no view with this id, or if that view is not a
        // ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ORDECReceivedListFragmentAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
