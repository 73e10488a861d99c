/*
 * Finds the progressBar of a SetECProductSortGroupAdapter.LoadingViewHolder in its inflated row
 * and stores it in the holder. unbind sets the field back to null and refuses a second call,
 * because target is already null by then.
 */
package com.gallevia.adapter.ordec;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class SetECProductSortGroupAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private SetECProductSortGroupAdapter.LoadingViewHolder target;

  public SetECProductSortGroupAdapter$LoadingViewHolder_ViewBinding(SetECProductSortGroupAdapter.LoadingViewHolder target,
                                                                    View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SetECProductSortGroupAdapter.LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
