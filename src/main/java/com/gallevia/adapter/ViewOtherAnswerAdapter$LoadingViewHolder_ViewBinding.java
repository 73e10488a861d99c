/*
 * Binds the loading row's ProgressBar into a ViewOtherAnswerAdapter.LoadingViewHolder, and clears
 * it on unbind. The constructor throws if the layout lacks that id.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewOtherAnswerAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewOtherAnswerAdapter.LoadingViewHolder target;

  public ViewOtherAnswerAdapter$LoadingViewHolder_ViewBinding(
      ViewOtherAnswerAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewOtherAnswerAdapter.LoadingViewHolder target = this.target;
    // unbind works once per binding; after that, target is null and this line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
