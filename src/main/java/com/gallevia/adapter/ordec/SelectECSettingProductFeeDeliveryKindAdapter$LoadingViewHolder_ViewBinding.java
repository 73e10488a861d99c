/*
 * Attaches the loading row's ProgressBar to a LoadingViewHolder when the holder is built and
 * detaches it in unbind; target doubles as the flag that the binding is still live, so unbind
 * works once.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SelectECSettingProductFeeDeliveryKindAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SelectECSettingProductFeeDeliveryKindAdapter.LoadingViewHolder target;

  public SelectECSettingProductFeeDeliveryKindAdapter$LoadingViewHolder_ViewBinding(SelectECSettingProductFeeDeliveryKindAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // The row must contain a ProgressBar under this id or binding fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectECSettingProductFeeDeliveryKindAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
