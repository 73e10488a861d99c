/*
 * Finds the progress bar of a member cash report loading row and assigns it to a
 * LoadingViewHolder; unbind clears it and may run only once per binding.
 */
package com.gallevia.adapter.report;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class TRAStoreORDMemberCashReportAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private TRAStoreORDMemberCashReportAdapter.LoadingViewHolder target;

  public TRAStoreORDMemberCashReportAdapter$LoadingViewHolder_ViewBinding(
      TRAStoreORDMemberCashReportAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TRAStoreORDMemberCashReportAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the stored holder cleared, a repeated unbind hits the null check above and throws.
    this.target = null;

    target.progressBar = null;
  }
}
