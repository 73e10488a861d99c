/*
 * Binds the progress bar of a loading row holder by resource id and releases it on unbind. The
 * constructor fails if the row has no ProgressBar under that id. Unbind works only once: it clears
 * the holder reference first, so a repeat call throws.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECProductDeliveryKindAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.LoadingViewHolder target;

    public SelectECProductDeliveryKindAdapter$LoadingViewHolder_ViewBinding(com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        com.gallevia.adapter.ordec.SelectECProductDeliveryKindAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
