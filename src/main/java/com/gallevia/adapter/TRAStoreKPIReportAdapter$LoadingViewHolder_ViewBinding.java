/*
 * Connects a loading row's progress bar to its holder field and clears it again on unbind. The
 * lookup throws if the layout has no progressBar view of that type. A second unbind throws because
 * target is already null.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAStoreKPIReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private TRAStoreKPIReportAdapter.LoadingViewHolder target;

    public TRAStoreKPIReportAdapter$LoadingViewHolder_ViewBinding(TRAStoreKPIReportAdapter.LoadingViewHolder target, View view) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TRAStoreKPIReportAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
