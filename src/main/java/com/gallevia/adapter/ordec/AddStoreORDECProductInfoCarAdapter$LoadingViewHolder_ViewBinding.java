/*
 * Binds the progress bar of the loading row that the adapter shows for null product entries, and
 * releases it on unbind.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDECProductInfoCarAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private AddStoreORDECProductInfoCarAdapter.LoadingViewHolder target;

    public AddStoreORDECProductInfoCarAdapter$LoadingViewHolder_ViewBinding(AddStoreORDECProductInfoCarAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Fails at construction if the layout has no ProgressBar with this id.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AddStoreORDECProductInfoCarAdapter.LoadingViewHolder target = this.target;
        // Once target is cleared, a second unbind call throws IllegalStateException instead of
        // repeating the release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
