/*
 * Finds the progressBar view of a SetECProductManageAdapter.LoadingViewHolder in the inflated row
 * and stores it in the holder. unbind sets that field back to null and throws on a second call
 * because target is already cleared.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECProductManageAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetECProductManageAdapter.LoadingViewHolder target;

  public SetECProductManageAdapter$LoadingViewHolder_ViewBinding(SetECProductManageAdapter.LoadingViewHolder target,
                                                                 View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetECProductManageAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
