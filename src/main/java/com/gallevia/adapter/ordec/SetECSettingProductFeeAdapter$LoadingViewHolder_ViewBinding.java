/*
 * Binds the progress bar field of the fee list's loading row holder to the progressBar view under
 * the source view, and clears it on unbind. A missing or mistyped view throws during binding, and
 * unbinding twice throws IllegalStateException.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECSettingProductFeeAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private SetECSettingProductFeeAdapter.LoadingViewHolder target;

    public SetECSettingProductFeeAdapter$LoadingViewHolder_ViewBinding(SetECSettingProductFeeAdapter.LoadingViewHolder target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SetECSettingProductFeeAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
