/*
 * Finds the progress bar of a KPI report loading row and assigns it to a LoadingViewHolder; unbind
 * nulls it again, and a second unbind throws IllegalStateException.
 */
package com.gallevia.adapter.report;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAStoreORDKPIReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private TRAStoreORDKPIReportAdapter.LoadingViewHolder target;

  public TRAStoreORDKPIReportAdapter$LoadingViewHolder_ViewBinding(
      TRAStoreORDKPIReportAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws right away when source has no progressBar id or the view there is not a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TRAStoreORDKPIReportAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
