/*
 * Binds the progress bar of ViewWelviRixAdapter.LoadingViewHolder from the loading row view and
 * clears it in unbind. Calling unbind a second time throws.
 */
package com.gallevia.adapter.welvirix;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewWelviRixAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private ViewWelviRixAdapter.LoadingViewHolder target;

    public ViewWelviRixAdapter$LoadingViewHolder_ViewBinding(ViewWelviRixAdapter.LoadingViewHolder target, View view) {
        this.target = target;

        // This fails with an error naming progressBar if the view has no widget with that id and
        // type.
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ViewWelviRixAdapter.LoadingViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.progressBar = null;
    }
}
