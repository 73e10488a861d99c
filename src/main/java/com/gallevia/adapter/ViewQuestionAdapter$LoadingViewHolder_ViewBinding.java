/*
 * Connects a loading row's holder to its progress bar, which is found by id when constructed and
 * released again by unbind.
 */
package com.gallevia.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.R;

public class ViewQuestionAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private ViewQuestionAdapter.LoadingViewHolder target;

  public ViewQuestionAdapter$LoadingViewHolder_ViewBinding(
      ViewQuestionAdapter.LoadingViewHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewQuestionAdapter.LoadingViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
