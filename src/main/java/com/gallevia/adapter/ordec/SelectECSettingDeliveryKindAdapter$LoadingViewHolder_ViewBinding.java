/*
 * Binds the progress bar of a loading row holder by id; unbind nulls both that field and its own
 * target, so the holder stops holding the view.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECSettingDeliveryKindAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private SelectECSettingDeliveryKindAdapter.LoadingViewHolder target;

    public SelectECSettingDeliveryKindAdapter$LoadingViewHolder_ViewBinding(SelectECSettingDeliveryKindAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SelectECSettingDeliveryKindAdapter.LoadingViewHolder target = this.target;

        // A null target here means unbind already ran for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.progressBar = null;
    }
}
