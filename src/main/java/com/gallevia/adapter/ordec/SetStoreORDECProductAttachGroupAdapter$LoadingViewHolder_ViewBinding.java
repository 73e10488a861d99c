/*
 * Fills and clears the single progressBar field of the LoadingViewHolder, which the adapter uses
 * for null list entries; unbind may run only once, and a second call throws IllegalStateException.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDECProductAttachGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private SetStoreORDECProductAttachGroupAdapter.LoadingViewHolder target;

    public SetStoreORDECProductAttachGroupAdapter$LoadingViewHolder_ViewBinding(SetStoreORDECProductAttachGroupAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Throws if the loading layout has no progressBar view of type ProgressBar.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SetStoreORDECProductAttachGroupAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
