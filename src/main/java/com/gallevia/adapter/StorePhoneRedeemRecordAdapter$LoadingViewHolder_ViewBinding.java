/*
 * Binds the loading row holder's progress bar to the progressBar view in its layout, throwing if
 * that view is missing or is not a ProgressBar. unbind clears the field, and a second unbind
 * throws because the first one already nulled target.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class StorePhoneRedeemRecordAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private StorePhoneRedeemRecordAdapter.LoadingViewHolder target;

  public StorePhoneRedeemRecordAdapter$LoadingViewHolder_ViewBinding(
      StorePhoneRedeemRecordAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    StorePhoneRedeemRecordAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
