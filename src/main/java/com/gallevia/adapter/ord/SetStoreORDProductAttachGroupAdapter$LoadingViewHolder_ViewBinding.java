/*
 * Binds the loading row's single ProgressBar, found by the progressBar id, into LoadingViewHolder
 * and clears it on unbind; a second unbind throws because target is already null.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetStoreORDProductAttachGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private SetStoreORDProductAttachGroupAdapter.LoadingViewHolder target;

    public SetStoreORDProductAttachGroupAdapter$LoadingViewHolder_ViewBinding(SetStoreORDProductAttachGroupAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        // Fails during construction if the row has no ProgressBar under this id.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SetStoreORDProductAttachGroupAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
