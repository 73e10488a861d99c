/*
 * Looks up the loading row's progress bar when created and drops the reference on unbind. Unbind
 * throws if it is called after the binding has already been cleared.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECDeliveryKindManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetECDeliveryKindManageAdapter.LoadingViewHolder target;

  public SetECDeliveryKindManageAdapter$LoadingViewHolder_ViewBinding(
      SetECDeliveryKindManageAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // The row layout must contain a ProgressBar with this id, or construction fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetECDeliveryKindManageAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
