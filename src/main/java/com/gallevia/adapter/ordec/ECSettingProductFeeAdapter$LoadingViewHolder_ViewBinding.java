/*
 * Binds the loading row holder's progress bar to the view with the progressBar id, throwing if it
 * is missing or not a ProgressBar, and clears it on unbind. unbind throws if called a second time.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ECSettingProductFeeAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ECSettingProductFeeAdapter.LoadingViewHolder target;

  public ECSettingProductFeeAdapter$LoadingViewHolder_ViewBinding(ECSettingProductFeeAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ECSettingProductFeeAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the null check catches any repeated unbind.
    this.target = null;

    target.progressBar = null;
  }
}
