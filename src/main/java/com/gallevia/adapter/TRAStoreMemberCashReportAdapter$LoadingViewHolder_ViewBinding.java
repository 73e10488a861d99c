/*
 * Connects a chart adapter's loading row progress bar to its holder field and clears it on unbind.
 * The lookup throws if the layout has no progressBar of that type. A repeated unbind throws
 * because target is already null.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAStoreMemberCashReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
    private TRAStoreMemberCashReportAdapter.LoadingViewHolder target;

    public TRAStoreMemberCashReportAdapter$LoadingViewHolder_ViewBinding(TRAStoreMemberCashReportAdapter.LoadingViewHolder target, View view) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TRAStoreMemberCashReportAdapter.LoadingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
    }
}
