/*
 * ButterKnife binding for AddQuestionAdapter.LoadingViewHolder that looks up its progress bar by
 * id and releases it on unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class AddQuestionAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private AddQuestionAdapter.LoadingViewHolder target;

  public AddQuestionAdapter$LoadingViewHolder_ViewBinding(
      AddQuestionAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    // Throws, citing field 'progressBar', if the layout lacks this id or the view under it is not
    // a ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AddQuestionAdapter.LoadingViewHolder target = this.target;
    // Unbinding twice is an error: the first call nulls target, so the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
