/*
 * Binds the progress bar of a tag-list loading row to its holder on construction, and sets it back
 * to null on unbind.
 */
package com.gallevia.adapter.ord;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ORDViewTagsAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ORDViewTagsAdapter.LoadingViewHolder target;

  @UiThread
  public ORDViewTagsAdapter$LoadingViewHolder_ViewBinding(ORDViewTagsAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ORDViewTagsAdapter.LoadingViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
