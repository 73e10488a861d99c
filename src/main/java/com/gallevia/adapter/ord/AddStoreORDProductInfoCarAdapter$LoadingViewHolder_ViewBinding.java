/*
 * Sets the progressBar field of AddStoreORDProductInfoCarAdapter.LoadingViewHolder from the
 * loading row and clears it on unbind. This follows the same once-only unbind rule as the body
 * binding.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddStoreORDProductInfoCarAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private AddStoreORDProductInfoCarAdapter.LoadingViewHolder target;

    public AddStoreORDProductInfoCarAdapter$LoadingViewHolder_ViewBinding(AddStoreORDProductInfoCarAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        AddStoreORDProductInfoCarAdapter.LoadingViewHolder target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
