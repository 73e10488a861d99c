/*
 * Binds the loading row's progressBar field to its view by resource id and clears it again in
 * unbind, which throws if it is called twice.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StorePhoneRedeemAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StorePhoneRedeemAdapter.LoadingViewHolder target;

  public StorePhoneRedeemAdapter$LoadingViewHolder_ViewBinding(
      StorePhoneRedeemAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StorePhoneRedeemAdapter.LoadingViewHolder target = this.target;
    // target is nulled on the first unbind, so this check rejects any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
